package app.ads;

/**
 * Carries the caller's load callback into the AdMob rewarded manager.
 */
public final class RewardedLoadListener implements RewardedAdManager.RewardedLoadListener {

    public final RewardedAdManager2.RewardedLoadCallback callback;

    public RewardedLoadListener(RewardedAdManager2.RewardedLoadCallback callback) {
        this.callback = callback;
    }

}
