package app.ads;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.wallpaper.ui.LevelAdapter;

/**
 * obj depends on the role: a RewardedAdManager for paid events, the indicator for selection.
 */
public final class FacebookRevenueListener
        implements OnPaidEventListener,
                   LevelAdapter.SelectionListener {

    public final Object obj;

    public FacebookRevenueListener(Object obj) {
        this.obj = obj;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        RewardedAdManager manager = (RewardedAdManager) obj;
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
