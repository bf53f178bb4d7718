/*
 * Runs one of twelve actions chosen by kind. In the last branch, target is an application id and
 * indexingRequest runs on the calling thread, waiting for the response. That request builds a JSON
 * array of device details and sends it with the current device session id. It then stores the
 * server's answer in AppIndexingManager. When indexing is disabled the session id is cleared, and
 * when it is enabled the screen indexer is scheduled.
 */
package app.tasks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler

import app.popup.RewardPopup
import app.popup.WheelSpinDialog

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.appsflyer.AFLogger
import com.facebook.appevents.FlushReason
import com.facebook.internal.s0_2

import indexing.AppIndexingManager

import java.util.Locale

import org.json.JSONArray

import sdkcore.ApiRequest
import sdkcore.SdkEnvironment

class IndexingTaskRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val database = target as QueryCallbackDatabase
                database.queryCallback.a()
            }

            1 -> com.applovin.impl.adview.activity.b.e_2.p(target as com.applovin.impl.adview.activity.b.e_2)

            2 -> com.applovin.impl.adview.b_2.r(target as com.applovin.impl.adview.b_2)

            3 -> MaxFullscreenAdImpl.k(target as MaxFullscreenAdImpl)

            4 -> com.applovin.impl.sdk.a.b_2.d(target as com.applovin.impl.sdk.a.b_2)

            5 -> com.applovin.impl.sdk.e.s_2.c(target as com.applovin.impl.sdk.e.s_2)

            6 -> com.applovin.impl.sdk.utils.j_2.a(target as Context)

            7 -> AFLogger.b(target as Function1<*, *>)

            8 -> {
                // The dialog's handler, or the wheel dialog itself, posted this: the next tick
                // goes back to that handler.
                ((target as? Handler) ?: (target as WheelSpinDialog).handler).sendEmptyMessage(0)
            }

            9 -> {
                val popup = target as RewardPopup
                popup.explodeStar(popup.star3)
            }

            10 -> com.facebook.appevents.h_2.a(target as FlushReason)

            else -> indexingRequest(target as String)
        }
    }

    private fun indexingRequest(applicationId: String) {
        val indexingParams = Bundle()
        val context = SdkEnvironment.applicationContext()
        val deviceInfo = com.facebook.internal.b_2.b(context)

        // The array always holds five strings in this order: model, the device-info value, "0",
        // the emulator flag and the locale. Missing values become empty strings, so the positions
        // never shift.
        val extInfoParams = JSONArray()
        extInfoParams.put(Build.MODEL ?: "")

        if (deviceInfo?.a() != null) {
            extInfoParams.put(deviceInfo.a())
        } else {
            extInfoParams.put("")
        }

        extInfoParams.put("0")

        val buildFingerPrint = Build.FINGERPRINT
        // Emulator detection from the build properties
        val isEmulator = (buildFingerPrint.startsWith("generic")
                || buildFingerPrint.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk" == Build.PRODUCT)

        // Example: a fingerprint starting with "generic" gives "1". A retail device that matches
        // none of the tests gives "0".
        extInfoParams.put(if (isEmulator) "1" else "0")

        val locale = s0_2.o()
        // The locale is sent as language and country joined by an underscore, for example en_US.
        extInfoParams.put(locale.language + "_" + locale.country)

        val extInfo = extInfoParams.toString()

        indexingParams.putString("device_session_id", AppIndexingManager.currentDeviceSessionId())
        indexingParams.putString("extinfo", extInfo)

        // The request path is the application id followed by /app_indexing_session. It is
        // formatted with Locale.US so it does not depend on the device locale.
        val graphRequest =
            ApiRequest.create(String.format(Locale.US, "%s/app_indexing_session", applicationId), indexingParams, null)

        val response = graphRequest.execute()
        val json = response.jsonObject

        // A response with no JSON body counts as disabled. So does a missing
        // is_app_indexing_enabled field.
        AppIndexingManager.indexingEnabled.set(json != null && json.optBoolean("is_app_indexing_enabled", false))

        if (!AppIndexingManager.indexingEnabled.get()) {
            AppIndexingManager.deviceSessionId = null
        } else {
            // The indexer is only scheduled if one has been set; a null screenIndexer is skipped.
            AppIndexingManager.screenIndexer?.schedule()
        }

        // The in-flight flag is cleared only after the enabled flag and the session id have been
        // updated.
        AppIndexingManager.requestInFlight = false
    }
}
