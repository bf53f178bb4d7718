/*
 * Full-screen callback for rewarded ads that drops the manager's held ad when the ad closes or
 * fails to show, so the next loadAd requests a new one. In both cases manager.callback, if set,
 * must be a RewardedShowListener, and its inner RewardedShowCallback is notified. It gets
 * onAdFailed after a close and onAdDismissed after a failed show.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.RewardedAdRouter.RewardedShowCallback;

public final class RewardedDismissCallback extends FullScreenContentCallback {
    public final RewardedAdManager manager;

    public RewardedDismissCallback(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Cleared before notifying, so a load started from the callback is not blocked by the
        // held-ad check.
        manager.ad = null;
        RewardedAdManager.RewardedCallback callback = manager.callback;
        if (null != callback) {
            // This cast throws ClassCastException if any other RewardedCallback type was stored.
            RewardedShowListener listener = (RewardedShowListener) callback;
            RewardedShowCallback mCallback = listener.callback;
            if (null != mCallback) {
                mCallback.onAdFailed();
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        manager.ad = null;
        RewardedAdManager.RewardedCallback callback = manager.callback;
        if (null != callback) {
            RewardedShowListener listener = (RewardedShowListener) callback;
            RewardedShowCallback mCallback = listener.callback;
            if (null != mCallback) {
                mCallback.onAdDismissed();
            }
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
