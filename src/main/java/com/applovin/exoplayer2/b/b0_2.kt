/*
 * Picks one of eight actions on the captured values t and u by the integer n. Most cases pass both
 * values to static helpers. Case 5 queues an app event and then either flushes the queue or
 * schedules a delayed flush, case 6 runs a task and reports its failure, and the default prefixes
 * u with "javascript:" and passes it to loadUrl.
 */
package com.applovin.exoplayer2.b

import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.ironsource.kc_2
import concurrent.CompletableTask
import java.util.concurrent.TimeUnit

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
            0 -> g_2.a_2.a(t as g_2.a_2, u as Exception?)

            1 -> com.applovin.exoplayer2.d.g_2.a_2.d(
                t as com.applovin.exoplayer2.d.g_2.a_2,
                u as com.applovin.exoplayer2.d.g_2?,
            )

            2 -> com.applovin.exoplayer2.m.n_2.a_2.b(t as com.applovin.exoplayer2.m.n_2.a_2, u as String?)

            3 -> com.applovin.impl.sdk.a.b_2.f(t as com.applovin.impl.sdk.a.b_2, u as String?)

            4 -> com.applovin.impl.sdk.utils.m_2.D(
                t as AppLovinAdVideoPlaybackListener?,
                u as AppLovinAd?,
            )

            5 -> {
                val accessTokenAppId = t as AccessTokenAppIdPair
                val appEvent = u as AppEvent
                // The event is appended to the bucket for its access-token and app pair while the
                // shared store is locked; a null bucket drops the event.
                val store = com.facebook.appevents.h_2.b
                synchronized(store) {
                    store.a(accessTokenAppId)?.a(appEvent)
                }
                com.facebook.appevents.k_2.c.b()
                if (com.facebook.appevents.k_2.e != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                    val pending = com.facebook.appevents.h_2.b
                    // Counts queued events across all buckets, locking each bucket while reading
                    // its size; buckets of 60 and 41 give 101.
                    val count = synchronized(pending) {
                        var total = 0
                        for (events in pending.a.values) {
                            synchronized(events) {
                                total += events.c.size
                            }
                        }
                        total
                    }
                    // flush right away once too many events are queued
                    if (count > 100) {
                        com.facebook.appevents.h_2.a(FlushReason.EVENT_THRESHOLD)
                        return
                    }
                }
                // With no flush pending, one is scheduled 15 seconds out; an existing schedule is
                // kept, so later events do not push it back.
                if (com.facebook.appevents.h_2.d == null) {
                    com.facebook.appevents.h_2.d = com.facebook.appevents.h_2.c.schedule(
                        com.facebook.appevents.h_2.e,
                        15L,
                        TimeUnit.SECONDS,
                    )
                }
            }

            // runs the task, reports a failure and rethrows it
            6 -> {
                val task = t as Runnable
                val done = u as CompletableTask.Completer?
                try {
                    task.run()
                } catch (e: Exception) {
                    (done as CompletableTask.TaskCompleter).fail(e)
                    // Rethrowing after fail() lets the exception also reach the thread running
                    // this Runnable; a successful run reports nothing here.
                    throw e
                }
            }

            else -> {
                (t as kc_2).c.loadUrl("javascript:" + (u as String))
            }
        }
    }
}
