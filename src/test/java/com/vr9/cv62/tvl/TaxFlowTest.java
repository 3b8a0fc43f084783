/*
 * Walks the three-step tax settlement: TaxAvtivity, then TaxSecondAvtivity, then TaxDoneAvtivity.
 * Each screen is built from the intent the previous one started. Amounts pass between steps in
 * static AppUtils fields, which AppUtils.getTaxResult reads. Those fields and the ad switches are
 * process-wide, so setUp resets them, and the bracket test sets every field itself.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.allowClick;
import static com.vr9.cv62.tvl.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import f.n.a.a.ads.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TaxFlowTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Setting the text runs the field's text watchers, which the button-appearance test relies on.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Clears the click debounce before each click, then idles half a second so validation, toasts
     * and the next start happen.
     */
    private static void next(android.app.Activity screen) {
        allowClick();
        screen.findViewById(R.id.tv_next).performClick();
        idle(500);
    }

    @Test
    public void settlementFromHomeToResult() {
        MainActivity main = TestSupport.startMain();
        // The home button is expected to start TaxAvtivity, built here from that intent.
        main.findViewById(R.id.tvAssessment).performClick();
        Intent first = shadowOf(main).getNextStartedActivity();
        TaxAvtivity tax = Robolectric.buildActivity(TaxAvtivity.class, first).setup().get();
        type(tax, R.id.et_salary, "20000");
        type(tax, R.id.et_remuneration, "10000");
        type(tax, R.id.et_royalty, "5000");
        next(tax);
        // Each step finishes itself once it has moved on.
        assertTrue(tax.isFinishing());

        TaxSecondAvtivity second = Robolectric.buildActivity(TaxSecondAvtivity.class,
                shadowOf(tax).getNextStartedActivity()).setup().get();
        type(second, R.id.et_deduct, "3000");
        type(second, R.id.et_donation, "1000");
        next(second);
        assertTrue(second.isFinishing());

        TaxDoneAvtivity done = Robolectric.buildActivity(TaxDoneAvtivity.class,
                shadowOf(second).getNextStartedActivity()).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The title uses the previous year and the tips the current one.
        assertEquals(done.getString(R.string.tax_result_title, year - 1), done.titleView.getText().toString());
        assertEquals("13600.00", done.resultView.getText().toString());
        assertEquals(done.getString(R.string.tax_tips, year), done.tipsView.getText().toString());
        // This raw click does not go through next, so the debounce is cleared here.
        allowClick();
        done.findViewById(R.id.tv_done).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void nextButtonLooksEnabledOnlyWithSalary() {
        TaxAvtivity tax = Robolectric.buildActivity(TaxAvtivity.class).setup().get();
        type(tax, R.id.et_salary, "1");
        // getCreatedFromResId tells which mipmap the background was loaded from. Any salary text
        // selects the enabled look, and emptying it selects the disabled one.
        assertEquals(R.mipmap.bg_tax_next, shadowOf(tax.nextButton.getBackground()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(tax, R.color.color_000000_100), tax.nextButton.getCurrentTextColor());
        // With ads off there is no start drawable on the button.
        assertNull(tax.nextButton.getCompoundDrawablesRelative()[0]);
        type(tax, R.id.et_salary, "");
        assertEquals(R.mipmap.bg_tax_next_no, shadowOf(tax.nextButton.getBackground()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(tax, R.color.color_ffffff_100), tax.nextButton.getCurrentTextColor());
        // After ads are switched on, typing again refreshes the button, which then carries the ad
        // icon at its start.
        TestSupport.adsOn();
        type(tax, R.id.et_salary, "2");
        assertEquals(R.mipmap.ic_ad_tax, shadowOf(tax.nextButton.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
    }

    @Test
    public void firstStepChecksEachAmount() {
        TaxAvtivity tax = Robolectric.buildActivity(TaxAvtivity.class).setup().get();
        // An empty salary is rejected before any other field is checked.
        next(tax);
        assertEquals("请输入【月薪】", TestSupport.lastToast());
        // More than two decimals, letters and a second decimal point are each refused, with a
        // message naming the field.
        String[][] cases = {
                {"12.345", "", "", "【月薪】格式输入有误，请重新输入"},
                {"8000", "abc", "", "【稿酬】格式输入有误，请重新输入"},
                {"8000.5", "", "1.2.3", "【特许权使用费】格式输入有误，请重新输入"}};
        for (String[] c : cases) {
            type(tax, R.id.et_salary, c[0]);
            type(tax, R.id.et_remuneration, c[1]);
            type(tax, R.id.et_royalty, c[2]);
            next(tax);
            assertEquals(c[3], TestSupport.lastToast());
            assertNull(shadowOf(tax).getNextStartedActivity());
        }
        // With royalty cleared, the two optional fields are empty and the salary is accepted.
        type(tax, R.id.et_royalty, "");
        next(tax);
        // 8000.5 is exactly representable as a float, so a zero tolerance is enough.
        assertEquals(8000.5f, AppUtils.salary, 0);
        assertEquals(TaxSecondAvtivity.class.getName(), shadowOf(tax).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondStepChecksFilledAmountsOnly() {
        // Built with no intent, so it reads no extras from the first step.
        TaxSecondAvtivity second = Robolectric.buildActivity(TaxSecondAvtivity.class).setup().get();
        type(second, R.id.et_deduct, "1.234");
        next(second);
        assertEquals("【每月合计扣除】格式输入有误，请重新输入", TestSupport.lastToast());
        // An empty deduct is skipped rather than refused, and the donation is checked next.
        type(second, R.id.et_deduct, "");
        type(second, R.id.et_donation, "x");
        next(second);
        assertEquals("【捐赠】格式输入有误，请重新输入", TestSupport.lastToast());
        assertNull(shadowOf(second).getNextStartedActivity());
        type(second, R.id.et_donation, "");
        next(second);
        // An empty deduct leaves 0 in AppUtils.deduct.
        assertEquals(0f, AppUtils.deduct, 0);
        assertEquals(TaxDoneAvtivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void annualTableAtBracketEdge() {
        // Every static input is set here, because values from earlier tests would otherwise change
        // the result.
        AppUtils.remuneration = 0;
        AppUtils.royalty = 0;
        AppUtils.deduct = 0;
        AppUtils.donation = 0;
        AppUtils.salary = 8000; // taxable 96000 - 60000 = 36000: still 3%
        // 36000 × 3% = 1080, formatted with two decimals.
        assertEquals("1080.00", AppUtils.getTaxResult());
        AppUtils.royalty = 15; // taxable 36012: 10% less 2520
        // 36012 × 10% − 2520 = 1081.20. The royalty of 15 adds only 12 to taxable, so it counts at
        // 80%.
        assertEquals("1081.20", AppUtils.getTaxResult());
        AppUtils.salary = 4000; // nothing taxable
        // 4000 × 12 = 48000 is below 60000, so the result is 0.00 rather than negative.
        assertEquals("0.00", AppUtils.getTaxResult());
    }
}
