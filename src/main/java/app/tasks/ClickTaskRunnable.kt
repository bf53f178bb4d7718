/*
 * Runs one of three click-related actions chosen by kind, casting target and argument inside that
 * branch. Kinds other than 0 and 1 go to the last branch, so a mismatched kind shows up as a
 * ClassCastException inside run().
 */
package app.tasks

import android.view.View

import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener

class ClickTaskRunnable(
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

            1 -> com.applovin.impl.sdk.j_2.i(target as com.applovin.impl.sdk.j_2, argument as View)

            else -> com.applovin.impl.sdk.utils.m_2.j(target as AppLovinAdClickListener, argument as AppLovinAd)
        }
    }
}
