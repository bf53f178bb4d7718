package app.anythink;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.gallatia.paperwallfree.ads.AdjustUtils;

import app.ads.ATInterstitialShowCallback;

/**
 * Reports one AnyThink interstitial show to the caller, with the same mapping as the AdMob path:
 * a close is onAdFailed, a failed show is onAdDismissed.
 */
public final class AnyThinkInterstitialListener implements ATInterstitialListener {
    public final AnyThinkInterstitialManager manager;
    public final ATInterstitialShowCallback showCallback;

    public AnyThinkInterstitialListener(AnyThinkInterstitialManager manager, ATInterstitialShowCallback showCallback) {
        this.manager = manager;
        this.showCallback = showCallback;
    }

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdLoadFail(AdError error) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        AdjustUtils.handledAdjustRevenueReport(info);
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        manager.isShowing = false;
        if (null != showCallback && null != showCallback.callback) {
            showCallback.callback.onAdFailed();
        }
        // The next interstitial is fetched as soon as this one is gone.
        if (null != showCallback) {
            manager.loadAd(showCallback.activity);
        }
    }

    @Override
    public void onInterstitialAdVideoError(AdError error) {
        manager.isShowing = false;
        if (null != showCallback && null != showCallback.callback) {
            showCallback.callback.onAdDismissed();
        }
    }
}
