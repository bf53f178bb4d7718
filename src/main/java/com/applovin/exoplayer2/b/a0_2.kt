/*
 * Picks one of six actions by the integer n, casting the captured values t and u to the types that
 * action expects. Cases 0 to 2 and the default pass both values straight to static helpers. Case 3
 * sets a deferred provider's value once and notifies its waiting handler, and case 4 reports an ad
 * impression.
 */
package com.applovin.exoplayer2.b

import com.applovin.impl.sdk.ae_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import component.DeferredProvider
import inject.ValueProvider

/**
 * Runs one of several small callbacks, picked by [n], on the two captured values [t] and [u].
 */
class a0_2(
    @JvmField val t: Any?,
    @JvmField val u: Any?,
    @JvmField val n: Int,
) : Runnable {

    override fun run() {
        // A value whose type does not match the selected case fails its cast with
        // ClassCastException when run() executes.
        when (n) {
            0 -> g_2.a_2.i(t as g_2.a_2, u as com.applovin.exoplayer2.c.e_2?)

            1 -> ae_2.d(t as ae_2, u as String?)

            2 -> com.applovin.impl.sdk.n_2.c(t as com.applovin.impl.sdk.n_2, u as String?)

            3 -> {
                val provider = t as DeferredProvider
                val value = u as ValueProvider?
                if (provider.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // hand the pending handler over and store the value under the provider's lock
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = value
                    pending
                }
                // The handler runs after the lock is released.
                handler.handle(value)
            }

            4 -> {
                val ad = t as LevelPlayNativeAd
                val listener: NativeAdInteractionListener? = ad.c
                // With no listener set, the impression is dropped.
                listener?.onAdImpression(ad, u as AdInfo?)
            }

            else -> BiddingBaseManager.b(t as BiddingBaseManager, u as String?)
        }
    }
}
