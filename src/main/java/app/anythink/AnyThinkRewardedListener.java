/*
 * Turns an AnyThink rewarded video's events into calls on the manager's stored callbacks: load
 * results go through notifyLoaded to the current load listener, and show events go to the
 * RewardedShowCallback held in the manager's ATRewardedShowListener. After a close it starts the
 * next load itself.
 */
package app.anythink;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.gallatia.paperwallfree.ads.AdjustUtils;

import app.ads.ATRewardedShowListener;
import app.ads.RewardedAdRouter;

/**
 * Routes the AnyThink rewarded-video events to the caller, with the AdMob path's mapping: reward is
 * onRewardEarned, a close is onAdFailed, a failed play is onAdDismissed.
 */
public final class AnyThinkRewardedListener implements ATRewardVideoListener {
    public final AnyThinkRewardedManager manager;

    public AnyThinkRewardedListener(AnyThinkRewardedManager manager) {
        this.manager = manager;
    }

    /**
     * Returns null when no show listener is stored; the cast relies on RewardedAdRouter storing an
     * ATRewardedShowListener.
     */
    private RewardedAdRouter.RewardedShowCallback showCallback() {
        AnyThinkRewardedManager.ShowListener listener = manager.callback;
        return null == listener ? null : ((ATRewardedShowListener) listener).callback;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        manager.notifyLoaded(true);
    }

    @Override
    public void onRewardedVideoAdFailed(AdError error) {
        manager.notifyLoaded(false);
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo info) {
        AdjustUtils.handledAdjustRevenueReport(info);
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
        // Reports through the holder's onAdDismissed, the same call RewardedAdRouter makes when no
        // ad is ready.
        if (null != manager.callback) {
            ((ATRewardedShowListener) manager.callback).onAdDismissed();
        }
    }

    @Override
    public void onReward(ATAdInfo info) {
        RewardedAdRouter.RewardedShowCallback callback = showCallback();
        if (null != callback) {
            callback.onRewardEarned();
        }
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo info) {
        RewardedAdRouter.RewardedShowCallback callback = showCallback();
        if (null != callback) {
            callback.onAdFailed();
        }
        // The next video is fetched for later shows; nobody waits on this load.
        manager.loadListener = null;
        // Since loadListener was just cleared, notifyLoaded finds no listener when this load ends,
        // so the earlier loadAd caller is not told again.
        manager.rewardVideoAd.load();
    }
}
