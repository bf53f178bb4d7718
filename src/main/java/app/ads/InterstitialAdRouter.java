/*
 * Shows an interstitial through one of two networks chosen by the stored country_ad_type: the
 * AdMob ad preloaded in InterstitialAdManager or the AnyThink ad in AnyThinkInterstitialManager.
 * The caller's callback is wrapped for the chosen network. On the AdMob path the wrapper is stored
 * on the manager first. When no ad can be shown (ads removed, nothing loaded or not ready), the
 * caller is told at once that the ad was dismissed, so its flow can go on. Callers reach the one
 * shared router through getInstance.
 */
package app.ads;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.anythink.AnyThinkInterstitialListener;
import app.anythink.AnyThinkInterstitialManager;

public final class InterstitialAdRouter {

    public static InterstitialAdRouter instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a router.
     */
    public static InterstitialAdRouter getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdRouter.class) {
                if (instance == null) {
                    instance = new InterstitialAdRouter();
                }
            }
        }
        return instance;
    }

    public final void showInterstitial(Activity activity, InterstitialCallback callback) {
        // country_ad_type 0 shows the AdMob ad, any other value the AnyThink ad
        if (SPUtils.getInt("country_ad_type") == 0) {
            // Stored first because the remove_ad and no-ad branches below read it back from the
            // manager to report the close.
            InterstitialAdManager.getInstance().callback = new InterstitialShowCallback(callback, activity);
            InterstitialAdManager adManager = InterstitialAdManager.getInstance();
            // With remove_ad set, no ad is shown and the caller is told at once that it closed.
            if (SPUtils.getBoolean("remove_ad", false)) {
                InterstitialAdManager.InterstitialCallback adCallback = adManager.callback;
                if (adCallback != null) {
                    ((InterstitialShowCallback) adCallback).notifyClosed();
                }
            } else {
                InterstitialAd interstitialAd = adManager.ad;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    // The dismiss and paid listeners are given the manager, not the caller's
                    // callback.
                    adManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(adManager));
                    adManager.ad.setOnPaidEventListener(new InterstitialPaidListener(adManager));
                } else {
                    InterstitialAdManager.InterstitialCallback adCallback = adManager.callback;
                    if (adCallback != null) {
                        ((InterstitialShowCallback) adCallback).notifyClosed();
                    }
                }
            }
        } else {
            AnyThinkInterstitialManager anyThinkManager = AnyThinkInterstitialManager.getInstance();
            ATInterstitialShowCallback showCallback = new ATInterstitialShowCallback(callback, activity);
            // The country_ad_type test always passes in this branch. isShowing blocks a second
            // show while one is on screen, and in that case the caller's callback is not invoked
            // at all.
            if (SPUtils.getInt("country_ad_type") != 0 && !anyThinkManager.isShowing) {
                ATInterstitial interstitial = anyThinkManager.interstitial;
                if (interstitial != null && interstitial.isAdReady()) {
                    anyThinkManager.interstitial.setAdListener(new AnyThinkInterstitialListener(anyThinkManager, showCallback));
                    anyThinkManager.interstitial.show(activity);
                    anyThinkManager.isShowing = true;
                } else {
                    // Here the caller's callback is called directly, not through showCallback.
                    callback.onAdDismissed();
                }
            }
        }
    }

    /**
     * Only onAdDismissed is called in this file; onAdFailed is never invoked here.
     */
    public interface InterstitialCallback {
        void onAdDismissed();
        void onAdFailed();
    }

}
