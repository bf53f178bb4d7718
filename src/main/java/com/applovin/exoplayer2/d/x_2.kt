/*
 * Shared callback objects, one per value of n, that each implement four interfaces. extract reads
 * an app's target SDK version, apply lists the transport contexts that still have events, and
 * accept calls hH() on its argument. b reacts to a feature being enabled: an n of 2 starts
 * monitoring, while any other n installs a default uncaught-exception handler and uploads saved
 * crash-shield reports as one request batch.
 */
package com.applovin.exoplayer2.d

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.applovin.exoplayer2.a0_2
import com.applovin.exoplayer2.l.h_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.s0_2
import crash.CrashHandler
import instrumentation.CrashShield
import instrumentation.CrashShieldFileFilter
import instrumentation.CrashShieldUploadCallback
import instrumentation.InstrumentFiles
import monitoring.Monitor
import org.json.JSONException
import org.json.JSONObject
import persistence.EventStore
import sdkcore.ApiRequest as Request
import sdkcore.ApiRequestBatch as RequestBatch
import sdkcore.SdkEnvironment as Sdk
import versions.LibraryVersion
import java.io.File

/**
 * Shared callback instances; [n] picks what [b] does when a feature gets enabled.
 */
class x_2(@JvmField val n: Int) :
    h_2,
    FeatureManager.a_2,
    EventStore.StoreFunction,
    LibraryVersion.VersionExtractor {

    override fun extract(obj: Any?): String {
        val ctx = obj as Context
        // Returns an empty string when applicationInfo is null; a targetSdkVersion of 33 gives
        // "33".
        return ctx.applicationInfo?.targetSdkVersion?.toString() ?: ""
    }

    override fun apply(obj: Any?): Any? {
        val database = obj as SQLiteDatabase
        // DISTINCT with the join on context_id yields each transport context once, however many
        // events point at it, and leaves out contexts with no events.
        return EventStore.tryWithCursor(
            database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf<String>(),
            ),
            a0_2.x,
        )
    }

    override fun b(enabled: Boolean) {
        when (n) {
            2 -> {
                // A false argument does nothing in either branch; nothing is stopped or
                // uninstalled.
                if (enabled) {
                    Monitor.enabled.set(true)
                    Monitor.start()
                }
            }
            else -> {
                if (enabled) {
                    // installs the process-wide crash handler only once
                    val crashHandlers = CrashHandler.Companion
                    synchronized(crashHandlers) {
                        // Pending reports are sent on every enable once the SDK is initialized,
                        // even when the handler is already installed.
                        if (Sdk.isInitialized()) {
                            crashHandlers.sendPendingReports()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w(CrashHandler.TAG, "Already enabled!")
                        } else {
                            // The current default handler is read before it is replaced and is
                            // passed to the new CrashHandler.
                            val prev = Thread.getDefaultUncaughtExceptionHandler()
                            CrashHandler.instance = CrashHandler(prev)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                    // Crash-shield uploads depend on a separate feature check, made after the
                    // crash handler step.
                    if (FeatureManager.c(FeatureManager.Feature.CrashShield)) {
                        CrashShield.enabled = true
                        if (Sdk.isInitialized() && !s0_2.B()) {
                            val dirs = InstrumentFiles.getDirectory()
                            // A missing directory or a null listing both give an empty array, so
                            // no request is built.
                            val reports: Array<File> =
                                if (dirs == null) arrayOf()
                                else dirs.listFiles(CrashShieldFileFilter.INSTANCE) ?: arrayOf()
                            val requests = mutableListOf<Request>()
                            for (file in reports) {
                                val data = InstrumentData.a_2.a(file)
                                // Only files whose parsed data returns true from c() become
                                // requests.
                                if (data.c()) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", data.toString())
                                        // The path is the application id followed by
                                        // "/instruments".
                                        val url =
                                            String.format(
                                                "%s/instruments",
                                                Sdk.getApplicationId(),
                                            )
                                        requests.add(
                                            Request.Companion.newPostRequest(
                                                null,
                                                url,
                                                params,
                                                CrashShieldUploadCallback(data),
                                            ),
                                        )
                                    } catch (e: JSONException) {
                                        // a report that cannot be serialized is skipped
                                    }
                                }
                            }
                            // An empty list sends nothing; otherwise all reports go out in one
                            // asynchronous batch.
                            if (requests.isNotEmpty()) {
                                val batch = RequestBatch(requests)
                                Request.Companion.executeBatchAsync(batch)
                            }
                        }
                    }
                    FeatureManager.c(FeatureManager.Feature.ThreadCheck)
                }
            }
        }
    }

    override fun accept(obj: Any?) {
        val target = obj as g_2.a_2
        target.hH()
    }

    companion object {
        /**
         * The n values 0, 1, 3 and 5 all take the crash-handler branch of b; only v, with 2,
         * starts monitoring.
         */
        @JvmField val t: x_2 = x_2(0)
        @JvmField val u: x_2 = x_2(1)
        @JvmField val v: x_2 = x_2(2)
        @JvmField val w: x_2 = x_2(3)
        @JvmField val x: x_2 = x_2(5)
    }
}
