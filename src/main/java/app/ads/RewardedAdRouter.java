/*
 * Loads and shows rewarded ads through one of two networks chosen by the stored country_ad_type: 0
 * selects RewardedAdManager (AdMob), any other value AnyThinkRewardedManager. Each caller callback
 * is wrapped in the matching network adapter. For showing, the wrapper is stored on the manager's
 * callback field first. Then either the loaded ad is shown with listeners attached, or, when no ad
 * is ready, onAdDismissed goes straight to the caller. Each call reads the setting anew, so load
 * and show reach the same network only while the setting is unchanged.
 */
package app.ads;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.anythink.AnyThinkRewardedListener;
import app.anythink.AnyThinkRewardedManager;

public final class RewardedAdRouter {
    public static RewardedAdRouter instance;


    /**
     * Lazily creates the shared router under a lock, rechecking null inside it so only one
     * instance is made.
     */
    public static RewardedAdRouter getInstance() {
        if (instance == null) {
            synchronized (RewardedAdRouter.class) {
                if (instance == null) {
                    instance = new RewardedAdRouter();
                }
            }
        }
        return instance;
    }

    public final void loadRewardedAd(Activity activity, RewardedLoadCallback loadCallback) {
        if (SPUtils.getInt("country_ad_type") == 0) {
            RewardedAdManager.getInstance().loadAd(activity, new RewardedLoadListener(loadCallback));
        } else {
            AnyThinkRewardedManager.getInstance().loadAd(activity, new ATRewardedLoadListener(loadCallback));
        }
    }

    public final void showRewardedAd(Activity activity, RewardedShowCallback showCallback) {
        if (SPUtils.getInt("country_ad_type") == 0) {
            // Stored before the ad check because the no-ad branch reads it back from
            // adManager.callback.
            RewardedAdManager.getInstance().callback = new RewardedShowListener(showCallback);
            RewardedAdManager adManager = RewardedAdManager.getInstance();
            RewardedAd rewardedAd = adManager.ad;
            if (rewardedAd != null) {
                // The earn, dismiss and paid listeners are all given the manager, not
                // showCallback.
                rewardedAd.show(activity, new RewardedEarnedListener(adManager));
                adManager.ad.setFullScreenContentCallback(new RewardedDismissCallback(adManager));
                adManager.ad.setOnPaidEventListener(new RewardedPaidListener(adManager));
            } else {
                // When no AdMob ad is loaded, the stored wrapper is unwrapped to reach the
                // caller's callback, which is told the ad was dismissed; a null callback is
                // skipped.
                RewardedAdManager.RewardedCallback adCallback = adManager.callback;
                if (adCallback != null) {
                    RewardedShowCallback listener = ((RewardedShowListener) adCallback).callback;
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                }
            }
        } else {
            AnyThinkRewardedManager.getInstance().callback = new ATRewardedShowListener(showCallback);
            AnyThinkRewardedManager anyThinkManager = AnyThinkRewardedManager.getInstance();
            ATRewardVideoAd rewardVideoAd = anyThinkManager.rewardVideoAd;
            // An AnyThink ad is shown only when it exists and reports isAdReady; otherwise the
            // stored wrapper reports a dismissal.
            if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
                anyThinkManager.rewardVideoAd.setAdListener(new AnyThinkRewardedListener(anyThinkManager));
                anyThinkManager.rewardVideoAd.show(activity);
            } else {
                AnyThinkRewardedManager.ShowListener adCallback = anyThinkManager.callback;
                if (adCallback != null) {
                    ((ATRewardedShowListener) adCallback).onAdDismissed();
                }
            }
        }
    }

    /**
     * Load outcome reported to the caller of loadRewardedAd by the network adapters.
     */
    public interface RewardedLoadCallback {
        void onAdLoadSuccess();
        void onAdFailed();
    }

    /**
     * Show outcome. onRewardEarned is separate from onAdDismissed, and the no-ad paths here call
     * only onAdDismissed.
     */
    public interface RewardedShowCallback {
        void onRewardEarned();
        void onAdDismissed();
        void onAdFailed();
    }

}
