/*
 * Adapts a RewardedAdRouter show callback to AnyThink's show listener; RewardedAdRouter stores it
 * on AnyThinkRewardedManager before showing.
 */
package app.ads;

import app.anythink.AnyThinkRewardedManager;

public final class ATRewardedShowListener implements AnyThinkRewardedManager.ShowListener {

    public final RewardedAdRouter.RewardedShowCallback callback;

    /**
     * Does nothing when the wrapped callback is null, so the router's no-ad path can call it
     * without checking.
     */
    public final void onAdDismissed() {
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    public ATRewardedShowListener(RewardedAdRouter.RewardedShowCallback callback) {
        this.callback = callback;
    }

}
