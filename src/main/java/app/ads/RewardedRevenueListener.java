/*
 * Serves as a paid-event listener for a RewardedAdManager and as a LevelAdapter selection
 * listener; only the paid-event role has code here.
 */
package app.ads;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.wallpaper.ui.LevelAdapter;

/**
 * target depends on the role: a RewardedAdManager for paid events, the indicator for selection.
 */
public final class RewardedRevenueListener
        implements OnPaidEventListener,
                   LevelAdapter.SelectionListener {

    public final Object target;

    public RewardedRevenueListener(Object target) {
        this.target = target;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The cast needs target to be a RewardedAdManager; manager.ad is read when the event
        // arrives, so whatever ad the manager holds then is the one reported.
        RewardedAdManager manager = (RewardedAdManager) target;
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
