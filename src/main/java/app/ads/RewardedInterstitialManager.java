/*
 * Lazily created shared holder for one rewarded interstitial ad. loadAd starts a request through
 * RewardedInterstitialLoadCallback unless ads are removed, no activity is given, a load is in
 * flight or an ad is held. showAd shows the held ad and attaches reward, full-screen and
 * paid-event listeners; these report back through callback and clear ad. The public fields
 * loading, ad, loadListener and callback are shared with the helper classes, which read and write
 * them directly.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class RewardedInterstitialManager {

    public interface RewardedInterstitialLoadListener {
        void onAdLoadSuccess();

        void onLoadFailed();
    }

    public interface RewardedInterstitialCallback {

        void onDismissed();

        void onShowFailed();

        void onRewarded();
    }

    public boolean                          loading;
    public RewardedInterstitialAd           ad;
    public RewardedInterstitialLoadListener loadListener;
    public RewardedInterstitialCallback     callback;

    public static RewardedInterstitialManager instance;

    public static RewardedInterstitialManager getInstance() {
        if (null == instance) {
            instance = new RewardedInterstitialManager();
        }
        return instance;
    }

    public void loadAd(Activity activity) {
        if (SPUtils.getBoolean("remove_ad", false)) return;
        // Clears any earlier listener on every call that gets past the remove_ad check, including
        // calls that return early. A caller that wants load results must therefore set
        // loadListener after calling loadAd.
        this.loadListener = null;
        if (null == activity) return;
        if (loading) return;
        // With an ad already held, nothing is requested and no listener is notified.
        if (null != ad) {
            loading = false;
            return;
        }
        this.loading = true;
        AdRequest request = new AdRequest.Builder().build();
        String    id      = activity.getString(R.string.admob_rewarded_ad_publish);
        RewardedInterstitialAd.load(activity,
                                    id,
                                    request,
                                    new RewardedInterstitialLoadCallback(this)
        );
    }

    /**
     * Returns true only when a held ad was shown. It returns false when ads are removed or none is
     * held. Only the no-ad case calls onShowFailed; the remove_ad case returns false with no
     * callback.
     */
    public boolean showAd(Activity activity) {
        if (SPUtils.getBoolean("remove_ad", false)) return false;
        if (null != ad) {
            // The reward listener gets this manager as owner and forwards the reward to
            // callback.onRewarded.
            ad.show(activity, new RewardedInterstitialEarnedListener(this));
            // Both close and failed show clear ad, so it cannot be shown twice and loadAd can
            // request another; neither one starts a new load here.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    ad = null;
                    RewardedInterstitialCallback callback = RewardedInterstitialManager.this.callback;
                    if (null != callback) {
                        callback.onDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    ad = null;
                    RewardedInterstitialCallback callback = RewardedInterstitialManager.this.callback;
                    if (null != callback) {
                        callback.onShowFailed();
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

            });
            // MultiTargetListener reads this manager's ad when the paid event arrives to fill in
            // the revenue record.
            ad.setOnPaidEventListener(new MultiTargetListener(this));
            return true;
        } else {
            if (null != callback) {
                callback.onShowFailed();
            }
            return false;
        }
    }
}
