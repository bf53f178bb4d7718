/*
 * Carries the caller's interstitial callback and the activity for one AnyThink interstitial show;
 * InterstitialAdRouter builds it and passes it to AnyThinkInterstitialListener.
 */
package app.ads;

import android.app.Activity;

import app.anythink.AnyThinkInterstitialManager;

public final class ATInterstitialShowCallback implements AnyThinkInterstitialManager.ShowListener {

    public final InterstitialAdRouter.InterstitialCallback callback;
    public final Activity activity;

    public ATInterstitialShowCallback(InterstitialAdRouter.InterstitialCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

}
