/*
 * Second step of the tax form, collecting optional monthly deductions and a donation. Tapping next
 * checks each non-empty field in turn. On the first failure it shows a toast and stops; otherwise
 * it shows a reward ad with a TaxSecondCallback built from this activity. The static startActivity
 * finishes its caller, so the first step is gone from the back stack. The getters return the
 * inputs only after initBaseView has assigned them.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.blankj.utilcode.util.ToastUtils;

import f.n.a.a.ads.AdHelper;
import f.n.a.a.ads.AdUtils;
import f.n.a.a.ads.AppUtils;
import app.tax.TaxSecondCallback;

public class TaxSecondAvtivity extends BFYBaseActivity {
    public EditText deductInput;
    public EditText donationInput;

    /**
     * Finishing the caller means Back from this screen doesn't return to the previous form step.
     */
    public static void startActivity(BFYBaseActivity context) {
        Intent intent = new Intent(context, TaxSecondAvtivity.class);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Null until initBaseView has run, since the field is assigned there.
     */
    public static EditText getDeductInput(TaxSecondAvtivity activity) {
        return activity.deductInput;
    }

    public static EditText getDonationInput(TaxSecondAvtivity activity) {
        return activity.donationInput;
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax_second;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        AppUtils.adjustNotch(this, findViewById(R.id.ivNotch));
        deductInput = findViewById(R.id.et_deduct);
        donationInput = findViewById(R.id.et_donation);
        // The button is a local here because nothing outside this method restyles it.
        TextView nextButton = findViewById(R.id.tv_next);
        // Set once, unlike the first step, because no field here is required and the button's look
        // doesn't follow input.
        if (AdUtils.isAdEnabled()) {
            nextButton.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_ad_tax), null, null, null);
        } else {
            nextButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        }
        nextButton.setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            // An empty field passes; a filled one must be all digits or be accepted by
            // isValidAmount, so "1500" passes directly.
            if (deductInput.length() > 0 && !TextUtils.isDigitsOnly(deductInput.getText()) && !AppUtils.isValidAmount(deductInput.getText().toString())) {
                ToastUtils.showShort("【每月合计扣除】格式输入有误，请重新输入");
                return;
            }
            // Same rule for the donation, checked only after the deduction has passed.
            if (donationInput.length() > 0 && !TextUtils.isDigitsOnly(donationInput.getText()) && !AppUtils.isValidAmount(donationInput.getText().toString())) {
                ToastUtils.showShort("【捐赠】格式输入有误，请重新输入");
                return;
            }
            // With both fields empty the tap goes straight to the reward ad.
            AdHelper.showRewardAd(this, "", false, new TaxSecondCallback(this));
        });
        findViewById(R.id.ivBack).setOnClickListener(v -> {
            if (AppUtils.isFastClick()) return;
            finish();
        });
    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * Back only finishes, without calling the base class handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
