/*
 * Runs one of nine actions chosen by kind, each taking only the target. Every branch casts target
 * itself, and any unknown kind goes to the final branch.
 */
package app.tasks

import android.view.View

import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFj1tSDK
import com.gallatia.paperwallfree.http.OkHttp3Utils
import com.ironsource.o9_2

import game.BubbleGameController

class DelayedTaskRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val database = target as QueryCallbackDatabase
                database.queryCallback.a()
            }

            1 -> (target as com.applovin.impl.adview.activity.b.e_2).te()

            2 -> com.applovin.impl.sdk.a.g_2.r(target as com.applovin.impl.sdk.a.g_2)

            3 -> com.applovin.impl.sdk.j_2.g(target as com.applovin.impl.sdk.j_2)

            4 -> AFb1tSDK.c(target as AFb1tSDK)

            5 -> AFj1tSDK.a(target as AFj1tSDK)

            6 -> {
                val controller = target as BubbleGameController
                // Any exception while finding or hiding the view is swallowed, and the view then
                // keeps its current visibility.
                try {
                    controller.model.findViewById<View>(2131362881).visibility = View.INVISIBLE
                } catch (e: Exception) {
                    // Silent fail
                }
            }

            // A null target is allowed here: the safe call skips onResult() instead of throwing.
            7 -> (target as OkHttp3Utils.ResultCallback<*>?)?.onResult()

            else -> (target as o9_2).q()
        }
    }
}
