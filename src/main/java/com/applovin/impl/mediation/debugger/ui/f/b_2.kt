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
 * Each entry point casts slave and source to its own types, so an instance works only through the
 * interface it was built for.
 */
class b_2(private val slave: Any, private val source: Any) : d_2.a_2, FileDownloader.Callback, WorkScheduler.Task {

    override fun onFileReady(file: File) {
        val self = slave as ModelManager.a_2
        val target = source as Model
        self.g = target
        self.f = file
        // Both fields are assigned before the callback runs; a null callback skips the run.
        val callback = self.h
        callback?.run()
    }

    override fun execute(): Any? {
        val self = slave as WorkHolder
        val tags = source as Iterable<*>
        self.store.processAll(tags)
        // Always returns null.
        return null
    }

    override fun onClick(item: com.applovin.impl.mediation.debugger.ui.d.a_2?, callback: c_2?) {
        a_2.a(slave as a_2, source as n_2, item, callback)
    }
}
