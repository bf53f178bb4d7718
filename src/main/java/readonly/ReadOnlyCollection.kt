package readonly

/**
 * Read-only view of a collection: reads go to the delegate, and its iterator is wrapped, so that
 * called from Java, remove() throws UnsupportedOperationException.
 */
internal open class ReadOnlyCollection<out E>(private val delegate: Collection<E>) : Collection<E> by delegate {
    override fun iterator(): Iterator<E> = ReadOnlyIterator(delegate.iterator())

    override fun toString() = delegate.toString()
}
