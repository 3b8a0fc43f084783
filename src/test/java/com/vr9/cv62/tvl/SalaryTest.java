/*
 * Drives the salary tab of the main screen and checks the tax and insurance helpers it shows. Each
 * test resets shared static state, starts MainActivity, switches to the salary fragment, types an
 * amount and clicks a button on the activity. It then runs the main looper before reading result
 * views, toasts or the next started intent. The later tests call InsuranceBean's static helpers
 * directly at bracket edges and base limits, with no UI.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.allowClick;
import static com.vr9.cv62.tvl.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vr9.cv62.tvl.bean.CityModel;
import com.vr9.cv62.tvl.bean.InsuranceBean;
import com.vr9.cv62.tvl.fragment.GzFragment;

import app.tax.city.CityData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs the real activity and fragment lifecycles on a simulated main looper, so
 * nothing posted runs until a test idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class SalaryTest {
    /**
     * Both fields are set afresh in setUp, and gz is the fragment MainActivity keeps, not a copy.
     */
    private MainActivity main;
    private GzFragment gz;

    @Before
    public void setUp() {
        // Reset comes first, since the ad switches, config params and click debounce are static
        // and would carry over from the previous test in the same process.
        TestSupport.reset();
        main = TestSupport.startMain();
        main.findViewById(R.id.tv_tab_salary).performClick();
        // idle(0) runs only tasks already due, which lets the tab switch finish without moving the
        // clock.
        idle(0);
        gz = main.gzFragment;
    }

    /**
     * Looks the id up in the fragment's own view, so result views resolve inside the salary tab;
     * an id that is not a TextView fails with a ClassCastException.
     */
    private String text(int id) {
        return ((TextView) gz.getView().findViewById(id)).getText().toString();
    }

    /**
     * The button decides the direction: these tests use tvSure for a pre-tax amount and tvCancle
     * for an after-tax one. The one-second idle lets delayed work finish before results are read.
     */
    private void calculate(String salary, int button) {
        gz.input_salary.setText(salary);
        main.findViewById(button).performClick();
        idle(1000);
    }

    @Test
    public void shanghaiSalaryBothDirections() {
        // Worked numbers: the personal parts 800 + 200 + 50 + 700 make the 1,750 insurance.
        // Taxable is 10000 − 1750 − 3500 = 4750, and 4750 × 20% − 555 = 395, so after tax is 10000
        // − 1750 − 395 = 7855.
        calculate("10000", R.id.tvSure);
        assertEquals(View.VISIBLE, gz.getView().findViewById(R.id.table_view_result).getVisibility());
        assertEquals("10,000", text(R.id.text_pre_tax_income));
        assertEquals("7,855", text(R.id.text_after_tax_income));
        assertEquals("395", text(R.id.text_pay_tax_value));
        assertEquals("1,750", text(R.id.text_full_insurance));
        assertEquals("800", text(R.id.private_yanglao));
        assertEquals("200", text(R.id.private_yiliao));
        assertEquals("50", text(R.id.private_shiye));
        assertEquals("700", text(R.id.private_gongjijin));
        // The employer's pension, 2,100, is 21% of the same 10000 base.
        assertEquals("2,100", text(R.id.company_yanglao));

        // Feeding the after-tax 7855 back through tvCancle must rebuild the same pre-tax amount
        // and tax, shown with thousands separators.
        calculate("7855", R.id.tvCancle);
        assertEquals("10,000", text(R.id.text_pre_tax_income));
        assertEquals("7,855", text(R.id.text_after_tax_income));
        assertEquals("395", text(R.id.text_pay_tax_value));
    }

    @Test
    public void emptySalaryShowsHintAndComputesNothing() {
        calculate("", R.id.tvSure);
        // An empty salary shows a toast with the input's own hint text, and the result table stays
        // GONE.
        assertEquals(gz.input_salary.getHint().toString(), TestSupport.lastToast());
        assertEquals(View.GONE, gz.getView().findViewById(R.id.table_view_result).getVisibility());
    }

    @Test
    public void bonusOpensItsResult() {
        EditText money = gz.edt_year_money;
        main.findViewById(R.id.tv_number_2000).performClick();
        assertEquals("2000", money.getText().toString());
        money.setText("120000");
        // The preset click just before set the debounce time, so without this reset the
        // calculation click would be ignored.
        allowClick();
        main.findViewById(R.id.rtl_calculation).performClick();
        idle(500);
        Intent result = shadowOf(main).getNextStartedActivity();
        // The expected 11790.00 equals 120000 × 0.10 − 210.
        assertEquals("11790.00", result.getStringExtra("number"));

        // The activity is built from the intent MainActivity started, so it receives the "number"
        // extra.
        YearEdnBonusActivity bonus = Robolectric.buildActivity(YearEdnBonusActivity.class, result).setup().get();
        assertEquals("¥ 11790.00", ((TextView) bonus.findViewById(R.id.tv_money)).getText().toString());
        bonus.findViewById(R.id.rtl_top).performClick();
        assertEquals(true, bonus.isFinishing());
    }

    @Test
    public void badBonusIsRefused() {
        // Empty and zero give the same prompt, and an eleven-digit amount gives the format
        // message.
        String[][] cases = {{"", "请输入您的年终奖"}, {"0", "请输入您的年终奖"}, {"12345678901", "请输入正确格式年终奖"}};
        for (String[] c : cases) {
            gz.edt_year_money.setText(c[0]);
            // Each pass clears the debounce, because the loop clicks faster than the debounce
            // interval.
            allowClick();
            main.findViewById(R.id.rtl_calculation).performClick();
            idle(500);
            assertEquals(c[1], TestSupport.lastToast());
            // A refused amount must start no activity.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void taxBracketEdges() {
        // Taxable 1500 is still 3%; one yuan more is 10% less 105.
        assertEquals(45, InsuranceBean.calcDeductTax(3500, 5000, 0), 1e-6);
        // One yuan over 5000 makes taxable 1501, and 1501 × 10% − 105 = 45.1.
        assertEquals(45.1, InsuranceBean.calcDeductTax(3500, 5001, 0), 1e-6);
        // An income below the 3500 threshold gives zero, not a negative tax.
        assertEquals(0, InsuranceBean.calcDeductTax(3500, 3000, 0), 1e-6);
        // Taxable 80000 is the last amount at 35%; 80001 moves to 45% less 13505.
        assertEquals(80000 * 0.35 - 5505, InsuranceBean.calcDeductTax(3500, 83500, 0), 1e-6);
        assertEquals(80001 * 0.45 - 13505, InsuranceBean.calcDeductTax(3500, 83501, 0), 1e-6);
        // Worked back from after tax: 1455 after tax is 1500 taxable, 7755 is 9000.
        assertEquals(45, InsuranceBean.calcPayableTax(3500, 4955), 1e-6);
        assertEquals(1245, InsuranceBean.calcPayableTax(3500, 11255), 1e-6);
        // An after-tax amount equal to the threshold leaves nothing taxable.
        assertEquals(0, InsuranceBean.calcPayableTax(3500, 3500), 1e-6);
    }

    @Test
    public void insuranceBaseAndHousingFundAreHeldBetweenLimits() {
        // A salary of 1000 is raised to the pension base 3271, and 100000 is capped at 16353. The
        // housing fund is checked against whole amounts, not as a rate of that base.
        CityModel shanghai = CityData.buildCities().get(289);
        InsuranceBean low = InsuranceBean.calcInsure(shanghai, 1000);
        assertEquals(3271 * 0.08, low.private_yanglao, 1e-6);
        assertEquals(127, low.private_gongjijin, 1e-6);
        InsuranceBean high = InsuranceBean.calcInsure(shanghai, 100000);
        assertEquals(16353 * 0.08, high.private_yanglao, 1e-6);
        assertEquals(1145, high.private_gongjijin, 1e-6);

        // Beijing: medical, work-injury and maternity use their own lower base, plus 3 yuan.
        CityModel beijing = CityData.buildCities().get(131);
        // At 3000 the pension uses the salary itself, while medical and work-injury use 3476.
        InsuranceBean bj = InsuranceBean.calcInsure(beijing, 3000);
        assertEquals(3000 * 0.08, bj.private_yanglao, 1e-6);
        assertEquals(3476 * 0.02 + 3, bj.private_yiliao, 1e-6);
        assertEquals(3476 * 0.008, bj.company_gongshang, 1e-6);
        assertEquals(360, bj.private_gongjijin, 1e-6);
        // private_sum_val must equal the four personal parts added together.
        assertEquals(bj.private_yanglao + bj.private_yiliao + bj.private_shiye + bj.private_gongjijin,
                bj.private_sum_val, 1e-6);
    }
}
