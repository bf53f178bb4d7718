package app.ads;

import app.anythink.AnyThinkRewardedManager;

public final class ATRewardedShowListener implements AnyThinkRewardedManager.ShowListener {

    public final RewardedAdManager2.RewardedShowCallback callback;

    /**
     * Forwards the dismissal to the caller. A null callback makes this a no-op.
     */
    public final void onAdDismissed() {
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    public ATRewardedShowListener(RewardedAdManager2.RewardedShowCallback callback) {
        this.callback = callback;
    }

}
