// Stand-in for the ad SDK's reward video callback (com.bfy.adlibrary, not served).
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean isShow);

    void onCloseRewardVideo(boolean isComplete);

    void onGetReward(boolean isReward, int rewardAmount, String rewardName, int errorCode, String errorMsg);

    void onErrorRewardVideo(boolean isHaveAd, String error, int adCode, boolean isTimeOut);
}
