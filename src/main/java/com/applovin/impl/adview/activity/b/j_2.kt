/*
 * A deferred task holding two values, with n picking the action. Branches 0 to 2 forward both to a
 * static helper, 3 delivers finished request results, and any higher value ends a scheduled job.
 */
package com.applovin.impl.adview.activity.b

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Pair

import sdkcore.ApiRequest
import sdkcore.ApiRequestBatch
import sdkcore.ApiRequest.Response as ApiResponse

import com.applovin.impl.adview.n_2
import com.appsflyer.internal.AFj1vSDK
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import java.util.ArrayList

// n selects which of the bundled tasks runs
class j_2(@JvmField val t: Any?, @JvmField val u: Any?, @JvmField val n: Int) : Runnable {
    override fun run() {
        when (n) {
            0 -> a_2.i(t as n_2?, u as Runnable?)
            1 -> com.applovin.impl.mediation.d.a_2.a(
                t as com.applovin.impl.mediation.d.a_2?,
                u as com.applovin.impl.mediation.b.f_2?
            )
            2 -> AFj1vSDK.f(t as AFj1vSDK?, u as Runnable?)
            3 -> {
                val callbacks = t as ArrayList<Pair<*, *>>
                val batch: ApiRequestBatch = u as ApiRequestBatch
                // Each pair holds a request callback and its response. All per-request callbacks
                // fire before any batch callback, so batch listeners run after every individual
                // result is delivered.
                for (pair in callbacks) (pair.first as ApiRequest.Callback).onCompleted(pair.second as ApiResponse)
                for (callback in batch.callbacks as ArrayList<ApiRequestBatch.Callback>) callback.onBatchCompleted(batch)
            }
            else -> {
                val service: JobService = t as JobInfoSchedulerService
                val params = u as JobParameters

                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(params, false)
            }
        }
    }
}
