/*
 * When a rewarded ad reports its result, a granted reward copies the salary, remuneration and
 * royalty inputs of the held screen into static AppUtils fields and then opens the second screen.
 * A refused reward only shows a short toast and writes nothing.
 */
package app.tax;

import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.TaxAvtivity;
import com.vr9.cv62.tvl.TaxSecondAvtivity;

import f.n.a.a.ads.AppUtils;
import f.n.a.a.ads.RewardCallback;

public class TaxFirstCallback implements RewardCallback {

    public final TaxAvtivity activity;

    public TaxFirstCallback(TaxAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardResult(boolean reward) {
        if (reward) {
            // Salary is parsed without the emptiness check used for the two fields below, so empty
            // or non-numeric text makes parseFloat throw NumberFormatException.
            AppUtils.salary = Float.parseFloat(TaxAvtivity.getSalaryInput(activity).getText().toString());
            // Optional field: empty text yields 0, while "1200.5" yields 1200.5f.
            AppUtils.remuneration = TaxAvtivity.getRemunerationInput(activity).getText().toString().length() > 0 ? Float.parseFloat(TaxAvtivity.getRemunerationInput(activity).getText().toString()) : 0;
            AppUtils.royalty = TaxAvtivity.getRoyaltyInput(activity).getText().toString().length() > 0 ? Float.parseFloat(TaxAvtivity.getRoyaltyInput(activity).getText().toString()) : 0;
            // All three statics are written before navigation starts.
            TaxSecondAvtivity.startActivity(activity);
        } else {
            ToastUtils.showShort("未看完，不能获得奖励！");
        }
    }

    @Override
    public void onAdShown() {

    }

}
