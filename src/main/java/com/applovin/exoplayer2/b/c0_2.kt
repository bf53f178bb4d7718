/*
 * Picks one of seven actions on the captured values t and u by the integer n, mostly forwarding
 * them to static helpers. Case 4 logs a named event with a parameter bundle, case 5 fetches app
 * settings and continues on the UI thread, and the default runs a task and settles its completer.
 */
package com.applovin.exoplayer2.b

import android.content.Context
import android.os.Bundle
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.facebook.FacebookButtonBase
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.login.widget.LoginButton
import concurrent.CompletableTask
import dispatch.MultiRunnable
import sdkcore.SdkEnvironment as Sdk

/**
 * Runs one of several small callbacks, picked by [n], on the two captured values [t] and [u].
 */
class c0_2(
    @JvmField val t: Any?,
    @JvmField val u: Any?,
    @JvmField val n: Int,
) : Runnable {

    /**
     * Takes the string first but stores it as u and the target as t, so c0_2("x", obj, 4) equals
     * c0_2(obj, "x", 4).
     */
    constructor(text: String, target: Any?, kind: Int) : this(target, text, kind)

    override fun run() {
        when (n) {
            0 -> g_2.a_2.b(t as g_2.a_2, u as String?)

            1 -> com.applovin.exoplayer2.d.g_2.a_2.f(
                t as com.applovin.exoplayer2.d.g_2.a_2,
                u as com.applovin.exoplayer2.d.g_2?,
            )

            2 -> MaxFullscreenAdImpl.c(t as MaxFullscreenAdImpl, u as String?)

            3 -> com.applovin.impl.sdk.u_2.a(t as com.applovin.impl.sdk.u_2, u as Long?)

            4 -> {
                val eventName = u as String
                val parameters = t as Bundle
                val ctx: Context = Sdk.getApplicationContext()
                com.facebook.appevents.k_2(ctx, null).b(eventName, parameters)
            }

            5 -> {
                val applicationId = u as String
                val button: FacebookButtonBase = t as LoginButton
                // Settings are fetched on the calling thread; only the follow-up MultiRunnable
                // with kind 8 runs on the button's activity UI thread.
                val settings = FetchedAppSettingsManager.f(applicationId, false)
                button.getActivity().runOnUiThread(MultiRunnable(button, settings, 8))
            }

            // runs the task, then completes it or reports the failure
            else -> {
                val task = t as Runnable
                val done = u as CompletableTask.Completer?
                try {
                    // Unlike the matching case in b0_2, a failure here is reported through fail()
                    // and not rethrown, and success completes outer with null.
                    task.run()
                    (done as CompletableTask.TaskCompleter).outer.complete(null)
                } catch (e: Exception) {
                    (done as CompletableTask.TaskCompleter).fail(e)
                }
            }
        }
    }
}
