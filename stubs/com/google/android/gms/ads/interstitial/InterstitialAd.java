// Stand-in for AdMob's InterstitialAd (see FullScreenAdStandIn for how it behaves).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

public class InterstitialAd extends FullScreenAdStandIn {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Context and request go unused here, whereas AdMob's load sends the request.
        answerLoad(callback, () -> new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
