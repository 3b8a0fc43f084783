/*
 * calcInsure clamps the income into the city's two bases. It then multiplies each base by the
 * personal and company rates, and adds the fixed amounts and the clamped fund contributions into
 * two totals. calcDeductTax and calcPayableTax share one bracket search and one rate table. The
 * first works forward from taxable income; the second works back from an after-tax amount.
 */
package com.vr9.cv62.tvl.bean;

/**
 * Monthly social insurance and housing fund of one income in one city, and the monthly income tax
 * by the seven-bracket table.
 */
public class InsuranceBean {
    /** Upper edges of the taxable brackets, with their rates and quick deductions. */
    private static final double[] TAXABLE_LIMITS = {1500, 4500, 9000, 35000, 55000, 80000};
    /** The same edges after tax: each limit less the tax due at it. */
    private static final double[] AFTER_TAX_LIMITS = {1455, 4155, 7755, 27255, 41255, 57505};
    /**
     * Indexed by bracket, 0 to 6: one more entry than each limits table, for amounts above the
     * last limit.
     */
    private static final double[] RATES = {0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45};
    /**
     * Each value makes rate × amount − deduction equal the progressive tax. For example, at
     * bracket 1, 3000 × 10% − 105 = 195 = 1500 × 3% + 1500 × 10%.
     */
    private static final double[] QUICK_DEDUCTIONS = {0, 105, 555, 1005, 2755, 5505, 13505};

    public double private_yanglao;
    public double private_yiliao;
    public double private_shiye;
    public double private_gongjijin;
    /**
     * Sum of the four personal fields; callers pass it to calcDeductTax as privateSum.
     */
    public double private_sum_val;
    public double company_yanglao;
    public double company_yiliao;
    public double company_shiye;
    public double company_gongshang;
    public double company_shengyu;
    public double company_gongjijin;
    public double company_sum_val;

    /**
     * For example, with income 30000 and insure_max 25000, base is 25000. A low income is raised
     * to insure_min in the same way.
     */
    public static InsuranceBean calcInsure(CityModel city, double income) {
        InsuranceBean bean = new InsuranceBean();
        double base = hold(income, city.insure_min, city.insure_max);
        double medicalBase = hold(income, city.insure_min_yiliao, city.insure_max);
        bean.private_yanglao = base * city.private_yanglao_rate;
        bean.private_yiliao = medicalBase * city.private_yiliao_rate + city.private_dabing;
        bean.private_shiye = base * city.private_shiye_rate;
        // Clamps the contribution amount, not the income. Income 10000 at a 0.12 rate gives 1200,
        // then 1200 is held within gjj_min..gjj_max.
        bean.private_gongjijin = hold(income * city.private_gongjijin_rate, city.gjj_min, city.gjj_max);
        bean.private_sum_val = bean.private_yanglao + bean.private_yiliao + bean.private_shiye + bean.private_gongjijin;
        bean.company_yanglao = base * city.company_yanglao_rate;
        bean.company_yiliao = medicalBase * city.company_yiliao_rate + city.company_dabing;
        bean.company_shiye = base * city.company_shiye_rate;
        bean.company_gongshang = medicalBase * city.company_gongshang_rate;
        bean.company_shengyu = medicalBase * city.company_shengyu_rate;
        bean.company_gongjijin = hold(income * city.company_gongjijin_rate, city.gjj_min, city.gjj_max);
        bean.company_sum_val = bean.company_yanglao + bean.company_yiliao + bean.company_shiye
                + bean.company_gongshang + bean.company_shengyu + bean.company_gongjijin;
        return bean;
    }

    /** Tax on income less the personal insurance and the threshold. */
    public static double calcDeductTax(double threshold, double income, double privateSum) {
        // For example, threshold 5000, income 10000 and privateSum 2000 give taxable 3000, hence
        // bracket 1 and tax 3000 × 0.10 − 105 = 195.
        double taxable = income - privateSum - threshold;
        // Zero or negative taxable income is taxed 0, so a low income never yields a negative tax.
        if (taxable <= 0) return 0;
        int bracket = bracket(TAXABLE_LIMITS, taxable);
        return taxable * RATES[bracket] - QUICK_DEDUCTIONS[bracket];
    }

    /** The same tax worked back from an amount after tax. */
    public static double calcPayableTax(double threshold, double afterTax) {
        double amount = afterTax - threshold;
        if (amount <= 0) return 0;
        int bracket = bracket(AFTER_TAX_LIMITS, amount);
        double rate = RATES[bracket];
        // Recovers taxable T from A = T − (T × rate − Q): T = (A − Q) / (1 − rate). For example,
        // amount 2805 falls in bracket 1: (2805 − 105) / 0.9 = 3000, and the tax is 3000 × 0.1 −
        // 105 = 195.
        return (amount - QUICK_DEDUCTIONS[bracket]) / (1 - rate) * rate - QUICK_DEDUCTIONS[bracket];
    }

    /**
     * Returns the count of limits strictly below amount, so an amount equal to a limit stays in
     * the lower bracket (1500 gives 0). An amount above the last limit gives limits.length, the
     * top rate.
     */
    private static int bracket(double[] limits, double amount) {
        int i = 0;
        while (i < limits.length && amount > limits[i]) i++;
        return i;
    }

    /**
     * Applies min after max, so the result never exceeds max, even when min > max.
     */
    private static double hold(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }
}
