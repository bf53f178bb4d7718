package app.datastore

import androidx.datastore.core.CorruptionException

/**
 * Always throws [CorruptionException].
 */
class ThrowingCorruptionHandler<T> :
    y0.a_2<T> {
    @Throws(CorruptionException::class)
    override fun a(ex: CorruptionException): T {
        // Rethrows the same exception, so no replacement data is ever produced.
        throw ex
    }
}
