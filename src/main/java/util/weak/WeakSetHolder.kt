package util.weak

import java.util.Collections
import java.util.WeakHashMap

/**
 * The init block runs once, on first access to this object.
 */
object WeakSetHolder {
    /** Holds its members weakly: one that nothing else references drops out. */
    @JvmField
    val set: MutableSet<Any>

    init {
        set = Collections.newSetFromMap(
            WeakHashMap<Any, Boolean>()
        )
    }
}
