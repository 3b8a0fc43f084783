// Stand-in for the ad SDK's full-screen video callback (com.bfy.adlibrary, not served).
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void error(boolean isHaveAd, String error, int adCode);

    void onRewardSuccessShow();

    void OnClose();
}
