/*
 * Filters a list of items by a text query and exposes the results as a flow. setItems and setQuery
 * write to two state flows; the query is debounced, combined with the items, filtered with the
 * constructor's check predicate, and wrapped in FilterResult.
 */
package app.search

import app.data.mapping.withCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex

class SearchViewModel(private val check: (Any?, String) -> Boolean) {
    private val queryState = MutableStateFlow("")
    private val itemsState = MutableStateFlow<List<Any?>>(emptyList())

    // The first emitted result is flagged so callers can tell the initial list apart
    val filteredItemsFlow: Flow<FilterResult>
        get() = combine(debouncedQueryFlow, itemsState, ::filterListByQuery)
            .withCounter()
            .withIndex()
            .map { FilterResult(it.value, first = it.index == 0) }

    // The initial query passes at once, later changes are debounced
    val debouncedQueryFlow: Flow<String>
        get() = queryState.withIndex().debounce {
            // Index 0, the initial empty query, passes at once; later queries wait 400 ms of
            // quiet, so only the last query in a burst is used.
            if (it.index == 0) 0L else 400L
        }.map { it.value }

    fun filterListByQuery(query: String, list: List<Any?>): List<Any?> {
        // An empty query still goes through check.
        return list.filter { check(it, query) }.toList()
    }

    fun setItems(all: List<Any?>) {
        itemsState.value = all
    }

    fun setQuery(query: String) {
        queryState.value = query
    }
}
