// Stand-in for TopOn/AnyThink's ATInterstitial (see ATAdStandIn for how it behaves).
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStandIn;
import com.anythink.core.api.AdError;

public class ATInterstitial extends ATAdStandIn {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) listener.onInterstitialAdLoadFail(error);
    }

    @Override
    protected void onShown(ATAdInfo info) {
        if (listener != null) listener.onInterstitialAdShow(info);
    }

    /**
     * Close comes straight after show here, with no video start or end between them as the SDK
     * gives.
     */
    @Override
    protected void onShowEnded(ATAdInfo info) {
        if (listener != null) listener.onInterstitialAdClose(info);
    }

    @Override
    protected void onShowFailed(AdError error, ATAdInfo info) {
        if (listener != null) listener.onInterstitialAdVideoError(error);
    }
}
