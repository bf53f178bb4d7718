/*
 * Runs one of fourteen actions chosen by kind, each on a single untyped target. Most branches
 * forward to one call on the cast target. Kind 0 removes a client's observer from its tracker, and
 * when the last observer of a table leaves, it asks the tracker to sync its triggers. Kind 11
 * joins a string list and writes it into shared preferences as one string.
 */
package app.tasks

import android.os.Handler

import app.popup.RewardPopup

import com.applovin.impl.sdk.ae_2
import com.appsflyer.AFLogger
import com.gallatia.paperwallfree.http.OkHttp3Utils
import com.ironsource.kc.b
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation

import storage.StringListPreference

class MixedTaskRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val client = target as RemoteInvalidationClient

                val manager = client.tracker
                // A null observer is reported the same way Kotlin reports an unset lateinit
                // property.
                val observer = client.observer
                    ?: throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")

                // The removal happens under the map's lock. A null result means the observer was
                // not registered, and then nothing else is done.
                val wrapper = synchronized(manager.observerMap) { manager.observerMap.remove(observer) }
                if (wrapper != null) {
                    val tableCounts = manager.observedTableCounts
                    val tableIds = wrapper.tableIds
                    var triggerRetry = false

                    // Counts change under their own lock, and syncTriggers runs only after that
                    // lock is released. Example: if the wrapper's two tables have counts 1 and 3,
                    // they become 0 and 2. A sync is requested because the first count was 1.
                    synchronized(tableCounts) {
                        for (id in tableIds) {
                            // One observer less on this table; the last one leaving asks for a trigger sync
                            val count = tableCounts.counts[id]
                            tableCounts.counts[id] = count - 1L

                            if (count == 1L) {
                                tableCounts.needsSync = true
                                triggerRetry = true
                            }
                        }
                    }

                    if (triggerRetry) manager.syncTriggers()
                }
            }

            1 -> com.applovin.impl.adview.activity.b.g_2.p(target as com.applovin.impl.adview.activity.b.g_2)

            2 -> com.applovin.impl.mediation.d.f_2.h(target as com.applovin.impl.mediation.d.f_2)

            3 -> com.applovin.impl.sdk.a.b_2.c(target as com.applovin.impl.sdk.a.b_2)

            4 -> ae_2.c(target as ae_2)

            5 -> com.applovin.impl.sdk.e.p_2.b(target as com.applovin.impl.sdk.e.p_2)

            6 -> com.applovin.impl.sdk.n_2.g(target as com.applovin.impl.sdk.n_2)

            7 -> AFLogger.b(target as Function1<*, *>)

            8 -> (target as OkHttp3Utils.ResultCallback<*>?)?.onResult()

            9 -> {
                // The dialog's handler posted this: the next tick goes back to it.
                (target as Handler).sendEmptyMessage(0)
            }

            10 -> {
                val popup = target as RewardPopup
                popup.explodeStar(popup.star1)
            }

            11 -> {
                val serializer = target as StringListPreference
                // The list stays locked while it is joined and saved, so the stored string
                // reflects one consistent set of values. Example: values a and b with separator
                // ";" are stored as "a;b;". commit() writes synchronously.
                synchronized(serializer.values) {
                    val editor = serializer.preferences.edit()
                    val builder = StringBuilder()
                    // Every entry is followed by the separator, the last one included
                    for (value in serializer.values) {
                        builder.append(value)
                        builder.append(serializer.separator)
                    }
                    editor.putString(serializer.key, builder.toString()).commit()
                }
            }

            12 -> (target as b).onUIReady()

            else -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
        }
    }
}
