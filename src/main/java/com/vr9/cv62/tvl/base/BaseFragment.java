/*
 * Abstract base fragment over BFYBaseFragment that inflates the layout from getLayoutId, captures
 * the host activity and then hands control to finishCreateView. It offers click and press-scale
 * helpers, a static 500 ms fast-click guard, a static EventBus poster, and a single-listener
 * EventBus subscription that is removed in onDestroy. setStatusHeight sizes a status bar spacer
 * from the cached "screenTopH" value or from a newly obtained one. It reports the height through
 * notchHeightCallback when a subclass has set it.
 */
package com.vr9.cv62.tvl.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;

import f.k.a.b;
import app.module.core.common.ads.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    /**
     * Assigned in initBaseView through requireActivity, which throws if the fragment is not
     * attached; it is null before that.
     */
    protected Activity mActivity;
    /**
     * Holds only one listener, set by the first createEventBus call.
     */
    private OnEventBusListener onEventBusListener;
    /**
     * Optional. When non-null it receives the height that setStatusHeight applies, so it must be
     * set before that call.
     */
    protected NotchHeightCallback notchHeightCallback;
    /**
     * Kept apart from BaseActivity.lastClickTime, so clicks in fragments and in activities are
     * timed independently.
     */
    private static long lastClickTime;


    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }

    public interface ClickListener {
        void onClick(View view);
    }

    public interface NotchHeightCallback {
        void getHeight(int height);
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        mActivity = requireActivity();
        // finishCreateView runs with mActivity already set.
        finishCreateView(savedInstanceState);
    }

    protected abstract void finishCreateView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    protected void addClick(@IdRes int[] ids, ClickListener listener) {
        for (int id : ids) {
            // The lookup goes through the host activity rather than the fragment's own view, so
            // the ids must be reachable from the activity's window when this is called.
            mActivity.findViewById(id).setOnClickListener(v -> listener.onClick(v));
        }
    }

    protected void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Press shrinks the view to 92% and release restores 100%, each over 50
                        // ms. Returning false keeps the touch unconsumed so clicks still work.
                        view.animate().scaleX(0.92f);
                        view.animate().scaleY(0.92f);
                        view.animate().setDuration(50);
                        view.animate().start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1.0f);
                        view.animate().scaleY(1.0f);
                        view.animate().setDuration(50);
                        view.animate().start();
                        break;
                }
                return false;
            }
        });
    }
    protected void addScaleTouch2(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.99f);
                        view.animate().scaleY(0.99f);
                        view.animate().setDuration(50);
                        view.animate().start();
                        // The delayed restore after 500 ms brings the view back to full size even
                        // if ACTION_UP never arrives, for example when the gesture is cancelled. A
                        // normal release restores it sooner.
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (view != null) {
                                            view.animate().scaleX(1.0f);
                                            view.animate().scaleY(1.0f);
                                            view.animate().setDuration(50);
                                            view.animate().start();
                                        }
                                    }
                                }, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1.0f);
                        view.animate().scaleY(1.0f);
                        view.animate().setDuration(50);
                        view.animate().start();
                        break;
                }
                return false;
            }
        });
    }


    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Same 500 ms rule as in BaseActivity: inside the window it returns true and leaves the
        // timestamp unchanged.
        if (Math.abs(currentTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }


    /**
     * Static, so events can be posted without a fragment instance.
     */
    public static void postEventBus(int type, Object data) {
        EventBus.getDefault().post(new MessageEvent(type, data));
    }

    public void createEventBus(OnEventBusListener onEventBusListener) {
        // Later calls are ignored while the fragment is registered, so a second listener never
        // replaces the first. The listener is set together with the registration, so
        // onMessageEvent always has one to call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = onEventBusListener;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onEventBusListener.onMessageEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The height cached under "screenTopH" is reused when it is positive; otherwise the notch is
     * measured, and when no cutout is found SizeUtils.dp2px(10) is stored as the fallback.
     */
    protected void setStatusHeight(View status) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            if (notchHeightCallback != null) {
                // The callback gets the same cached height that is applied to the spacer.
                notchHeightCallback.getHeight(PreferenceUtil.getInt("screenTopH", 0));
            }
            status.setLayoutParams(layoutParams);
        } else {
            b.b().a(mActivity);
            // The callback uses result.b's first entry's bottom only when result.a is true and
            // result.b is not empty. The fallback dp2px(10) is computed at each use, so the cache,
            // the layout and the callback all get the same pixel count.
            b.b().a(mActivity, result -> {
                ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
                if (result.a && result.b.size() > 0) {
                    PreferenceUtil.put("screenTopH", result.b.get(0).bottom);
                    layoutParams.height = result.b.get(0).bottom;
                    if (notchHeightCallback != null) {
                        notchHeightCallback.getHeight(result.b.get(0).bottom);
                    }
                } else {
                    PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10));
                    layoutParams.height = SizeUtils.dp2px(10);
                    if (notchHeightCallback != null) {
                        notchHeightCallback.getHeight(SizeUtils.dp2px(10));
                    }
                }
                // The callback is told the height before the layout params are applied.
                status.setLayoutParams(layoutParams);
            });
        }
    }
}
