package app.svga.loader

import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.`SVGAParser$decodeFromSVGAFileCacheKey$1`

class CacheParseTask(val parser: SVGAParser, val cacheKey: String, val callback: SVGAParser.d_2?,
                                     val name: String?, val playCallback : SVGAParser.e_2?) : Runnable {

    override fun run() {
        // When SVGACache.f() is true the key is handled on this thread; otherwise the work is
        // queued on SVGAParser.d.
        if (SVGACache.f()) {
            SVGAParser.a(this.parser, this.cacheKey, this.callback, this.name)
        } else {
            SVGAParser.d.execute(`SVGAParser$decodeFromSVGAFileCacheKey$1`(this.parser, this.name, this.cacheKey, this.callback, this.playCallback))
        }

    }
}
