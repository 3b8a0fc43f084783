/*
 * Builds the fixed article lists for the three home tabs and carries each entry's icon, texts, two
 * tags and page address. getData creates fresh beans on every call, through article, which turns a
 * page name into an asset URL. The home list shows these fields, and a row tap passes getDetail to
 * the article page as its "url".
 */
package com.vr9.cv62.tvl.bean;

import com.vr9.cv62.tvl.R;

import java.util.ArrayList;

/**
 * One article of the home list: icon, title, description, two tags and the address of its page,
 * shipped in assets.
 */
public class DataBean {
    private final int icon;
    private final String title;
    private final String desc;
    /**
     * Always two entries as built by article: tip[0] and tip[1]. HomeTest expects tip[1] in the
     * row's tvTip2.
     */
    private final String[] tip;
    /**
     * A full asset URL, ready to load in a WebView.
     */
    private final String detail;

    public DataBean(int icon, String title, String desc, String[] tip, String detail) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.tip = tip;
        this.detail = detail;
    }

    /**
     * The articles of home tab 1, 2 or 3.
     */
    public static ArrayList<DataBean> getData(int tab) {
        // A new list each call; any tab other than 1, 2 or 3 yields an empty list, not null.
        ArrayList<DataBean> list = new ArrayList<>();
        switch (tab) {
            case 1:
                list.add(article(R.mipmap.ic_list_policy, "个税起征点是多少", "每月5000元基本减除费用的由来与用法",
                        "政策", "起征点", "threshold"));
                list.add(article(R.mipmap.ic_list_policy, "七级超额累进税率表", "综合所得各档税率与速算扣除数一览",
                        "政策", "税率", "rates"));
                list.add(article(R.mipmap.ic_list_policy, "年度汇算谁需要办", "补税、退税与免予办理的几种情形",
                        "汇算", "退税", "settlement"));
                break;
            case 2:
                list.add(article(R.mipmap.ic_list_deduct, "六项专项附加扣除", "子女教育、住房贷款等扣除标准",
                        "扣除", "专项", "deductions"));
                list.add(article(R.mipmap.ic_list_deduct, "五险一金怎么算", "缴费基数的上下限与个人、单位比例",
                        "社保", "公积金", "insurance"));
                break;
            case 3:
                list.add(article(R.mipmap.ic_list_bonus, "年终奖如何计税", "单独计税时的月度税率表用法",
                        "年终奖", "计税", "bonus"));
                list.add(article(R.mipmap.ic_list_bonus, "劳务报酬与稿酬", "收入额的减除比例与并入综合所得",
                        "劳务", "稿酬", "remuneration"));
                break;
        }
        return list;
    }

    private static DataBean article(int icon, String title, String desc, String tip1, String tip2, String page) {
        return new DataBean(icon, title, desc, new String[]{tip1, tip2}, "file:///android_asset/" + page + ".html");
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the bean's own array, so changes made by a caller show up in the bean.
     */
    public String[] getTip() {
        return tip;
    }

    public String getDetail() {
        return detail;
    }
}
