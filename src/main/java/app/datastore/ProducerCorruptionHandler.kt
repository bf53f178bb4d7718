package app.datastore

import androidx.datastore.core.CorruptionException
import java.io.IOException

/**
 * Attempts to replace the corrupted data with the return value of the given function.
 */
class ProducerCorruptionHandler<T>(
    val produceNewData: (ex: CorruptionException) -> T
) : y0.a_2<T> {
    @Throws(IOException::class)
    override fun a(ex: CorruptionException): T {
        // Anything produceNewData throws propagates to the caller unchanged.
        return produceNewData(ex)
    }
}
