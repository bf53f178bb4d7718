/*
 * Adapts a RewardedAdRouter load callback to AnyThink's load listener; RewardedAdRouter passes it
 * to AnyThinkRewardedManager.loadAd when country_ad_type is not 0.
 */
package app.ads;

import app.anythink.AnyThinkRewardedManager;

public final class ATRewardedLoadListener implements AnyThinkRewardedManager.LoadListener {

    public final RewardedAdRouter.RewardedLoadCallback callback;

    public ATRewardedLoadListener(RewardedAdRouter.RewardedLoadCallback callback) {
        this.callback = callback;
    }

}
