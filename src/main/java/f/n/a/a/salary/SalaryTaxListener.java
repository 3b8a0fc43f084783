/*
 * Takes the rewarded-ad outcome for the salary screen and, when the reward is granted, runs the
 * salary and social-insurance calculation and fills the fragment's result views. The action view's
 * id picks the direction: tvSure goes from pre-tax to after-tax income, and tvCancle goes from
 * after-tax back to pre-tax. Rates and the tax threshold come from the CityModel, and per-item
 * insurance comes from InsuranceBean. The views are reached through GzFragment's static accessors;
 * afterwards the result layout is shown and the scroll view glides to the bottom.
 */
package f.n.a.a.salary;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.CityModel;
import com.vr9.cv62.tvl.bean.InsuranceBean;
import com.vr9.cv62.tvl.fragment.GzFragment;

import f.n.a.a.ads.EventTracker;
import f.n.a.a.ads.RewardCallback;

import java.text.DecimalFormat;

public class SalaryTaxListener implements RewardCallback {
    public final GzFragment fragment;
    public final CityModel cityModel;
    /**
     * Only its id is read, to choose the direction; any other id leaves the tax, income and
     * insurance totals at zero.
     */
    public final TextView actionView;

    public SalaryTaxListener(GzFragment fragment, CityModel cityModel, TextView actionView) {
        this.fragment = fragment;
        this.cityModel = cityModel;
        this.actionView = actionView;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onRewardResult(boolean result) {
        // Stops before touching views or the host context when the fragment is no longer added.
        if (!fragment.isAdded()) return;
        if (result) {
            String salaryStr = fragment.input_salary.getText().toString();
            // Empty input shows the field's hint as a toast instead of computing.
            if (salaryStr.length() < 1) {
                ToastUtils.showShort(fragment.input_salary.getHint().toString());
                return;
            }

            fragment.input_salary.clearFocus();
            InputMethodManager imm = (InputMethodManager) GzFragment.hostContext(fragment).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.input_salary.getWindowToken(), 0);

            // 输入金额
            double inputIncome = Double.valueOf(salaryStr);
            double biaozhun = cityModel.base_salary;
            double taxVal = 0.0;
            double preTaxIncome = 0.0; //税前收入
            double afterTaxIncome = 0.0; //税后收入
            double privateSumVal = 0.0; // 个人所有险种总和
            //个人缴纳险种金额
            InsuranceBean insuranceBean = InsuranceBean.calcInsure(cityModel, inputIncome);

            if (actionView.getId() == R.id.tvSure) {
                EventTracker.trackNewUserEventDetail("008-1.30600.0-new4", "类型", "主页参与计算退税功能");

                privateSumVal = insuranceBean.private_sum_val;  // 个人所有险种总和
                // Tax applies only from the city's base salary upward; below it the tax is zero.
                // Example: input 10000, insurance 2050 and tax 200 give an after-tax income of
                // 7750.
                taxVal = (inputIncome >= biaozhun ? InsuranceBean.calcDeductTax(biaozhun, inputIncome, privateSumVal) : 0.0f);  // 应缴个税
                // 税后收入 = 输入金额 - 个人所有险种总和 - 应缴个税金额
                afterTaxIncome = inputIncome - privateSumVal - taxVal;
                preTaxIncome = inputIncome;  // 税前收入则为输入金额
            } else if (actionView.getId() == R.id.tvCancle) {

                EventTracker.trackNewUserEventDetail("008-1.30600.0-new4", "类型", "主页参与反退税前功能");

                // Here the tax is computed from the after-tax input, and the gross is estimated by
                // dividing after-tax plus tax by the share left after the four personal rates.
                // E.g. rates summing to 0.22 leave 0.78, so 7000 after tax plus 100 tax gives
                // 7100/0.78, about 9102.56, as the base for a fresh insurance calculation; pre-tax
                // is then 7100 plus that insurance.
                taxVal = inputIncome >= biaozhun ? InsuranceBean.calcPayableTax(biaozhun, inputIncome) : 0.0f;
                //计算缴纳五险金额

                double ratePer = 1.0 - (cityModel.private_yanglao_rate + cityModel.private_yiliao_rate +
                        cityModel.private_shiye_rate +
                        cityModel.private_gongjijin_rate);

                double inputMoney = inputIncome + taxVal;
                insuranceBean = InsuranceBean.calcInsure(cityModel, inputMoney / ratePer);
                privateSumVal = insuranceBean.private_sum_val;
                preTaxIncome = inputMoney + privateSumVal;
                afterTaxIncome = inputIncome;
            }

            // Each figure is rounded to a whole number with thousands grouping; DecimalFormat
            // rounds half-even, so 7750.5 shows as 7,750 and 7751.5 as 7,752.
            TextView text_pre_tax_income = GzFragment.preTaxIncomeContainer(fragment).findViewById(R.id.text_pre_tax_income);
            text_pre_tax_income.setText(new DecimalFormat("###,###").format(preTaxIncome));
            TextView text_after_tax_income = GzFragment.afterTaxIncomeContainer(fragment).findViewById(R.id.text_after_tax_income);
            text_after_tax_income.setText(new DecimalFormat("###,###").format(afterTaxIncome));
            TextView text_pay_tax_value = GzFragment.payTaxValueContainer(fragment).findViewById(R.id.text_pay_tax_value);
            text_pay_tax_value.setText(new DecimalFormat("###,###").format(taxVal));
            TextView text_full_insurance = GzFragment.fullInsuranceContainer(fragment).findViewById(R.id.text_full_insurance);
            text_full_insurance.setText(new DecimalFormat("###,###").format(privateSumVal));

            // The personal and company lines come from whichever InsuranceBean the chosen branch
            // left, which is the recomputed one in the reverse direction.
            TextView private_yanglao = GzFragment.privateYanglaoContainer(fragment).findViewById(R.id.private_yanglao);
            private_yanglao.setText(new DecimalFormat("###,###").format(insuranceBean.private_yanglao));
            TextView private_yiliao = GzFragment.privateYiliaoContainer(fragment).findViewById(R.id.private_yiliao);
            private_yiliao.setText(new DecimalFormat("###,###").format(insuranceBean.private_yiliao));
            TextView private_shiye = GzFragment.privateShiyeContainer(fragment).findViewById(R.id.private_shiye);
            private_shiye.setText(new DecimalFormat("###,###").format(insuranceBean.private_shiye));
            TextView private_gongjijin = GzFragment.privateGongjijinContainer(fragment).findViewById(R.id.private_gongjijin);
            private_gongjijin.setText(new DecimalFormat("###,###").format(insuranceBean.private_gongjijin));
            TextView private_sum_val = GzFragment.privateSumValContainer(fragment).findViewById(R.id.private_sum_val);
            private_sum_val.setText(new DecimalFormat("###,###").format(insuranceBean.private_sum_val));
            TextView company_yanglao = GzFragment.companyYanglaoContainer(fragment).findViewById(R.id.company_yanglao);
            company_yanglao.setText(new DecimalFormat("###,###").format(insuranceBean.company_yanglao));
            TextView company_yiliao = GzFragment.companyYiliaoContainer(fragment).findViewById(R.id.company_yiliao);
            company_yiliao.setText(new DecimalFormat("###,###").format(insuranceBean.company_yiliao));
            TextView company_shiye = GzFragment.companyShiyeContainer(fragment).findViewById(R.id.company_shiye);
            company_shiye.setText(new DecimalFormat("###,###").format(insuranceBean.company_shiye));
            TextView company_gongshang = GzFragment.companyGongshangContainer(fragment).findViewById(R.id.company_gongshang);
            company_gongshang.setText(new DecimalFormat("###,###").format(insuranceBean.company_gongshang));
            TextView company_shengyu = GzFragment.companyShengyuContainer(fragment).findViewById(R.id.company_shengyu);
            company_shengyu.setText(new DecimalFormat("###,###").format(insuranceBean.company_shengyu));
            TextView company_gongjijin = GzFragment.companyGongjijinContainer(fragment).findViewById(R.id.company_gongjijin);
            company_gongjijin.setText(new DecimalFormat("###,###").format(insuranceBean.company_gongjijin));
            TextView company_sum_val = GzFragment.companySumValContainer(fragment).findViewById(R.id.company_sum_val);
            company_sum_val.setText(new DecimalFormat("###,###").format(insuranceBean.company_sum_val));

            // Without a result layout the texts are still set, but nothing is revealed or
            // scrolled.
            if (GzFragment.resultLayout(fragment) == null) return;
            GzFragment.resultLayout(fragment).setVisibility(View.VISIBLE);

            // 延迟后滚动到底部
            new Handler().postDelayed(() -> {
                fragment.scrollView.smoothScrollTo(0,fragment.scrollView.getChildAt(0).getHeight(),500);
            },200);
        } else ToastUtils.showShort("未看完，不能获得奖励！");
    }
}
