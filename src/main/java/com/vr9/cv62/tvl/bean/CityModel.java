/*
 * Holds one city's limits and rates for InsuranceBean.calcInsure. The rates are fractions
 * multiplied by the clamped income base. The two fixed amounts are added on top of the rate-based
 * results. The public fields are read directly rather than through getters.
 */
package com.vr9.cv62.tvl.bean;

/**
 * One city's social insurance rules: the tax threshold, the limits on the insurance base and the
 * housing fund, and the personal and company rates. Dabing is a fixed amount in yuan.
 */
public class CityModel {
    public String en_name;
    public String name;
    public double base_salary;
    /**
     * Upper limit for both the main base and the medical base. hold applies it after the lower
     * limit, so if a minimum ever exceeded it, this maximum would win.
     */
    public double insure_max;
    public double insure_min;
    /** Lower base for medical, work-injury and maternity insurance; insure_min where not given. */
    public double insure_min_yiliao;
    /**
     * Bounds on the fund contribution itself, not on its base: calcInsure clamps income times the
     * rate into gjj_min..gjj_max.
     */
    public double gjj_max;
    public double gjj_min;
    public double private_yanglao_rate;
    public double private_yiliao_rate;
    /**
     * Added unchanged to the personal yiliao amount, whatever the income.
     */
    public double private_dabing;
    public double private_shiye_rate;
    public double private_gongjijin_rate;
    public double company_yanglao_rate;
    public double company_yiliao_rate;
    /**
     * Added unchanged to the company yiliao amount.
     */
    public double company_dabing;
    public double company_shiye_rate;
    /**
     * Applied to the medical base, like company_shengyu_rate, not to the main base.
     */
    public double company_gongshang_rate;
    public double company_shengyu_rate;
    public double company_gongjijin_rate;

    /**
     * For cities without a separate medical minimum: passes insure_min twice, so both bases share
     * the same lower limit.
     */
    public CityModel(String en_name, String name, double base_salary, double insure_max, double insure_min,
                     double gjj_max, double gjj_min,
                     double private_yanglao_rate, double private_yiliao_rate, double private_dabing,
                     double private_shiye_rate, double private_gongjijin_rate,
                     double company_yanglao_rate, double company_yiliao_rate, double company_dabing,
                     double company_shiye_rate, double company_gongshang_rate, double company_shengyu_rate,
                     double company_gongjijin_rate) {
        this(en_name, name, base_salary, insure_max, insure_min, insure_min, gjj_max, gjj_min,
                private_yanglao_rate, private_yiliao_rate, private_dabing, private_shiye_rate, private_gongjijin_rate,
                company_yanglao_rate, company_yiliao_rate, company_dabing, company_shiye_rate,
                company_gongshang_rate, company_shengyu_rate, company_gongjijin_rate);
    }

    /**
     * Full form; the argument order differs from the shorter constructor only by insure_min_yiliao
     * after insure_min.
     */
    public CityModel(String en_name, String name, double base_salary, double insure_max, double insure_min,
                     double insure_min_yiliao, double gjj_max, double gjj_min,
                     double private_yanglao_rate, double private_yiliao_rate, double private_dabing,
                     double private_shiye_rate, double private_gongjijin_rate,
                     double company_yanglao_rate, double company_yiliao_rate, double company_dabing,
                     double company_shiye_rate, double company_gongshang_rate, double company_shengyu_rate,
                     double company_gongjijin_rate) {
        this.en_name = en_name;
        this.name = name;
        this.base_salary = base_salary;
        this.insure_max = insure_max;
        this.insure_min = insure_min;
        this.insure_min_yiliao = insure_min_yiliao;
        this.gjj_max = gjj_max;
        this.gjj_min = gjj_min;
        this.private_yanglao_rate = private_yanglao_rate;
        this.private_yiliao_rate = private_yiliao_rate;
        this.private_dabing = private_dabing;
        this.private_shiye_rate = private_shiye_rate;
        this.private_gongjijin_rate = private_gongjijin_rate;
        this.company_yanglao_rate = company_yanglao_rate;
        this.company_yiliao_rate = company_yiliao_rate;
        this.company_dabing = company_dabing;
        this.company_shiye_rate = company_shiye_rate;
        this.company_gongshang_rate = company_gongshang_rate;
        this.company_shengyu_rate = company_shengyu_rate;
        this.company_gongjijin_rate = company_gongjijin_rate;
    }
}
