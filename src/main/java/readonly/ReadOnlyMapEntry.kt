/*
 * Wraps a map entry and passes key and value reads through to it.
 */
package readonly

internal class ReadOnlyMapEntry<K, out V>(@JvmField val delegate: Map.Entry<K, V>) : Map.Entry<K, V> {

    override val key: K
        get() = delegate.key

    override val value: V
        get() = delegate.value
}
