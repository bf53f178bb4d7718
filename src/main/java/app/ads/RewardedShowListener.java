package app.ads;

/**
 * Holds the caller's show callback for the AdMob rewarded manager.
 */
public final class RewardedShowListener implements RewardedAdManager.RewardedCallback {

    public final RewardedAdManager2.RewardedShowCallback callback;

    public RewardedShowListener(RewardedAdManager2.RewardedShowCallback callback) {
        this.callback = callback;
    }

}
