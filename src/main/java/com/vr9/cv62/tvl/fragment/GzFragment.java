/*
 * Drives the salary and year-end bonus tax screen. finishCreateView hides the ad badges when ads
 * are off, attaches the bonus field watchers and the preset-amount buttons, and picks a city from
 * the list CityData builds: the saved default when it matches, a fixed index otherwise. It then
 * hands that city to the two calculate buttons. Each salary calculate tap goes through
 * AdHelper.showRewardAd with a SalaryTaxListener built from this fragment, the city and the tapped
 * button. The bonus path formats the input into bonusText and opens YearEdnBonusActivity only when
 * the reward is earned. The static accessors at the end expose the host activity, the root view
 * and resultLayout to code outside the class.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.YearEdnBonusActivity;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.CityModel;

import f.n.a.a.ads.AdHelper;
import f.n.a.a.ads.AdUtils;
import f.n.a.a.ads.EventTracker;
import f.n.a.a.ads.RewardCallback;
import app.tax.city.CityData;
import f.n.a.a.salary.SalaryTaxListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class GzFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.edt_year_money)
    public EditText edt_year_money;
    @BindView(R.id.iv_ad_year)
    public ImageView iv_ad_year;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.input_salary)
    public EditText input_salary;
    @BindView(R.id.ivSureAd)
    public ImageView ivSureAd;
    @BindView(R.id.ivCancleAd)
    public ImageView ivCancleAd;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gz;
    }

    public TextView sureButton;
    public TextView cancelButton;
    public LinearLayout resultLayout;
    /**
     * Index into the city list built in finishCreateView. 24 is kept when no saved city matches,
     * so that list must hold at least 25 entries or cityList.get(24) throws.
     */
    public int selectedCityIndex = 24;
    /**
     * Amount passed to YearEdnBonusActivity. It stays empty until formatBonusInput gets past its
     * empty check.
     */
    public String bonusText = "";

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        if(!AdUtils.isAdEnabled()){
            // This branch runs only with ads disabled, so every ternary here resolves to GONE and
            // hides the three ad badges. With ads on they keep their layout visibility.
            ivSureAd.setVisibility(AdUtils.isAdEnabled() ? View.VISIBLE : View.GONE);
            ivCancleAd.setVisibility(AdUtils.isAdEnabled() ? View.VISIBLE : View.GONE);
            iv_ad_year.setVisibility(AdUtils.isAdEnabled() ? View.VISIBLE : View.GONE);
        }


        addInputWatchers();//输入框监听器
        bindQuickAmountButtons();

        SparseArray<CityModel> cities = CityData.buildCities();
        List<CityModel> cityList = new ArrayList<>();
        for (int i = 0, size = cities.size(); i <= size - 1; i++) {
            cityList.add(cities.valueAt(i));
            if (!TextUtils.isEmpty(CityData.defaultCity)) {//当时用保存过城市时，进行定位
                // cityList.get(i) is the entry just added. The saved name is compared without its
                // last character, e.g. a saved value of length 4 is matched on its first 3
                // characters. There is no break, so when several cities match, the last one wins.
                if(cityList.get(i).name.equals(CityData.defaultCity.substring(0,CityData.defaultCity.length()-1))) {
                    selectedCityIndex = i;
                }
            }
        }

        bindCalculateButtons(cityList.get(selectedCityIndex));//确定计算按钮
    }

    public final void bindCalculateButtons(final CityModel currentCity) {
        // Both lookups go through the activity, so the views must already be attached to it.
        // input_salary is overwritten here, replacing the ButterKnife-bound reference.
        input_salary = mActivity.findViewById(R.id.input_salary);
        resultLayout = mActivity.findViewById(R.id.table_view_result);
        // One listener serves both buttons, and only the reward prompt differs: tvSure gets the
        // after-tax wording, tvCancle the pre-tax one. The city is captured at bind time, so a
        // later change to selectedCityIndex does not reach these buttons.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final TextView textView = (TextView) v;
                String reward = v.getId() == R.id.tvSure ?
                        "广告后进行税后收入计算！" :
                        "广告后进行税前收入计算";
                AdHelper.showRewardAd(requireActivity(), reward, false,
                        new SalaryTaxListener(GzFragment.this, currentCity, textView));
            }
        };
        sureButton = mActivity.findViewById(R.id.tvSure);
        sureButton.setOnClickListener(onClickListener);

        cancelButton = mActivity.findViewById(R.id.tvCancle);
        cancelButton.setOnClickListener(onClickListener);
    }

    public final void addInputWatchers() {
        edt_year_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped. Otherwise the cursor moves to the end, so a preset amount
                // written by setText leaves the cursor after its last digit.
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                edt_year_money.setSelection(s.length());
            }
        });

        edt_year_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action to the default handling.
                return false;
            }
        });
    }


    public final void goToBonusResult() {
        // Checks run in order: empty or exactly "0" is rejected first, then anything over 10
        // characters. Inputs such as "00" or "0500" pass the first check. The 10-character cap
        // keeps any all-digit input within long range for the parse in formatBonusInput.
        if (edt_year_money.getText().toString().equals("") || edt_year_money.getText().toString().equals("0")) {
            ToastUtils.showLong("请输入您的年终奖");
        } else
        if(edt_year_money.getText().toString().length()>10){
            ToastUtils.showLong("请输入正确格式年终奖");
        }else {
            formatBonusInput();
            // The result screen opens only when the callback reports rewarded. An unfinished ad
            // shows a toast, and bonusText keeps the value set just above.
            AdHelper.showRewardAd(mActivity, "", false, new RewardCallback() {
                @Override
                public void onRewardResult(boolean rewarded) {
                    if (rewarded) {
                        YearEdnBonusActivity.startActivity(mActivity,bonusText);
                    } else {
                        ToastUtils.showShort("未看完，不能获得奖励！");
                    }
                }

                @Override
                public void onAdShown() {

                }
            });
        }
    }

    public final void formatBonusInput() {
        //年终奖
        if (edt_year_money.getText().toString().equals("")||edt_year_money.getText().toString().equals("0")) {
            ToastUtils.showLong("请输入您的年终奖");
            return;
        }
        String input = edt_year_money.getText().toString();
        long bonusAmount;
        try {
            // Input that is not a plain long, e.g. "12.5", falls back to 0 instead of failing.
            // "5000" parses to 5000 and goes to formatTaxAmount as is.
            bonusAmount = Long.parseLong(input);
        } catch (Exception e) {
            bonusAmount = 0L;
        }
        bonusText = AdUtils.formatTaxAmount(bonusAmount);
    }

    // 年终奖计算按钮广告
    public final void bindQuickAmountButtons() {
        // The six preset ids only fill the field. rtl_calculation starts the bonus calculation.
        final int[] quickBonusIds = new int[]{
                R.id.tv_number_500, R.id.tv_number_800,
                R.id.tv_number_1000, R.id.tv_number_2000,
                R.id.tv_number_3000, R.id.tv_number_5000, R.id.rtl_calculation
        };

        addClick(quickBonusIds, new ClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick reports as repeats return before any branch runs.
                if (isFastClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.rtl_calculation:
                        EventTracker.trackNewUserEventDetail("008-1.30600.0-new4",
                                "类型", "参与年终奖计算功能");
                        goToBonusResult();
                        break;
                    case R.id.tv_number_500:
                        edt_year_money.setText("500");
                        break;
                    case R.id.tv_number_800:
                        edt_year_money.setText("800");
                        break;
                    case R.id.tv_number_1000:
                        edt_year_money.setText("1000");
                        break;
                    case R.id.tv_number_2000:
                        edt_year_money.setText("2000");
                        break;
                    case R.id.tv_number_3000:
                        edt_year_money.setText("3000");
                        break;
                    case R.id.tv_number_5000:
                        edt_year_money.setText("5000");
                        break;
                }
            }
        });
    }

    public static Context hostContext(GzFragment fragment) {
        // Null when the fragment is not attached to an activity.
        return fragment.getActivity();
    }

    /** Each figure's TextView is found in the fragment's view. */
    public static View preTaxIncomeContainer(GzFragment fragment) {
        return fragment.getView();
    }

    /**
     * Like every container accessor below, this returns the same root view. That view is null
     * before the view is created and after it is destroyed.
     */
    public static View afterTaxIncomeContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View payTaxValueContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View fullInsuranceContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View privateYanglaoContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View privateYiliaoContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View privateShiyeContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View privateGongjijinContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View privateSumValContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View companyYanglaoContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View companyYiliaoContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View companyShiyeContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View companyGongshangContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View companyShengyuContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View companyGongjijinContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static View companySumValContainer(GzFragment fragment) {
        return fragment.getView();
    }

    public static LinearLayout resultLayout(GzFragment fragment) {
        // Null until bindCalculateButtons has run.
        return fragment.resultLayout;
    }
}
