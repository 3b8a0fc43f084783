/*
 * First step of a tax form, collecting a required monthly salary and optional remuneration and
 * royalty amounts. The salary watcher restyles the next button as text appears or disappears.
 * Tapping next validates all three fields in order, stops at the first failure with a toast, and
 * otherwise shows a reward ad handing a TaxFirstCallback this activity. The static getters expose
 * the three inputs, but they return null until initBaseView has filled the fields.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.OnKeyboardListener;

import f.n.a.a.ads.AdHelper;
import f.n.a.a.ads.AdUtils;
import f.n.a.a.ads.AppUtils;
import app.tax.TaxFirstCallback;

public class TaxAvtivity extends BFYBaseActivity {
    public EditText salaryInput;
    public EditText remunerationInput;
    public EditText royaltyInput;
    public TextView nextButton;

    /**
     * Plain Intent with no extras; the screen always starts with empty fields.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TaxAvtivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns the field set in initBaseView, so it is null before that method has run.
     */
    public static EditText getSalaryInput(TaxAvtivity activity) {
        return activity.salaryInput;
    }

    public static EditText getRemunerationInput(TaxAvtivity activity) {
        return activity.remunerationInput;
    }

    public static EditText getRoyaltyInput(TaxAvtivity activity) {
        return activity.royaltyInput;
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        AppUtils.adjustNotch(this, findViewById(R.id.ivNotch));
        mImmersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {

            }
        });
        // The views are looked up here rather than bound, so every later use of these fields
        // depends on this step running first.
        salaryInput = findViewById(R.id.et_salary);
        remunerationInput = findViewById(R.id.et_remuneration);
        royaltyInput = findViewById(R.id.et_royalty);
        nextButton = findViewById(R.id.tv_next);
        // Only the salary field is watched, since it is the one field the next button requires.
        salaryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text at all, even one character, switches the button to its active
                // background and black text.
                if (s.length() > 0) {
                    nextButton.setBackground(ContextCompat.getDrawable(TaxAvtivity.this, R.mipmap.bg_tax_next));
                    nextButton.setTextColor(ContextCompat.getColor(TaxAvtivity.this, R.color.color_000000_100));
                    // The ad icon sits at the start edge only when ads are enabled; otherwise it
                    // is cleared.
                    if (AdUtils.isAdEnabled()) {
                        nextButton.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(TaxAvtivity.this, R.mipmap.ic_ad_tax), null, null, null);
                    } else {
                        nextButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    }
                } else {
                    // With the salary field empty the button goes back to its inactive look, and
                    // the ad icon is removed whatever the ad setting.
                    nextButton.setBackground(ContextCompat.getDrawable(TaxAvtivity.this, R.mipmap.bg_tax_next_no));
                    nextButton.setTextColor(ContextCompat.getColor(TaxAvtivity.this, R.color.color_ffffff_100));
                    nextButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nextButton.setOnClickListener(v -> {
            // Taps that AppUtils.isFastClick reports as too quick are dropped, so a quick double
            // tap does nothing more.
            if (AppUtils.isFastClick()) return;
            if (salaryInput.getText().length() <= 0) {
                ToastUtils.showShort("请输入【月薪】");
                return;
            }
            // A value passes if it is all digits or if isValidAmount accepts it; "8000" passes on
            // the digit test alone, while "8000.5" depends on isValidAmount.
            if (!TextUtils.isDigitsOnly(salaryInput.getText()) && !AppUtils.isValidAmount(salaryInput.getText().toString())) {
                ToastUtils.showShort("【月薪】格式输入有误，请重新输入");
                return;
            }
            // Remuneration and royalty are optional: an empty field skips its check entirely, and
            // a filled one faces the same two tests as salary.
            if (remunerationInput.length() > 0 && !TextUtils.isDigitsOnly(remunerationInput.getText()) && !AppUtils.isValidAmount(remunerationInput.getText().toString())) {
                ToastUtils.showShort("【稿酬】格式输入有误，请重新输入");
                return;
            }
            if (royaltyInput.length() > 0 && !TextUtils.isDigitsOnly(royaltyInput.getText()) && !AppUtils.isValidAmount(royaltyInput.getText().toString())) {
                ToastUtils.showShort("【特许权使用费】格式输入有误，请重新输入");
                return;
            }
            // Reached only when every check has passed; the callback is built with this activity,
            // so the inputs stay reachable through the static getters.
            AdHelper.showRewardAd(this, "", false, new TaxFirstCallback(this));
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
     * Back simply finishes, without calling the base class handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
