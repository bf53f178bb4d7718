/*
 * A single process-wide map, kept in insertion order, with keys and values of any type.
 */
package app.svga.loader

object ParserCache {
    val cache = LinkedHashMap<Any, Any>()
}
