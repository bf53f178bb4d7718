package app.svga.loader

import android.media.SoundPool
import com.opensource.svgaplayer.proto.MovieEntity
import kotlin.jvm.internal.Ref

// Invokes the callback once every audio of the entity has been loaded.
class SoundLoadListener(
        val loadedCount: Ref.IntRef, val entity: MovieEntity, val onAllLoaded: () -> Unit) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        ++this.loadedCount.element
        // Failed loads (non-zero status) count too. With 3 audios the third completion fires the
        // callback, and each later one fires it again.
        if (this.loadedCount.element >= this.entity.audios!!.size) {
            this.onAllLoaded.invoke()
        }
    }

}
