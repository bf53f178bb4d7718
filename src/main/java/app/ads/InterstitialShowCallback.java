/*
 * Wraps the caller's interstitial callback and activity as InterstitialAdManager's callback;
 * InterstitialAdRouter stores it on the manager and calls notifyClosed when no AdMob ad is shown.
 */
package app.ads;

import android.app.Activity;

public final class InterstitialShowCallback implements InterstitialAdManager.InterstitialCallback {

    public final InterstitialAdRouter.InterstitialCallback callback;
    public final Activity activity;

    /**
     * A null wrapped callback makes this a no-op.
     */
    public final void notifyClosed() {
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    public InterstitialShowCallback(InterstitialAdRouter.InterstitialCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

}
