/*
 * Reports each paid event of a shown AdMob rewarded ad to AdjustUtils.sendRevenue with the ad
 * source name, the value in micros, the currency and the ad's unit ID, tagged Rewarded.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedPaidListener implements OnPaidEventListener {
    public final RewardedAdManager manager;
    // The ad being shown: dismissal clears manager.ad, and a paid event may come after it.
    public final RewardedAd ad;

    /**
     * RewardedAdRouter builds this right after show, so manager.ad here is the ad that was just
     * shown.
     */
    public RewardedPaidListener(RewardedAdManager manager) {
        this.manager = manager;
        this.ad = manager.ad;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        AdjustUtils.sendRevenue(ad.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                1,
                                "",
                                ad.getAdUnitId(),
                                "Rewarded"
        );
    }
}
