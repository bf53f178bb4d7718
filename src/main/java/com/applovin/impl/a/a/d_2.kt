/*
 * A deferred task over a single target, with n choosing one of ten actions, from forwarding to a
 * static helper to destroying a WebView or loading a native ad. Each branch casts the target, so
 * its type must fit the chosen n.
 */
package com.applovin.impl.a.a

import android.webkit.WebView

import com.applovin.impl.adview.activity.b.e_2
import com.applovin.impl.adview.activity.b.g_2
import com.applovin.impl.sdk.n_2
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFh1ySDK
import com.ironsource.l9_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.p_2
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.ironsource.n9_2
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

import app.popup.CountdownDialog
import app.popup.RewardPopup

// n selects which of the bundled tasks runs on the target
class d_2(@JvmField val t: Any?, @JvmField val n: Int) : Runnable {
    override fun run() {
        when (n) {
            0 -> a_2.d(t as a_2?)
            1 -> e_2.o(t as e_2?)
            2 -> g_2.k(t as g_2?)
            3 -> (t as WebView).destroy()
            4 -> n_2.e(t as n_2?)
            5 -> AFLogger.a(t as Array<AFh1ySDK>?)
            // Posts an empty message with code 0 to the dialog's own handler.
            6 -> (t as CountdownDialog).handler.sendEmptyMessage(0)
            7 -> {
                val popup = t as RewardPopup
                popup.explodeStar(popup.star2)
            }
            8 -> {
                with(t as LevelPlayNativeAd) {
                    // The compareAndSet on g lets only the first run fetch the service into d and
                    // build the placement b. Later runs reuse them, and if the service was null at
                    // that first run, d stays null.
                    if (g.compareAndSet(false, true)) {
                        val service: l9_2? = p_2.o().i()
                        d = service
                        if (service != null) {
                            service.a(this)
                            val placementData: n9_2 = p_2.o().o(a)
                            b = Placement(placementData)
                        }
                    }
                    // d?.a(b) yields null only when d is null, so an ad that never got a service
                    // reports the init failure to listener c instead of loading.
                    val loaded: Unit? = d?.a(b)
                    if (loaded == null) {
                        val listener: NativeAdLoadListener? = c
                        listener?.onAdLoadFailed(
                            this, ErrorBuilder.buildInitFailedError(
                                "init() has failed",
                                "Native Ad"
                            )
                        )
                    }
                }
            }
            else -> BiddingBaseManager.a(t as BiddingBaseManager?)
        }
    }
}
