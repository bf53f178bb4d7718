package ads.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.gallatia.paperwallfree.ads.AdjustUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import util.sync.Synchronizer
import util.work.WorkScheduler

/**
 * Each callback role casts target to a different type. A target of the wrong type for the invoked
 * method throws ClassCastException.
 */
class BannerRevenueListener(@JvmField val target: Any) : OnPaidEventListener, ActivityResultCallback<ActivityResult>, Synchronizer.Task {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: ActivityResult) {
        (target as (ActivityResult) -> Unit).invoke(result)
    }

    override fun execute(): Any? {
        return (target as WorkScheduler).runLocked()
    }

    override fun onPaidEvent(adValue: AdValue) {
        val fragment = target as LevelFragment
        // Both response infos are asserted non-null. A banner without loaded adapter info throws
        // NullPointerException here.
        AdjustUtils.sendRevenue(
            fragment.adView.getResponseInfo()!!
                .getLoadedAdapterResponseInfo()!!.adSourceName,
            adValue.valueMicros, adValue.getCurrencyCode(), 1, "",
            fragment.adView.adUnitId,  "Banner"
        )
    }
}
