/*
 * Butter Knife view binding for HomeListAdapter.HomeListHolder, found by ButterKnife.bind in the
 * holder's constructor. The constructor looks up seven views in the row and assigns them to the
 * holder's fields, and unbind sets those fields back to null. Each instance can be unbound once.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeListAdapter$HomeListHolder_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the same holder; it becomes null after unbinding.
     */
    public HomeListAdapter.HomeListHolder target;

    @UiThread
    public HomeListAdapter$HomeListHolder_ViewBinding(HomeListAdapter.HomeListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // puts the quoted field description in the error message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tvTip2, "field 'tvTip2'", TextView.class);
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.flAd, "field 'flAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the holder's views are released.
        HomeListAdapter.HomeListHolder target = this.target;
        // A second unbind finds target null and throws, so each binding is cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row views.
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvTip1 = null;
        target.tvTip2 = null;
        target.ivAd = null;
        target.flAd = null;
    }
}
