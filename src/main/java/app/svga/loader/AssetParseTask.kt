package app.svga.loader

import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser

class AssetParseTask(val parser: SVGAParser,
        val name: String,
        val callback: SVGAParser.d_2,
        val playCallback: SVGAParser.e_2?) : Runnable {

    override fun run() {
        try {
            // If a_5 or its assets is null, nothing runs and the callback is never invoked.
            this.parser.a_5?.assets?.open(this.name)?.let { inputStream ->
                val cacheKey = SVGACache.b("file:///assets/" + this.name)
                this.parser.f(inputStream, cacheKey, this.callback, true, this.playCallback, this.name)
            }
        } catch (e: Exception) {
            // A missing asset or a parse failure is reported through the same callback and name.
            this.parser.i(e, this.callback, this.name)
        }

    }
}
