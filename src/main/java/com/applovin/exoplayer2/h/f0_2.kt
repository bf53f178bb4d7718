/*
 * A deferred task carries four untyped values, and n chooses the action. With 0 it forwards them
 * to q_2.a_2.b, and with any other value it completes a native ad load.
 */
package com.applovin.exoplayer2.h

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

// n selects which of the bundled tasks runs
class f0_2(@JvmField val t: Any?, @JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Any?, @JvmField val n: Int) : Runnable {
    override fun run() {
        when (n) {
            0 -> q_2.a_2.b(t as q_2.a_2?, u as q_2?, v as j_2?, w as m_2?)
            else -> {
                val nativeAd = t as LevelPlayNativeAd
                val adData = u as AdapterNativeAdData
                val viewBinder = v as AdapterNativeAdViewBinder
                val adInfo = w as AdInfo?
                nativeAd.e = adData
                nativeAd.f = viewBinder
                val listener: NativeAdLoadListener? = nativeAd.c
                listener?.onAdLoaded(nativeAd, adInfo)
            }
        }
    }
}
