package app.filterhistory

import de.lanvivex.product.legacy.history.UIFiltersRequest

/**
 * These are Kotlin suspend calls: each result is delivered through its continuation.
 */
interface HistoryFilterRepository {
    suspend fun loadFilters()

    suspend fun saveFilters(request: UIFiltersRequest)

    suspend fun fetchHistory(tag: String, notify: (UIFiltersRequest?) -> Unit)
}
