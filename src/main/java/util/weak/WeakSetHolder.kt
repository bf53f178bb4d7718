package util.weak

import java.util.Collections
import java.util.WeakHashMap

/**
 * The init block runs once, on first access to this object.
 */
object WeakSetHolder {
    init {
        Collections.newSetFromMap(
            WeakHashMap<Any, Boolean>()
        )
    }
}
