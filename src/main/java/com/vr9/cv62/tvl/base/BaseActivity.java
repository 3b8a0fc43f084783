/*
 * Abstract base for the app's screens on top of BFYBaseActivity. It supplies the layout through
 * getLayout, shared click and touch helpers, a routine that sizes a status bar spacer, and an
 * EventBus bridge. initBaseView sets mActivity, keeps the screen on, calls the subclass's initView
 * and then registers a listener that finishes every non-splash activity on event type 1. Each
 * activity registers on the default EventBus at most once, passes every MessageEvent on the main
 * thread to its own list of listeners, and unregisters in onDestroy. showNewInsertAd shows a
 * full-screen video ad to users who are not ad-free.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.vr9.cv62.tvl.SplashActivity;

import f.k.a.b;
import f.n.a.a.ads.AdUtils;
import f.n.a.a.ads.EventTracker;
import app.module.core.common.ads.event.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {
    /**
     * Set in initBaseView before initView runs, so subclasses can use it there.
     */
    protected BaseActivity mActivity;
    /**
     * Holds every listener passed to createEventBus, in order; one activity can have several.
     */
    private ArrayList<OnEventBusListener> onEventBusListeners;
    /**
     * Static, so the 500 ms window is shared by all BaseActivity screens.
     */
    private static long lastClickTime;

    public BaseActivity() {
        onEventBusListeners = new ArrayList<>();
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mActivity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initView runs before the type-1 listener is added, so any listeners a subclass adds in
        // initView are called first.
        initView(savedInstanceState);
        getSwipeBackLayout();
        ImmersionBar.hideStatusBar(getWindow());
        createEventBus(event -> {
            // event type 1: close all activities except the splash screen
            if (event.getType() == 1) {
                if (BaseActivity.this instanceof SplashActivity){

                }else {
                    finish();
                }

            }
        });
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public interface ClickListener {
        void onClick(View view);
    }

    protected void addClick(@IdRes int[] ids, ClickListener listener) {
        for (int id : ids) {
            // Each id must resolve to a view in the current layout; a null from findViewById would
            // throw here.
            findViewById(id).setOnClickListener(v -> {
                listener.onClick(v);
            });
        }

    }

    protected void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The view shrinks to 92% over 50 ms on press and is restored on release.
                // Returning false leaves the touch unconsumed, so the view's click listener still
                // fires.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:

                        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        break;
                }
                return false;
            }
        });
    }

    @LayoutRes
    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public int getBaseLayout() {
        return getLayout();
    }


    protected void setStatusHeight(View status) {
        // A positive cached height is reused. Otherwise b.b() is called and its callback decides
        // the height, which is then cached so later screens skip this path.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            status.setLayoutParams(layoutParams);
        } else {
            b.b().a(this);
            b.b().a(this, result -> {
                ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
                // When result.a is true and result.b has entries, the first entry's bottom is
                // used; otherwise 10 dp converted to pixels is used.
                if (result.a && result.b.size() > 0) {
                    PreferenceUtil.put("screenTopH", result.b.get(0).bottom);
                    layoutParams.height = result.b.get(0).bottom;
                } else {
                    PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10));
                    layoutParams.height = SizeUtils.dp2px(10);
                }
                status.setLayoutParams(layoutParams);
            });
        }
    }

    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: a click at 1000 ms returns false and stores 1000; one at 1300 returns true and
        // leaves the stored time unchanged; one at 1600 returns false. Math.abs also treats a
        // clock set back by less than 500 ms as a fast click.
        if (Math.abs(currentTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }


    public void postEventBus(int type, Object data) {
        EventBus.getDefault().post(new MessageEvent(type, data));
    }

    protected void createEventBus(OnEventBusListener onEventBusListener) {
        // Registering only once lets createEventBus be called again to add more listeners without
        // duplicate subscriptions.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onEventBusListeners.add(onEventBusListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread and calls each listener in the order it was added.
        for (int i = 0; i < onEventBusListeners.size(); i++) {
            onEventBusListeners.get(i).onMessageEvent(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener list is not cleared, but no more events arrive once the activity is
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }

    public void showNewInsertAd(){
        // Nothing is shown or tracked for ad-free users. The first event is tracked before the
        // request, and the second only when onRewardSuccessShow fires.
        if(!AdUtils.isAdFreeUser()){
            //插屏
            EventTracker.trackNewUserEvent("006-1.30600.0-new2");
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void error(boolean isHaveAd, String error, int adCode) {
                }
                @Override
                public void onRewardSuccessShow() {

                    EventTracker.trackNewUserEvent("007-1.30600.0-new3");
                }

                //关闭
                @Override
                public void OnClose() {
                }

            });
        }
    }
}
