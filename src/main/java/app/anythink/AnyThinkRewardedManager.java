package app.anythink;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import app.ads.ATRewardedLoadListener;

/**
 * Holds the TopOn/AnyThink rewarded video, used instead of AdMob when country_ad_type is not 0.
 */
public final class AnyThinkRewardedManager {
    public static final String PLACEMENT_ID = "YOUR_TOPON_REWARDED_PLACEMENT_ID";

    public static AnyThinkRewardedManager instance;

    public ATRewardVideoAd rewardVideoAd;
    public LoadListener loadListener;
    public ShowListener callback;

    public static AnyThinkRewardedManager getInstance() {
        if (null == instance) {
            instance = new AnyThinkRewardedManager();
        }
        return instance;
    }

    /**
     * Marker for the load callback holder (ATRewardedLoadListener).
     */
    public interface LoadListener {
    }

    /**
     * Marker for the show callback holder (ATRewardedShowListener).
     */
    public interface ShowListener {
    }

    /**
     * Like the AdMob manager, the newest listener hears the outcome, and a ready ad reports success
     * at once without a new request.
     */
    public void loadAd(Activity activity, LoadListener listener) {
        this.loadListener = listener;
        if (null == activity) return;
        if (null == rewardVideoAd) {
            rewardVideoAd = new ATRewardVideoAd(activity.getApplicationContext(), PLACEMENT_ID);
        }
        rewardVideoAd.setAdListener(new AnyThinkRewardedListener(this));
        if (rewardVideoAd.isAdReady()) {
            notifyLoaded(true);
            return;
        }
        rewardVideoAd.load();
    }

    void notifyLoaded(boolean success) {
        LoadListener listener = loadListener;
        if (null != listener) {
            ATRewardedLoadListener holder = (ATRewardedLoadListener) listener;
            if (null != holder.callback) {
                if (success) {
                    holder.callback.onAdLoadSuccess();
                } else {
                    holder.callback.onAdFailed();
                }
            }
        }
    }
}
