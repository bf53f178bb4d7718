/*
 * Runs one of six actions chosen by kind, and each branch casts the untyped target and argument to
 * what that action needs. A kind paired with the wrong objects fails with a ClassCastException
 * only when run() executes, not when the object is built. Every kind other than 0 to 4 falls to
 * the last branch.
 */
package app.tasks

import android.os.Process
import android.os.StrictMode

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.unity3d.services.ads.operation.show.ShowOperationState

import threads.PriorityThreadFactory

class AdTaskRunnable(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val database = target as QueryCallbackDatabase
                val tagName = argument as String
                database.queryCallback.a()
            }

            1 -> com.applovin.exoplayer2.l.w_2.a(
                target as com.applovin.exoplayer2.l.w_2,
                argument as com.applovin.exoplayer2.l.w_2.b_2
            )

            2 -> com.applovin.impl.sdk.nativeAd.e_2.a(
                target as com.applovin.impl.sdk.nativeAd.e_2,
                argument as AppLovinNativeAdImpl
            )

            3 -> AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)

            4 -> {
                val factory = target as PriorityThreadFactory
                val task = argument as Runnable
                // The priority and StrictMode policy are set on the running thread before the task
                // starts, so the task runs under the factory's settings. A null policy keeps the
                // thread's current one.
                Process.setThreadPriority(factory.threadPriority)
                factory.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                task.run()
            }

            else -> ShowOperationState.b(target as ShowOperationState, argument as String)
        }
    }
}
