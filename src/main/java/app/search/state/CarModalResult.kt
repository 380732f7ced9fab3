/*
 * Immutable pair of a car-added flag and a toolbar query string.
 */
package app.search.state

data class CarModalResult(
    val carAdded: Boolean,
    val toolbarQuery: String,
)
