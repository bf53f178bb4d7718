/*
 * Forwards hasNext and next to the wrapped iterator and adds nothing else.
 */
package readonly

internal class ReadOnlyIterator<out E>(@JvmField val delegate: Iterator<E>) : Iterator<E> {
    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun next(): E {
        return delegate.next()
    }
}
