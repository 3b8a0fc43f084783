package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;

import f.n.a.a.ads.AdUtils;

/**
 * Launcher: looks up the device id, fetches the remote config, sets up ads, then opens the main
 * screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        App.getInstance().fetchOaid();
        // The callback ignores its success flag. initAd runs before MainActivity starts, and the
        // splash finishes so back does not return to it.
        AdUtils.fetchRemoteConfig(success -> {
            App.getInstance().initAd();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
