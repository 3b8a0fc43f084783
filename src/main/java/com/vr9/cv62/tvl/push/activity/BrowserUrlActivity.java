/*
 * Loads the address from the launching intent's "url" extra into the WebView, and the back control
 * finishes the screen. ItemLIstActivity inherits this unchanged for the home list's asset pages.
 */
package com.vr9.cv62.tvl.push.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Shows the page at the "url" extra, with a back control.
 */
public class BrowserUrlActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_browser;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.webView);
        // Read once at setup; a new intent delivered to a running screen would not reload it.
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
