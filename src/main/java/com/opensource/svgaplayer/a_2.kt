package com.opensource.svgaplayer

import android.net.http.HttpResponseCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

/**
 * Downloads url fully into memory. The cancelled flag is checked between reads. A cancelled
 * download calls neither callback.
 */
internal class a_2(@JvmField val parser: SVGAParser.c_2, @JvmField val url: URL, @JvmField val cancelled: Ref.BooleanRef, @JvmField val onSuccess: (ByteArrayInputStream) -> Unit, @JvmField val onFailure: (Exception) -> Unit) : Runnable {

    override fun run() {
        try {
            if (HttpResponseCache.getInstalled() == null) {
                // without an installed HttpResponseCache the download is not cached
            }
            val conn = url.openConnection() as? HttpURLConnection
            if (conn == null) {
            } else {
                conn.connectTimeout = 20000
                conn.requestMethod = "GET"
                conn.setRequestProperty("Connection", "close")
                conn.connect()
                conn.inputStream.use { inputStream ->
                    ByteArrayOutputStream().use { byteArrayOutputStream ->
                        val buf = ByteArray(4096)
                        var cnt = 0
                        // Checks the flag before each read of up to 4096 bytes, so a cancel takes
                        // effect within one chunk.
                        while (!cancelled.element && inputStream.read(buf, 0, buf.size).also { cnt = it } != -1) {
                            byteArrayOutputStream.write(buf, 0, cnt)
                        }
                        if (cancelled.element) {
                        } else {
                            // Wrapped in use, so the stream is closed once onSuccess returns.
                            // Consumers must read it synchronously.
                            ByteArrayInputStream(byteArrayOutputStream.toByteArray()).use { byteArrayInputStream ->
                                onSuccess(byteArrayInputStream)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Also reached when onSuccess itself throws, so a download that succeeded can still
            // end in onFailure.
            onFailure(e)
        }
    }
}
