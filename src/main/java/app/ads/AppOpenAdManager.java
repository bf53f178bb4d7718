/*
 * Loads and shows one app open ad at a time, and does nothing when the stored "remove_ad" flag is
 * true. loadAd requests an ad unless one is loading or a fresh one is already held. Its callback
 * stores the ad and its load time, and isAvailable uses that time to reject ads older than four
 * hours. showAd either reports that no ad is available and starts a load, or shows the held ad,
 * clears it when the ad closes or fails, and reports paid events as revenue. The public flags are
 * shared state that both paths and their callbacks read and write.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {
    /**
     * Held ad. It is null when nothing is loaded, and is set back to null after the shown ad
     * closes or fails to show.
     */
    public AppOpenAd appOpenAd;
    public boolean   isLoading;
    public boolean   isShowing;
    /**
     * Wall-clock millis when appOpenAd was loaded; it only means something while appOpenAd is
     * non-null.
     */
    public long      loadTime;

    public AppOpenAdManager() {
    }

    public interface AppOpenCallback {
        void onAdUnavailable();

        void onAdClosed();
    }

    /**
     * Worked example: 3600l * 4 * 1000 = 14,400,000 ms, computed in long because of the 3600l
     * literal. An ad loaded exactly that long ago fails the strict less-than and counts as
     * unavailable.
     */
    public boolean isAvailable() {
        if (null == appOpenAd)
            return false;
        // a loaded ad is usable for four hours
        return (System.currentTimeMillis() - loadTime) < 3600l * 4 * 1000;
    }

    public void loadAd(Context context) {
        if (SPUtils.getBoolean("remove_ad", false)) return;
        // Repeat calls do nothing while a request is in flight or a fresh ad is held, so at most
        // one request is outstanding.
        if (isLoading || isAvailable()) {
            return;
        }
        // Set before the asynchronous load, so a second call that arrives before a callback
        // returns early; both callbacks clear it.
        isLoading = true;

        AdjustReportUtils.load_openads_start();

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context,
                       context.getString(R.string.str_open_ads),
                       request,
                       new AppOpenAd.AppOpenAdLoadCallback() {
                           @Override
                           public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                               super.onAdFailedToLoad(loadAdError);
                               // Clearing the flag lets a later loadAd or showAd try again; no
                               // retry is scheduled here.
                               isLoading = false;
                               AdjustReportUtils.load_openads_fail();
                           }

                           @Override
                           public void onAdLoaded(@NonNull AppOpenAd ad) {
                               super.onAdLoaded(ad);
                               AdjustReportUtils.load_openads_success();
                               isLoading = false;
                               appOpenAd = ad;
                               // This timestamp starts the four-hour window that isAvailable
                               // checks.
                               loadTime = System.currentTimeMillis();
                           }
                       });
    }

    public void showAd(Activity activity,
                       AppOpenCallback callback) {
        if (SPUtils.getBoolean("remove_ad", false)) return;
        // A second showAd while an ad is on screen returns without calling either callback method.
        if (isShowing) {
            return;
        }
        // With no fresh ad, the caller hears onAdUnavailable at once, and a load starts with the
        // activity as context so a later call can succeed.
        if (!isAvailable()) {
            callback.onAdUnavailable();
            isShowing = false;
            loadAd(activity);
            return;
        }
        // The content callback is attached before show so that close and show-failure events reach
        // it.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The ad is dropped before reloading so that isAvailable is false and the loadAd
                // call below does not return early.
                appOpenAd = null;
                isShowing = false;
                if (null != callback)
                    callback.onAdClosed();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // On a failed show the ad is dropped and the caller gets onAdClosed, but no new
                // load is started here.
                appOpenAd = null;
                isShowing = false;
                if (null != callback)
                    callback.onAdClosed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AdjustReportUtils.load_openads_show_success();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
        // Set before show so that a reentrant showAd returns early.
        isShowing = true;
        AppOpenAd shownAd = appOpenAd;
        appOpenAd.show(activity);
        // The revenue record carries the ad unit id and the adapter's source name, tagged "Open";
        // the value in micros and the currency code are passed through unchanged.
        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // The shown ad, kept here: a dismissal or failed show clears appOpenAd.
                AdjustUtils.sendRevenue(shownAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                                        adValue.getValueMicros(),
                                        adValue.getCurrencyCode(),
                                        1,
                                        "",
                                        shownAd.getAdUnitId(),
                                        "Open"
                );
            }
        });
    }
}
