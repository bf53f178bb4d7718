/*
 * Keeps a lazily created shared instance that holds at most one loaded interstitial ad. loadAd
 * starts a request only when ads are not removed, an activity is given, nothing is loading and no
 * ad is held. Its callback stores or clears the ad and clears loading in both cases. Showing the
 * ad and clearing it happen elsewhere, through the public ad and callback fields.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdManager {
    public boolean        loading;
    public InterstitialAd ad;

    public static InterstitialAdManager instance;
    public InterstitialCallback         callback;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static InterstitialAdManager getInstance() {
        if (null == instance) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public interface InterstitialCallback {
    }

    public void loadAd(Activity activity) {
        if (SPUtils.getBoolean("remove_ad", false)) return;
        if (null == activity) return;
        // loading and ad together allow one request or one held ad at a time. The held ad must be
        // set back to null, as the dismiss callback does, before another load can start.
        if (loading) return;
        if (null != ad) return;
        this.loading = true;

        AdRequest request = new AdRequest.Builder().build();
        String    id      = activity.getString(R.string.str_admob_intersititial);
        InterstitialAd.load(activity, id, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                ad = null;
                loading = false;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                ad = interstitialAd;
                loading = false;
            }
        });
    }

}
