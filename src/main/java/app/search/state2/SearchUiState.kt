/*
 * A search state: whether it has results, its message and query.
 */
package app.search.state2

interface SearchUiState {
    fun hasResults(): Boolean

    val message: String

    val searchQuery: String
}
