// Stand-in for the ad SDK's splash callback (com.bfy.adlibrary, not served).
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnShow(boolean isShow);

    void OnClick();

    void skipNextPager();

    void OnError(boolean isHaveAd, String error, int adCode);
}
