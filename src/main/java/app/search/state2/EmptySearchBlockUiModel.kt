/*
 * Search state for the empty-results block; hasResults reports the isSuitable flag, not a result
 * count.
 */
package app.search.state2

data class EmptySearchBlockUiModel(
    override val message: String,
    override val searchQuery: String,
    val isSuitable: Boolean
) : SearchUiState {
    override fun hasResults(): Boolean = isSuitable
}
