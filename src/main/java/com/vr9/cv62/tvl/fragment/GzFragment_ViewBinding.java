/*
 * Binds GzFragment's seven annotated views by id from the given source view and clears them again.
 * findRequiredViewAsType throws when an id is missing or the view has another type, so the layout
 * must contain all seven. unbind sets each of those fields back to null.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class GzFragment_ViewBinding implements Unbinder {
    public GzFragment target;

    @UiThread
    public GzFragment_ViewBinding(GzFragment target, View source) {
        this.target = target;

        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.edt_year_money = Utils.findRequiredViewAsType(source, R.id.edt_year_money, "field 'edt_year_money'", EditText.class);
        target.iv_ad_year = Utils.findRequiredViewAsType(source, R.id.iv_ad_year, "field 'iv_ad_year'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.input_salary = Utils.findRequiredViewAsType(source, R.id.input_salary, "field 'input_salary'", EditText.class);
        target.ivSureAd = Utils.findRequiredViewAsType(source, R.id.ivSureAd, "field 'ivSureAd'", ImageView.class);
        target.ivCancleAd = Utils.findRequiredViewAsType(source, R.id.ivCancleAd, "field 'ivCancleAd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GzFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.edt_year_money = null;
        target.iv_ad_year = null;
        target.scrollView = null;
        target.input_salary = null;
        target.ivSureAd = null;
        target.ivCancleAd = null;
    }
}
