/*
 * Forwards an AdMob reward to the show callback that RewardedAdRouter stored on the manager before
 * calling show.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Passed to RewardedAd.show: tells the caller of showRewardedAd that the reward was earned.
 */
public final class RewardedEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedAdManager manager;

    public RewardedEarnedListener(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The callback is read when the reward arrives, so a later showRewardedAd call that
        // replaced it gets the event; the cast relies on the router storing a
        // RewardedShowListener.
        RewardedAdManager.RewardedCallback callback = manager.callback;
        if (null != callback) {
            RewardedAdRouter.RewardedShowCallback showCallback = ((RewardedShowListener) callback).callback;
            if (null != showCallback) {
                showCallback.onRewardEarned();
            }
        }
    }
}
