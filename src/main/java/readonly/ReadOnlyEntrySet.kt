/*
 * Presents a map's entry set through the read-only Set interface. Iteration wraps each entry in
 * ReadOnlyMapEntry, and contains goes to ReadOnlyCollection over the same entries.
 */
package readonly

internal class ReadOnlyEntrySet<K, V>(@JvmField val entries: Set<Map.Entry<K, V>>) : ReadOnlyCollection<Map.Entry<K, V>>(entries), Set<Map.Entry<K, V>> {

    class ReadOnlyEntryIterator<K, out V>(private val delegate: Iterator<Map.Entry<K, V>>) : Iterator<Map.Entry<K, V>> {

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun next(): Map.Entry<K, V> {
            val entry = delegate.next()
            // Each next call allocates a new wrapper, so entries returned by separate iterations
            // are distinct objects.
            return ReadOnlyMapEntry(entry)
        }
    }

    override fun contains(element: Map.Entry<K, V>): Boolean {
        return super.contains(element)
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        val instance = ReadOnlyEntryIterator(entries.iterator())
        return instance
    }
}
