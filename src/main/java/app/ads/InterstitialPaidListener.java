package app.ads;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final InterstitialAdManager manager;
    // The ad being shown: dismissal clears manager.ad, and a paid event may come after it.
    public final InterstitialAd ad;

    public InterstitialPaidListener(InterstitialAdManager manager) {
        this.manager = manager;
        this.ad = manager.ad;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // The value is passed on in micros.
        AdjustUtils.sendRevenue(ad.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                1,
                                "",
                                ad.getAdUnitId(),
                                "Interstitial"
        );
    }
}
