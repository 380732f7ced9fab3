/*
 * Pairs a filtered item list with a first-emission flag.
 */
package app.search

class FilterResult(val items: List<Any?>, private val first: Boolean) {
    val isFirst: Boolean
        get() = first
}
