package com.applovin.exoplayer2.d

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.google.android.gms.tasks.TaskCompletionSource
import loaders.ValueLoader
import sdkcore.ApiRequestBatch as RequestBatch

/**
 * Runs one of several small callbacks, picked by [n], on the two captured values [t] and [u].
 */
class b0_2(
    @JvmField val t: Any?,
    @JvmField val u: Any?,
    @JvmField val n: Int,
) : Runnable {

    override fun run() {
        when (n) {
            // Each branch casts t and u to the types its callee expects; a mismatched n throws
            // ClassCastException.
            0 -> g_2.a_2.e(t as g_2.a_2, u as g_2?)

            1 -> MaxAdViewImpl.l(t as MaxAdViewImpl, u as com.applovin.impl.mediation.b.b_2?)

            2 -> com.applovin.impl.sdk.m_2.a(t as com.applovin.impl.sdk.m_2, u as String?)

            // The listener cast is nullable, so a null t reaches the callee unchanged.
            3 -> com.applovin.impl.sdk.utils.m_2.q(t as AppLovinAdDisplayListener?, u as AppLovinAd?)

            4 -> com.applovin.impl.sdk.utils.m_2.B(t as AppLovinAdDisplayListener?, u as String?)

            // Only t is used here; u is ignored.
            5 -> (t as RequestBatch.OnProgressCallback).onBatchProgress()

            // completes the task source with the loaded value or the failure
            else -> {
                val loader = t as ValueLoader
                @Suppress("UNCHECKED_CAST")
                val taskSource = u as TaskCompletionSource<Any?>
                try {
                    // A failure in load() is set on the task source instead of reaching the thread
                    // running this.
                    taskSource.setResult(loader.load())
                } catch (e: Exception) {
                    taskSource.setException(e)
                }
            }
        }
    }
}
