/*
 * Receives notice that a rewarded ad showed, and then the final reward outcome.
 */
package f.n.a.a.ads;

public interface RewardCallback {
    void onAdShown();
    void onRewardResult(boolean result);
}
