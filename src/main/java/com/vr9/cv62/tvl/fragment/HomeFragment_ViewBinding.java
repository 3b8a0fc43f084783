/*
 * Wires HomeFragment to its layout. The constructor looks up thirteen views into the fragment's
 * fields and attaches a debouncing click listener to seven views, each forwarding to
 * onViewClicked. Views used for clicks are also kept in this class's own fields so unbind can
 * detach their listeners. unbind nulls the fragment's fields and removes every listener.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vr9.cv62.tvl.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; that null is what marks the binding as released.
     */
    public HomeFragment target;

    /**
     * These references are kept so unbind can call setOnClickListener(null) on the same seven
     * views.
     */
    public View viewLlItem4;
    public View viewLlItem5;
    public View viewLlItem6;
    public View viewClItem1;
    public View viewClItem2;
    public View viewClItem3;
    public View viewTvAssessment;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.mLayout, "field 'mLayout'", SlidingUpPanelLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.llItems = Utils.findRequiredViewAsType(source, R.id.llItems, "field 'llItems'", LinearLayout.class);
        // llItem4, llItem5 and llItem6 are both fields and click targets. Each view is looked up
        // once, cast into the field and also stored for unbind. The description string names both
        // uses for the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.llItem4, "field 'llItem4' and method 'onViewClicked'");
        target.llItem4 = Utils.castView(view, R.id.llItem4, "field 'llItem4'", LinearLayout.class);
        viewLlItem4 = view;
        // ButterKnife's DebouncingOnClickListener drops taps that arrive in rapid succession and
        // calls doClick for the rest. The anonymous class captures target, so it holds the
        // fragment until the listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llItem5, "field 'llItem5' and method 'onViewClicked'");
        target.llItem5 = Utils.castView(view, R.id.llItem5, "field 'llItem5'", LinearLayout.class);
        viewLlItem5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llItem6, "field 'llItem6' and method 'onViewClicked'");
        target.llItem6 = Utils.castView(view, R.id.llItem6, "field 'llItem6'", LinearLayout.class);
        viewLlItem6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The indicator and ad images are only assigned; they get no listeners.
        target.ivItem4 = Utils.findRequiredViewAsType(source, R.id.ivItem4, "field 'ivItem4'", ImageView.class);
        target.ivItem5 = Utils.findRequiredViewAsType(source, R.id.ivItem5, "field 'ivItem5'", ImageView.class);
        target.ivItem6 = Utils.findRequiredViewAsType(source, R.id.ivItem6, "field 'ivItem6'", ImageView.class);
        target.ivAdItem1 = Utils.findRequiredViewAsType(source, R.id.ivAdItem1, "field 'ivAdItem1'", ImageView.class);
        target.ivAdItem2 = Utils.findRequiredViewAsType(source, R.id.ivAdItem2, "field 'ivAdItem2'", ImageView.class);
        target.ivAdItem3 = Utils.findRequiredViewAsType(source, R.id.ivAdItem3, "field 'ivAdItem3'", ImageView.class);
        // clItem1 to clItem3 and tvAssessment have no field in the fragment. They are found only
        // to attach the listener, and the lookup still throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.clItem1, "method 'onViewClicked'");
        viewClItem1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clItem2, "method 'onViewClicked'");
        viewClItem2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clItem3, "method 'onViewClicked'");
        viewClItem3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAssessment, "method 'onViewClicked'");
        viewTvAssessment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.mLayout = null;
        target.rvList = null;
        target.llItems = null;
        target.llItem4 = null;
        target.llItem5 = null;
        target.llItem6 = null;
        target.ivItem4 = null;
        target.ivItem5 = null;
        target.ivItem6 = null;
        target.ivAdItem1 = null;
        target.ivAdItem2 = null;
        target.ivAdItem3 = null;

        // Removing the listeners drops the views' references to the fragment held through the
        // captured target. Nulling the fields lets this binding release the views too.
        viewLlItem4.setOnClickListener(null);
        viewLlItem4 = null;
        viewLlItem5.setOnClickListener(null);
        viewLlItem5 = null;
        viewLlItem6.setOnClickListener(null);
        viewLlItem6 = null;
        viewClItem1.setOnClickListener(null);
        viewClItem1 = null;
        viewClItem2.setOnClickListener(null);
        viewClItem2 = null;
        viewClItem3.setOnClickListener(null);
        viewClItem3 = null;
        viewTvAssessment.setOnClickListener(null);
        viewTvAssessment = null;
    }
}
