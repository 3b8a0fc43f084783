// Plain stand-in for the ad SDK (com.bfy.adlibrary, not served): no ad network is reached. A reward
// video is reported shown, then closed as watched to the end (a test may set rewardWatched to false,
// or rewardAnswers to false for an SDK that never answers); a splash has no ad and goes on at once;
// a full-screen video is reported shown, then closed.
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class BFYAdMethod {
    public static boolean rewardAnswers = true;
    public static boolean rewardWatched = true;
    public static String oaid = "";

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void setOAID(String deviceOaid) {
        oaid = deviceOaid;
    }

    public static void setIsRequestAndroidId(boolean request) {
    }

    public static void initAd(Context context, String appName, boolean debug, String json, boolean useTextureView) {
    }

    public static void showRewardVideoAd(Activity activity, boolean isShowToast, String adServer, String json,
                                         RewardVideoAdCallBack callBack) {
        if (!rewardAnswers) return;
        handler.post(() -> {
            callBack.onShowRewardVideo(true);
            callBack.onCloseRewardVideo(rewardWatched);
        });
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String json,
                                    boolean isHotStart, String splashType, SplashAdCallBack callBack) {
        handler.post(callBack::skipNextPager);
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String json,
                                             FullScreenVideoAdCallback callback) {
        handler.post(() -> {
            callback.onRewardSuccessShow();
            callback.OnClose();
        });
    }
}
