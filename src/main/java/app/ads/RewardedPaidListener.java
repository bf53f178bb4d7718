package app.ads;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class RewardedPaidListener implements OnPaidEventListener {
    public final RewardedAdManager manager;

    public RewardedPaidListener(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // Reads the ad from the manager when the event fires, before dismissal clears it.
        AdjustUtils.sendRevenue(manager.ad.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                1,
                                "",
                                manager.ad.getAdUnitId(),
                                "Rewarded"
        );
    }
}
