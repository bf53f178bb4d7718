/*
 * Wraps a RewardedAdRouter show callback as RewardedAdManager's callback; the router reads
 * callback back to report dismissals.
 */
package app.ads;

public final class RewardedShowListener implements RewardedAdManager.RewardedCallback {

    public final RewardedAdRouter.RewardedShowCallback callback;

    public RewardedShowListener(RewardedAdRouter.RewardedShowCallback callback) {
        this.callback = callback;
    }

}
