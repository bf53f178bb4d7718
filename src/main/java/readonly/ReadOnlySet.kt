/*
 * Marks a ReadOnlyCollection as a Set without adding any members of its own.
 */
package readonly

internal class ReadOnlySet<out E>(delegate: Collection<E>) : ReadOnlyCollection<E>(delegate), Set<E>
