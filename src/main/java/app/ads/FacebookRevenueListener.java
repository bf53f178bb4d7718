package app.ads;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.y_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.errorreport.ErrorReport;
import app.filestore.FileStore;
import app.wallpaper.ui.LevelAdapter;

/**
 * obj depends on the role: a RewardedAdManager for paid events, a String line for b.
 */
public final class FacebookRevenueListener
        implements OnPaidEventListener,
                   LevelAdapter.SelectionListener,
                   FeatureManager.a_2,
                   y_2.a_2 {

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


    @Override
    public void b(boolean isSelected) {
        String jsonLine = (String) obj;
        FacebookException.Companion companion = FacebookException.Companion;
        // Only a selected item is stored. Reports without message or time are dropped, and any
        // exception while parsing or saving is swallowed.
        if (isSelected) {
            try {
                ErrorReport report = new ErrorReport(jsonLine);
                if (report.message == null || report.time == null) {
                    return;
                }
                // Saved under the report's name.
                FileStore.save(report.name, report.toString());
            } catch (Exception exception) {
                // failures while saving are ignored
            }
        }
    }

}
