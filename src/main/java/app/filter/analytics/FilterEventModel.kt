/*
 * Pairs a filter alias with one value, as joined by FilterApplyEvent.
 */
package app.filter.analytics

data class FilterEventModel(
    val alias: String, val value: String
)
