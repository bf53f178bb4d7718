/*
 * Full-screen callback for interstitial ads that clears the manager's held ad when the ad closes
 * or fails to show, so the manager can load another. Both paths treat manager.callback as an
 * InterstitialShowCallback, and any other non-null type throws ClassCastException. On close it
 * calls the show callback's onAdFailed, and when the stored "show_open_ad" setting is non-zero it
 * asks the application to show an open ad. On a failed show it calls notifyClosed instead.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public InterstitialDismissCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    // 关闭了的事件
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Cleared first so that the manager's null check lets the next loadAd proceed.
        manager.ad = null;
        if (null != manager.callback) {
            InterstitialShowCallback mCallback = (InterstitialShowCallback) manager.callback;
            if (null != mCallback.callback) {
                mCallback.callback.onAdFailed();
            }
            // follow up with an open ad when the setting is enabled
            if (SPUtils.getInt("show_open_ad") != 0) {
                // The open ad is shown over the activity held by the show callback, with a
                // callback that takes no action.
                MyApplication.instance.openAd(mCallback.activity, new NoOpInterstitialCallback());
            }
        }
    }

    // 显示失败
    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        manager.ad = null;
        if (null != manager.callback) {
            InterstitialShowCallback mCallback = (InterstitialShowCallback) manager.callback;
            mCallback.notifyClosed();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }
}
