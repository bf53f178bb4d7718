/*
 * Presents a map through the read-only Map interface. Lookups, size, equality and hashing go
 * straight to the delegate, while entries, keys and values come back wrapped in read-only views.
 */
package readonly

internal class ReadOnlyMap<K, V, out P>(@JvmField val delegate: Map<K, V>) : Map<K, V> {

    override fun hashCode() = delegate.hashCode()

    /**
     * The comparison is done by the delegate, so a ReadOnlyMap equals a plain map with the same
     * entries.
     */
    override fun equals(other: Any?) = delegate.equals(other)

    override fun toString() = delegate.toString()

    override val size: Int
        get() = delegate.size

    override fun containsKey(key: K) = delegate.containsKey(key)

    override fun containsValue(value: V) = delegate.containsValue(value)

    override fun get(key: K) = delegate[key]

    override fun isEmpty() = delegate.isEmpty()

    /**
     * A new wrapper is built on every access and none is cached.
     */
    override val entries: Set<Map.Entry<K, V>>
        get() = ReadOnlyEntrySet(delegate.entries)

    override val keys: Set<K>
        get() = ReadOnlySet(delegate.keys)

    override val values: Collection<V>
        get() = ReadOnlyCollection(delegate.values)
}
