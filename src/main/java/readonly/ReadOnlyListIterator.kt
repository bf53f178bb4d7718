/*
 * Forwards forward and backward traversal and index queries to the wrapped ListIterator. It
 * implements only the read-only ListIterator interface, so it declares no add, set or remove of
 * its own.
 */
package readonly

internal class ReadOnlyListIterator<out E>(@JvmField val delegate: ListIterator<E>) : ListIterator<E> {

    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun hasPrevious(): Boolean {
        return delegate.hasPrevious()
    }

    override fun next(): E {
        return delegate.next()
    }

    override fun nextIndex(): Int {
        return delegate.nextIndex()
    }

    override fun previous(): E {
        return delegate.previous()
    }

    override fun previousIndex(): Int {
        return delegate.previousIndex()
    }
}
