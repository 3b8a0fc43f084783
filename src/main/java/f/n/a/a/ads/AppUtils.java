package f.n.a.a.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Amounts entered in the annual settlement flow and the helpers its screens share.
 */
public class AppUtils {
    /**
     * Static, so the amounts persist across screens until reassigned. They widen to double in the
     * tax sum.
     */
    public static float salary;
    public static float remuneration;
    public static float royalty;
    public static float deduct;
    public static float donation;

    /** Upper edges of the annual taxable brackets, with their rates and quick deductions. */
    private static final double[] LIMITS = {36000, 144000, 300000, 420000, 660000, 960000};
    private static final double[] RATES = {0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45};
    private static final double[] QUICK_DEDUCTIONS = {0, 2520, 16920, 31920, 52920, 85920, 181920};

    public static boolean isFastClick() {
        return BaseActivity.isFastClick();
    }

    /** A decimal amount with at most two decimals, e.g. "8000.5". */
    public static boolean isValidAmount(String text) {
        // Needs a digit before any point, so "8000." and ".5" fail, as do signs and spaces; text
        // must not be null.
        return text.matches("\\d+(\\.\\d{1,2})?");
    }

    /** Gives the spacer the status bar's height, as the screens draw under it. */
    public static void adjustNotch(Activity activity, View spacer) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        // Falls back to 0 where the platform defines no such dimen.
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        spacer.setLayoutParams(params);
    }

    /**
     * Last year's tax: twelve months of salary, remuneration at 80% of which 70% counts, royalty
     * at 80%, less 60000 basic deduction, twelve months of deductions and the donation.
     */
    public static String getTaxResult() {
        // Example: salary 10000 and everything else 0 give 120000 - 60000 = 60000. That falls in
        // bracket 1, so 60000 * 0.10 - 2520 = 3480.
        double taxable = salary * 12.0 + remuneration * 0.8 * 0.7 + royalty * 0.8
                - 60000 - deduct * 12.0 - donation;
        if (taxable <= 0) return AdUtils.formatMoney(0);
        // An amount equal to a limit stays in the lower bracket.
        int bracket = 0;
        while (bracket < LIMITS.length && taxable > LIMITS[bracket]) bracket++;
        return AdUtils.formatMoney(taxable * RATES[bracket] - QUICK_DEDUCTIONS[bracket]);
    }
}
