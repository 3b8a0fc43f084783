/*
 * When a rewarded ad reports success, reads the deduction and donation inputs of the second screen
 * into static AppUtils fields and opens the final screen. A refused reward only shows a toast and
 * leaves the stored values untouched.
 */
package app.tax;

import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.TaxDoneAvtivity;
import com.vr9.cv62.tvl.TaxSecondAvtivity;

import f.n.a.a.ads.AppUtils;
import f.n.a.a.ads.RewardCallback;

public class TaxSecondCallback implements RewardCallback {

    public final TaxSecondAvtivity activity;

    public TaxSecondCallback(TaxSecondAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardResult(boolean reward) {
        if (reward) {
            // Both fields treat empty text as 0. Text that is present but not a number still
            // throws from parseFloat.
            AppUtils.deduct = TaxSecondAvtivity.getDeductInput(activity).getText().toString().length() > 0 ? Float.parseFloat(TaxSecondAvtivity.getDeductInput(activity).getText().toString()) : 0;
            AppUtils.donation = TaxSecondAvtivity.getDonationInput(activity).getText().toString().length() > 0 ? Float.parseFloat(TaxSecondAvtivity.getDonationInput(activity).getText().toString()) : 0;
            TaxDoneAvtivity.startActivity(activity);
        } else {
            ToastUtils.showShort("未看完，不能获得奖励！");
        }
    }

    @Override
    public void onAdShown() {

    }

}
