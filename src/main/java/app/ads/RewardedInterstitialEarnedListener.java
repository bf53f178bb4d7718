/*
 * Passes a user-earned reward from a rewarded interstitial on to its manager's callback. owner
 * must be a RewardedInterstitialManager, since onUserEarnedReward casts it to that type.
 */
package app.ads;

import com.gallatia.paperwallfree.ui.view.HomeIndicator;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedInterstitialEarnedListener
        implements OnUserEarnedRewardListener, HomeIndicator.SelectItemListener {
    public final Object owner;

    public RewardedInterstitialEarnedListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        RewardedInterstitialManager  manager  = (RewardedInterstitialManager) owner;
        RewardedInterstitialManager.RewardedInterstitialCallback callback = manager.callback;
        // If no callback is set, the reward is dropped without notice.
        if (null != callback) {
            callback.onRewarded();
        }
    }

}
