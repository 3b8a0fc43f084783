/*
 * Shows a splash ad inside the bound container when the app's sync instance reports adReady, and
 * otherwise finishes at once; either path ends with this screen closed, because the ad's skip
 * callback also calls finish.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;

import f.n.a.a.ads.AdHelper;
import f.n.a.a.ads.SkipCallback;

public class SplashAdActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    public FrameLayout container;

    public final void showSplashAd() {
        // The ad call is run on the UI thread, where views such as container may be touched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.showSplash(SplashAdActivity.this, container, true, new SkipCallback() {
                    @Override
                    public void skipNextPager() {
                        // Skipping or ending the ad is the only way this screen closes once an ad
                        // is shown.
                        finish();
                    }
                });
            }
        });
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        // Close right away when no splash ad is to be shown
        if (!App.getSyncInstance().adReady) {
            finish();
        } else {
            showSplashAd();
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    /**
     * Back is swallowed, so the back key can't close the splash; only the finish calls above do.
     */
    @Override
    public void onBackPressed() {

    }
}
