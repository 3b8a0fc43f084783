/*
 * Application subclass that sets up the BFY configuration and ad library when the process starts.
 * It also watches activity starts and stops to tell when the whole app leaves the foreground and
 * comes back. onCreate stores the singleton, writes the app id preference, runs initConfig and
 * installs the lifecycle callbacks. fetchOaid later runs BFYConfig.init again with a device
 * identifier cached under "oaid_" and then sets adReady. The callbacks share activityCount,
 * inBackground and lastAdTime: a stop that drops the count to zero marks the background state and
 * stamps the time. The next start that brings the count back to one may open SplashAdActivity once
 * several checks pass.
 */
package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.SplashAdActivity;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import f.n.a.a.ads.AdUtils;
import f.n.a.a.ads.IdentifierHelper;

public class App extends Application {
    /**
     * Set in onCreate before initConfig, which passes it to BFYConfig.init; it is null until then.
     */
    private static App instance;
    /**
     * Number of activities that have started but not yet stopped; a value of 1 reached from 0
     * means the app has come back to the front.
     */
    private int activityCount = 0;
    /**
     * Starts false, so the first activity start at launch never takes the foreground branch; only
     * an earlier background transition arms it.
     */
    private boolean inBackground = false;
    /**
     * Set true by fetchOaid only after BFYConfig.init has run with an identifier; until then no
     * splash ad is shown on return.
     */
    public boolean adReady = false;
    public boolean isAdDisabled = false;
    public boolean isAdShowing = false;
    /**
     * Time of the last background transition, or of the last return that passed the cooldown;
     * isWithinCooldown compares against it.
     */
    private long lastAdTime = 0;
    public static boolean isReady = false;
    /**
     * Any nonzero value blocks the splash ad on return to the foreground.
     */
    public static int adGuard = 0;
    private String oaid = "";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install is called here so that secondary dex files are loaded before onCreate
        // touches library classes.
        MultiDex.install(this);
    }

    public static synchronized App getSyncInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance must be set first because initConfig reads it.
        instance = this;
        BFYConfig.setApp(this);
        PreferenceUtil.put("myAppId", "YOUR_APP_ID");
        initConfig();
        registerLifecycleCallbacks();
    }

    public void initConfig() {
        BFYConfig.init(
                AppUtils.getAppName(),
                AppUtils.getAppPackageName(),
                "YOUR_APP_ID",
                "YOUR_APP_SECRET",
                AppUtils.getAppVersionName(),
                String.valueOf(AppUtils.getAppVersionCode()),
                "huawei",
                instance);
    }

    public void initAd() {
        String oaid = SPStaticUtils.getString("oaid_", "");
        // The cached value is skipped when it is empty (never fetched) or "error", the marker
        // fetchOaid writes when the lookup fails.
        if (!TextUtils.isEmpty(oaid) && !oaid.equals("error")) {
            BFYAdMethod.setOAID(oaid);
        }
        // Android ID requests are turned on only when the remote parameter reportUserData is
        // exactly the string "true"; any other value, including the empty default, turns them off.
        BFYAdMethod.setIsRequestAndroidId(BFYConfig.getOtherParamsForKey("reportUserData", "").equals("true"));//传递请求andoridId
        BFYAdMethod.initAd(instance, AppUtils.getAppName() + "_android", true, AdUtils.getAdJson(), true);
    }

    public void fetchOaid() {
        // An empty cache means no lookup has finished yet. Success and failure both store a value,
        // so later calls take the else branch and never fetch again.
        if (SPStaticUtils.getString("oaid_", "").equals("")) {
            IdentifierHelper helper = new IdentifierHelper(new IdentifierHelper.IdCallback() {
                @Override
                public void onSuccess(@NonNull String oaid) {
                    SPStaticUtils.put("oaid_", oaid);
                    App.this.oaid = oaid;
                    // Posting to the main looper keeps BFYConfig.init and the adReady write on the
                    // main thread, whatever thread delivers the callback.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(
                                AppUtils.getAppName(),
                                AppUtils.getAppPackageName(),
                                "YOUR_APP_ID",
                                "YOUR_APP_SECRET",
                                AppUtils.getAppVersionName(),
                                String.valueOf(AppUtils.getAppVersionCode()),
                                "huawei",
                                App.this.oaid,
                                instance);
                        adReady = true;
                    });
                }

                @Override
                public void onError(@NonNull String error) {
                    // Failure still runs init and sets adReady. It stores "error" so that initAd
                    // skips the value and fetchOaid does not retry.
                    App.this.oaid = "error";
                    SPStaticUtils.put("oaid_", App.this.oaid);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(
                                AppUtils.getAppName(),
                                AppUtils.getAppPackageName(),
                                "YOUR_APP_ID",
                                "YOUR_APP_SECRET",
                                AppUtils.getAppVersionName(),
                                String.valueOf(AppUtils.getAppVersionCode()),
                                "huawei",
                                App.this.oaid,
                                instance);
                        adReady = true;
                    });
                }
            });
            helper.fetchDeviceIds(App.this);
        } else {
            BFYConfig.init(
                    AppUtils.getAppName(),
                    AppUtils.getAppPackageName(),
                    "YOUR_APP_ID",
                    "YOUR_APP_SECRET",
                    AppUtils.getAppVersionName(),
                    String.valueOf(AppUtils.getAppVersionCode()),
                    "huawei",
                    SPStaticUtils.getString("oaid_", ""),
                    instance);
            adReady = true;
        }
    }


    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityCount++;
                if (activityCount == 1 && inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    inBackground = false;
                    if (activity instanceof BaseActivity) {
                        // event type 2: app moved to foreground
                        ((BaseActivity) activity).postEventBus(2, null);
                    }
                    if (!adReady) return;
                    // The cooldown check runs before the other checks, and when it passes it moves
                    // lastAdTime to now even if a later check returns. Example with 700 ms: going
                    // to the background at 10,000 and starting at 10,500 gives 500 < 700, so the
                    // ad is skipped; a start at 12,000 passes.
                    if (isWithinCooldown(700)) return;
                    if (adGuard != 0) return;
                    // banAd suppresses the ad once: a true value is cleared and skips only this
                    // return.
                    if (PreferenceUtil.getBoolean("banAd", false)) {
                        PreferenceUtil.put("banAd", false);
                        return;
                    }
                    // No ad is placed over the splash, browser or ad screens themselves.
                    if (activity instanceof SplashActivity ||
                            activity instanceof BrowserUrlActivity ||
                            activity instanceof SplashAdActivity) return;
                    if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                        if (activity instanceof BFYBaseActivity) {
                            // The 100 ms delay runs on the current thread's looper. isFinishing is
                            // checked again because the activity may have closed in the meantime.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!activity.isFinishing()) {
                                        Intent intent = new Intent(activity, SplashAdActivity.class);
                                        activity.startActivity(intent);
                                    }
                                }
                            }, 100); // 0.1 second delay
                        }
                    }

                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                // Using <= together with !inBackground makes the transition fire once per trip to
                // the background.
                if (activityCount <= 0 && !inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    if (activity instanceof BaseActivity) {
                        // event type 3: app moved to background
                        ((BaseActivity) activity).postEventBus(3, null);
                    }
                    inBackground = true;
                    lastAdTime = System.currentTimeMillis(); // 记录退到后台的时间
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Returns true while fewer than mills ms have passed since lastAdTime. Otherwise it stamps
     * lastAdTime with now and returns false, so two passing checks are at least mills apart.
     */
    private boolean isWithinCooldown(int mills) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastAdTime < mills) {
            return true;
        } else {
            lastAdTime = nowTime;
            return false;
        }
    }

    /**
     * Returns the same field as getSyncInstance, but without the lock.
     */
    public static App getInstance() {
        return instance;
    }
}
