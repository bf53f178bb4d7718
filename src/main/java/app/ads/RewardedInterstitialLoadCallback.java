/*
 * Load callback for RewardedInterstitialManager that writes the result straight into the manager's
 * public fields. It clears loading in both cases and stores the ad only on success. It then
 * notifies the manager's loadListener if one is set.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardedInterstitialManager owner;

    public RewardedInterstitialLoadCallback(RewardedInterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        owner.ad = null;
        // Clearing loading along with the null ad returns the manager to its empty state, so the
        // next loadAd starts a new request.
        owner.loading = false;
        RewardedInterstitialManager.RewardedInterstitialLoadListener loadListener = owner.loadListener;
        if (null != loadListener) {
            loadListener.onLoadFailed();
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        owner.ad = interstitialAd;
        owner.loading = false;
        // Read at callback time. RewardedInterstitialManager.loadAd sets this field to null, so
        // only a listener assigned after loadAd and before the result is notified.
        RewardedInterstitialManager.RewardedInterstitialLoadListener loadListener = owner.loadListener;
        if (null != loadListener) {
            loadListener.onAdLoadSuccess();
        }
    }
}
