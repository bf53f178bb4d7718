/*
 * Adapts a RewardedAdRouter load callback to RewardedAdManager's load listener for the AdMob path
 * of loadRewardedAd.
 */
package app.ads;

public final class RewardedLoadListener implements RewardedAdManager.RewardedLoadListener {

    public final RewardedAdRouter.RewardedLoadCallback callback;

    public RewardedLoadListener(RewardedAdRouter.RewardedLoadCallback callback) {
        this.callback = callback;
    }

}
