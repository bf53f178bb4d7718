/*
 * Runs one of fifteen actions chosen by kind, each branch casting target to what it needs. Most
 * branches forward to one call. Kind 9 shows an interstitial for the game controller's model, with
 * a listener bound to that controller. Kind 13 walks the activity's view hierarchy and attaches
 * click listeners to the views that qualify. Unknown kinds fall to the last branch.
 */
package app.tasks

import android.os.Handler

import app.ads.InterstitialAdRouter
import app.popup.CountdownPopup
import app.popup.RewardPopup2

import clicktracking.ClickListenerAttacher
import clicktracking.ClickableViewScanner
import clicktracking.ViewHierarchyScanner

import com.appsflyer.AFLogger
import com.appsflyer.internal.AFh1ySDK
import com.gallatia.paperwallfree.http.OkHttp3Utils
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState

import game.BubbleGameController
import game.RefreshAdListener

import viewfilters.ViewFilter
import viewtools.ActivityViewFinder

class ViewTaskRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val database = target as QueryCallbackDatabase
                database.queryCallback.a()
            }

            1 -> (target as com.applovin.impl.a.a.b.a.b_2).notifyDataSetChanged()

            2 -> com.applovin.impl.adview.activity.b.e_2.n(target as com.applovin.impl.adview.activity.b.e_2)

            3 -> com.applovin.impl.adview.b_2.l(target as com.applovin.impl.adview.b_2)

            4 -> com.applovin.impl.mediation.debugger.b_2.d(target as com.applovin.impl.mediation.debugger.b_2)

            5 -> com.applovin.impl.sdk.a.f_2.b(target as com.applovin.impl.sdk.a.f_2)

            6 -> com.applovin.impl.sdk.g_2.k(target as com.applovin.impl.sdk.g_2)

            7 -> com.applovin.impl.sdk.utils.u_2.f(target as com.applovin.impl.sdk.utils.u_2.a_2)

            8 -> AFLogger.c(target as Array<AFh1ySDK>)

            9 -> {
                val controller = target as BubbleGameController
                InterstitialAdRouter.getInstance().showInterstitial(controller.model, RefreshAdListener(controller))
            }

            // A null target is skipped by the safe call.
            10 -> (target as OkHttp3Utils.ResultCallback<*>?)?.onResult()

            // The countdown handler field is cast to Handler and then sent an empty message 0.
            11 -> ((target as CountdownPopup).countdownHandler as Handler).sendEmptyMessage(0)

            12 -> {
                val popup = target as RewardPopup2
                popup.showBurst(popup.starTwo)
            }

            13 -> {
                val scanner = target as ClickableViewScanner
                // activityRef.get() may return null, so both the activity and the root view must
                // be non-null before any scanning starts.
                try {
                    val rootView = ActivityViewFinder.findRootView(scanner.activityRef.get())
                    val activity = scanner.activityRef.get()
                    if (rootView != null && activity != null) {
                        // Attach click listeners to clickable views with a short, non-empty text
                        for (child in ViewHierarchyScanner.clickableViews(rootView)) {
                            // Excluded views are skipped before their text is read.
                            if (ViewFilter.isExcluded(child)) {
                                continue
                            }
                            val text = ViewHierarchyScanner.textOf(child)
                            // Only text of 1 to 300 characters qualifies: a 300-character label
                            // gets a listener, while an empty or 301-character label does not.
                            // Each listener also receives the activity's local class name.
                            if (text.isNotEmpty() && text.length <= 300) {
                                ClickListenerAttacher.attach(child, rootView, activity.localClassName)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            else -> LoadModuleDecoratorTimeout.a(target as LoadOperationState)
        }
    }
}
