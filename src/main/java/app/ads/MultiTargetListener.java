package app.ads;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Paid-event listener of the rewarded interstitial: target is its RewardedInterstitialManager. (The
 * home banner's page-selected role joins when app.home builds.)
 */
public final class MultiTargetListener
        implements OnPaidEventListener {
    public final Object target;

    public MultiTargetListener(Object target) {
        this.target = target;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        RewardedInterstitialManager manager = (RewardedInterstitialManager) target;
        AdjustUtils.sendRevenue(manager.ad.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                1,
                                "",
                                manager.ad.getAdUnitId(),
                                "Rewarded Interstitial"
        );
    }

}
