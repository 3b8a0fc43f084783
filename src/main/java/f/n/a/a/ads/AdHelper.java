/*
 * Shows rewarded-video and splash ads through the ad library and holds the static state their
 * callbacks share. showRewardAd opens a loading layer, starts a 6-second fallback timer and then
 * requests the ad. The ad's show callback cancels that timer and closes the layer, and its close
 * callback reports the reward. Timer, load state and layer are static, so each call replaces the
 * references the previous call left.
 */
package f.n.a.a.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.vr9.cv62.tvl.R;

import per.goweii.anylayer.AnyLayer;

public class AdHelper {
    public static CountDownTimer timer;
    /**
     * Checked when the timer expires, against 1 or 2 depending on isSequence; reset to 0 after a
     * show or close, and set to 1 after an expiry that failed.
     */
    public static int loadState;
    /**
     * Layer made by showLoading; it stays null until the first call, and dismissLoading skips it
     * while null.
     */
    public static AnyLayer loadingDialog;

    
    public static int getLoadState() {
        return loadState;
    }

    public static CountDownTimer getTimer() {
        return timer;
    }

    public static void dismissLoading() {
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    public static int setLoadState(int loadState) {
        AdHelper.loadState = loadState;
        return loadState;
    }

    /**
     * With ads disabled the reward is granted at once; with no network only a toast appears and
     * the callback is never called. The timer is started before the ad request, so an ad that
     * shows quickly still finds it to cancel.
     */
    public static void showRewardAd(Activity mActivity, String tip, boolean isSequence, RewardCallback callback) {
        // 确保界面有效
        if (mActivity.isFinishing()) return;

        // 检查广告是否启用
        if (!AdUtils.isAdEnabled()) {
            callback.onRewardResult(true);
            return;
        }

        // 检查网络连接
        if (!isNetworkAvailable(mActivity)) {
            AdUtils.showToast(mActivity, "网络未连接，请连接网络！");
            return;
        }

        showLoading(mActivity, tip);

        // 6 秒后仍未展示广告则按加载状态处理
        timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910","l: "+ millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                dismissLoading();

                try {
                    // Example: isSequence true with state 1 at expiry resets the state to 0 and
                    // reports the reward; state 0 instead shows the failure toast and sets the
                    // state to 1.
                    int targetLoadState = isSequence ? 1 : 2;
                    if (getLoadState() == targetLoadState) {
                        setLoadState(0);
                        callback.onRewardResult(true);
                    } else {
                        AdUtils.showToast(mActivity, "加载失败，请重试！");
                        setLoadState(1);
                    }
                } catch (Exception e) {e.printStackTrace();}
            }
        }.start();
        EventTracker.trackNewUserEvent("002-1.30600.0-new2");


        // 展示激励视频广告
        BFYAdMethod.showRewardVideoAd(mActivity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {

            @Override
            public void onShowRewardVideo(boolean isShow) {

                PreferenceUtil.put("banAd", true);
                callback.onAdShown();

                // Cancelling the timer here stops its onFinish from also reporting a result once
                // the ad has shown.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoadState(0);
                        if (getTimer() != null) getTimer().cancel();
                        dismissLoading();
                    }
                });
            }
            @Override
            public void onCloseRewardVideo(boolean isComplete) {
                // Clears the banAd flag that the show callback set while the video played.
                PreferenceUtil.put("banAd", false);
                EventTracker.trackNewUserEvent("003-1.30600.0-new3");
                // The reward result, isComplete as given, is posted 100 ms later through a Handler
                // bound to the current thread's looper, after the state is reset to 0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadState(0);
                        callback.onRewardResult(isComplete);
                    }
                }, 100);
            }

            @Override
            public void onGetReward(boolean isReward, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            // Errors act on nothing here; the 6-second timer then closes the layer and decides the
            // outcome from the load state.
            @Override
            public void onErrorRewardVideo(boolean isHaveAd, String error, int adCode, boolean isTimeOut) {

            }
        });
    }


    public static void showSplash(Activity mActivity, ViewGroup container, boolean isHotStart, SkipCallback skip) {

        if (mActivity.isFinishing()) return;
        // Passes the hot-start flag and the splashAd remote value, defaulting to one, to the ad
        // library; of the callbacks only OnShow, which tracks an event, and skipNextPager,
        // forwarded to skip, do anything.
        EventTracker.trackNewUserEvent("004-1.30600.0-new4");

        // 启动开屏广告
        BFYAdMethod.showSplashAd(mActivity, container, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), isHotStart, BFYConfig.getOtherParamsForKey("splashAd", "one"), new SplashAdCallBack() {

            @Override
            public void OnShow(boolean isShow) {
                EventTracker.trackNewUserEvent("005-1.30600.0-new5");
            }

            @Override
            public void OnClick() {

            }

            @Override
            public void skipNextPager() {
                skip.skipNextPager();
            }

            @Override
            public void OnError(boolean isHaveAd, String error, int adCode) {

            }
        });
    }
    // 检查网络连接状态
    public static boolean isNetworkAvailable(Context context) {
        // False for a null context or when no network is active; otherwise the active network's
        // own availability decides.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Replaces loadingDialog with a layer that neither outside touches nor the back key can close,
     * so it stays until dismissLoading runs. An empty tip keeps the layout's own text.
     */
    public static void showLoading(Context mContext, String tip) {
        // 加载中弹窗
        loadingDialog = AnyLayer.with(mContext)
                .contentView(R.layout.dialog_loading_ad)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(mContext.getResources().getColor(R.color.dialog_bg))
                .bindData(layer -> {
                    TextView tv_text = (TextView) layer.getView(R.id.tv_text);
                    if (!tip.equals("")) {
                        tv_text.setText(tip);
                    }
                    ImageView ivLoading = (ImageView) layer.getView(R.id.ivLoading);
                    //RotateAnimation 创建RotateAnimation对象（360度表示每秒转一圈）然后 执行它。
                    RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);//动画时长1000毫秒（1秒）

                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setRepeatCount(Animation.INFINITE);//无限重复

                    rotateAnimation.setRepeatMode(Animation.RESTART);//每次从头开始执行
                    ivLoading.startAnimation(rotateAnimation);
                });
        loadingDialog.show();
    }
}
