/*
 * A deferred task holding two values, with n picking the action. Branches 0 to 3 forward to static
 * helpers, and 4 turns an HTTP response into a wallpaper level result. Any higher n publishes a
 * mobile install event for an app. The install branch reads and writes a per-app timestamp in
 * shared preferences, and that timestamp keeps the post from repeating.
 */
package com.applovin.impl.adview.activity.b

import android.content.Context
import android.content.SharedPreferences
import android.view.MotionEvent

import sdkcore.ApiRequest
import sdkcore.SdkEnvironment as ApiSettings

import com.applovin.impl.adview.n_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.appsflyer.internal.AFj1vSDK
import com.gallatia.paperwallfree.http.OkHttp3Utils
import com.gallatia.paperwallfree.http.StringUtils
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean
import com.facebook.FacebookException
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.google.gson.Gson

import java.util.Objects

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

// n selects which of the bundled tasks runs
class k_2(@JvmField val t: Any?, @JvmField val u: Any?, @JvmField val n: Int) : Runnable {
    override fun run() {
        when (n) {
            0 -> a_2.g(t as n_2?, u as Runnable?)
            1 -> com.applovin.impl.adview.b_2.m(t as com.applovin.impl.adview.b_2?, u as MotionEvent?)
            2 -> AppLovinAdServiceImpl.a(t as AppLovinAdServiceImpl?, u as a_2?)
            3 -> AFj1vSDK.b(t as AFj1vSDK?, u as Runnable?)
            4 -> {
                val response = t as Response?
                val callback = u as OkHttp3Utils.ResultCallback<WallpaperLevelBean>?
                try {
                    // A null response or body throws here. The catch reports any failure.
                    val str = response!!.body!!.string()
                    // The body text goes through StringUtils.decodeStr before Gson parses it. A
                    // parse failure lands in the catch, so a bad body reaches onError, and a null
                    // callback means no notice at all.
                    val levelBean = Gson().fromJson(StringUtils.decodeStr(str), WallpaperLevelBean::class.java)
                    callback?.onSuccess(levelBean)
                } catch (e: Exception) {
                    callback?.onError()
                }
            }
            else -> {
                val context = t as Context
                val applicationId = u as String
                try {
                    val identifiers = com.facebook.internal.b_2.f.b(context)
                    // Mode 0 keeps the preferences file private to the app.
                    val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                        "com.facebook.sdk.attributionTracking",
                        0
                    )
                    // The preference key is the app id followed by ping, so id 123 gives 123ping.
                    // A missing key reads as 0.
                    val stringBuilder = StringBuilder(applicationId)
                    stringBuilder.append("ping")
                    val lastPing = sharedPreferences.getLong(stringBuilder.toString(), 0)
                    // A JSONException while building the event is rethrown as FacebookException,
                    // which the outer catch then drops along with any other failure.
                    val installEvent: JSONObject? = try {
                        val graphAPIActivityType = AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT
                        val appEventsId = AppEventsLogger.a.a(context)
                        AppEventsLoggerUtility.a(graphAPIActivityType, identifiers, appEventsId, ApiSettings.getUsageSetting(context), context)
                    } catch (e: JSONException) {
                        throw FacebookException("An error occurred while publishing install.", e)
                    }
                    // For id 123 the post goes to 123/activities.
                    val path = String.format("%s/activities", applicationId)
                    Objects.requireNonNull(ApiSettings.requestFactory)
                    val request = ApiRequest.factory.createPost(null, path, installEvent, null)
                    // the ping time is stored only on the first successful post
                    if (lastPing == 0L && request.execute().error == null) {
                        val edit: SharedPreferences.Editor = sharedPreferences.edit()
                        val pingKeyBuilder = StringBuilder(applicationId)
                        pingKeyBuilder.append("ping")
                        edit.putLong(pingKeyBuilder.toString(), System.currentTimeMillis())
                        edit.apply()
                    }
                } catch (e: Exception) {
                    // failures are ignored
                }
            }
        }
    }
}
