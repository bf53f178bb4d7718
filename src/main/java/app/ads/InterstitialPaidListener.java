package app.ads;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final InterstitialAdManager manager;

    public InterstitialPaidListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // Reads the ad from the manager when the event fires, so the manager must still hold it
        // then. The value is passed on in micros.
        AdjustUtils.sendRevenue(manager.ad.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                1,
                                "",
                                manager.ad.getAdUnitId(),
                                "Interstitial"
        );
    }
}
