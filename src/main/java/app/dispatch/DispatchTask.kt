/*
 * Runs one of five jobs on whichever thread executes this Runnable, choosing the job by kind and
 * taking its two inputs from first and second. Each branch casts those inputs to the types it
 * expects, so a caller must pair kind with matching objects or run() throws ClassCastException.
 * Every kind outside 0 to 3 falls to the last branch.
 */
package app.dispatch

import android.view.View
import androidx.constraintlayout.motion.widget.c_2
import com.appsflyer.internal.AFj1vSDK
import com.gallatia.paperwallfree.http.OkHttp3Utils
import com.gallatia.paperwallfree.http.StringUtils
import com.gallatia.paperwallfree.http.bean.WallCollectBean
import com.facebook.appevents.q_2
import com.facebook.internal.FetchedAppSettingsManager
import com.google.gson.Gson
import okhttp3.Response

class DispatchTask(
        val first: Any?,
        val second: Any?,
        val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val transition = this.first as c_2
                val views = this.second as Array<View>
                // A key of -1 means no tag is written; otherwise every view gets the current
                // System.nanoTime() under key p, and key q is cleared afterwards.
                if (transition.p != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime () )
                    }
                }

                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q , null )
                    }
                }

            }
            1 -> {
                AFj1vSDK.c((this.first as AFj1vSDK), (this.second as Runnable))
            }
            2 -> {
                val response = this.first as Response
                val callback = this.second as OkHttp3Utils.ResultCallback<WallCollectBean>?
                try {
                    // A null body, a decode failure or bad JSON lands in the catch, which
                    // reports the error.
                    val bean = Gson().fromJson(StringUtils.decodeStr(response.body!!.string()), WallCollectBean::class.java)
                    // Because onSuccess runs inside the try, an exception thrown by the callback
                    // itself also ends in onError; with a null callback the parsed result is
                    // dropped.
                    if (callback != null) {
                        callback.onSuccess(bean)
                    }
                } catch (e: Exception) {
                    callback?.onError()
                }

            }
            3 -> {
                val key = this.first as String
                val value = this.second as String
                // The call to q_2.a.a() is made only while q_2.c reads false, and always before
                // the string is stored under key.
                if (!(q_2.c.get())) {
                    q_2.a.a()
                }

                q_2.b.edit().putString(key, value).apply();
            }
            else -> {
                val callback = this.first as FetchedAppSettingsManager.a_2
                callback.onSuccess()
            }
        }
    }
}
