/*
 * Reports the value of each paid banner event by calling AdjustUtils.sendRevenue, with the ad
 * source name and ad unit id read from the adView of the LevelFragment held in target.
 */
package ads.listeners

import com.gallatia.paperwallfree.ads.AdjustUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Paid-event listener of the level screen's banner: target is the LevelFragment holding it.
 */
class BannerRevenueListener(@JvmField val target: Any) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        // The cast throws ClassCastException if target is not a LevelFragment.
        val fragment = target as LevelFragment
        AdjustUtils.sendRevenue(
            fragment.adView.getResponseInfo()!!
                .getLoadedAdapterResponseInfo()!!.adSourceName,
            adValue.valueMicros.toDouble(), adValue.getCurrencyCode(), 1, "",
            fragment.adView.adUnitId,  "Banner"
        )
    }
}
