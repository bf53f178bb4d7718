package app.anythink;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.gallatia.paperwallfree.database.SPUtils;

/**
 * Holds the TopOn/AnyThink interstitial, used instead of AdMob when country_ad_type is not 0.
 */
public final class AnyThinkInterstitialManager {
    public static final String PLACEMENT_ID = "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID";

    public static AnyThinkInterstitialManager instance;

    public ATInterstitial interstitial;
    public boolean isShowing;

    public static AnyThinkInterstitialManager getInstance() {
        if (null == instance) {
            instance = new AnyThinkInterstitialManager();
        }
        return instance;
    }

    /**
     * Marker for the show callback that InterstitialAdRouter hands to the listener.
     */
    public interface ShowListener {
    }

    /**
     * Starts a load unless ads are removed or a ready ad is held. The manager's listener reloads
     * after each close.
     */
    public void loadAd(Activity activity) {
        if (SPUtils.getBoolean("remove_ad", false)) return;
        if (null == activity) return;
        if (null == interstitial) {
            interstitial = new ATInterstitial(activity.getApplicationContext(), PLACEMENT_ID);
            interstitial.setAdListener(new AnyThinkInterstitialListener(this, null));
        }
        if (!interstitial.isAdReady()) {
            interstitial.load();
        }
    }
}
