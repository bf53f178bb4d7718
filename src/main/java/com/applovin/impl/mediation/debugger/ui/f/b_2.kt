package com.applovin.impl.mediation.debugger.ui.f

import com.applovin.impl.mediation.debugger.ui.d.d_2
import com.applovin.impl.mediation.debugger.ui.d.c_2
import com.applovin.impl.sdk.n_2
import com.facebook.appevents.ml.ModelManager
import download.FileDownloader
import java.io.File
import ml.Model
import sync.WorkScheduler
import work.WorkHolder

/**
 * Each entry point casts target and argument to its own types, so an instance works only through the
 * interface it was built for.
 */
class b_2(private val target: Any, private val argument: Any) : d_2.a_2, FileDownloader.Callback, WorkScheduler.Task {

    override fun onFileReady(file: File) {
        val task = target as ModelManager.a_2
        val model = argument as Model
        task.g = model
        task.f = file
        // Both fields are assigned before the callback runs; a null callback skips the run.
        val callback = task.h
        callback?.run()
    }

    override fun execute(): Any? {
        val holder = target as WorkHolder
        val tags = argument as Iterable<*>
        holder.store.processAll(tags)
        // Always returns null.
        return null
    }

    override fun onClick(item: com.applovin.impl.mediation.debugger.ui.d.a_2?, callback: c_2?) {
        a_2.a(target as a_2, argument as n_2, item, callback)
    }
}
