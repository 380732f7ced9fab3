/*
 * Filters a list of selection rows by a typed query off the main path and exposes the result as a
 * StateFlow. Rows and query are set from outside, and the combined flow recomputes on a change to
 * either.
 */
package app.aldevia

import kotlinx.coroutines.CoroutineScope
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import app.selection.SelectionRow

class SearchableListState(
    scope: CoroutineScope,
    dispatcherProvider: DispatcherProvider
) {
    private val rows = MutableStateFlow<List<SelectionRow>>(emptyList())
    private val query = MutableStateFlow("")

    /**
     * The query waits for 250 ms of quiet and skips repeats, so fast typing filters once;
     * clearQuery also takes effect only after that delay. New rows apply at once.
     */
    val filteredRows = combine(
        rows,
        query.debounce(250L).distinctUntilChanged(),
        this::filter
    ).flowOn(dispatcherProvider.background())
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    val filterState = SelectorListState(
        items = filteredRows,
        query = query.asStateFlow()
    )

    fun setRows(newRows: List<SelectionRow>) {
        rows.value = newRows
    }

    fun setQuery(value: String) {
        query.value = value
    }

    fun clearQuery() {
        query.value = ""
    }

    private fun filter(
        source: List<SelectionRow>,
        queryValue: String
    ): List<SelectionRow> {
        // A blank query keeps every row of any kind, in its order. Otherwise only Entry rows whose
        // label contains the trimmed query survive, sorted by index.
        if (queryValue.isBlank()) return source
        val trimmedQuery = queryValue.trim()
        return source.asSequence().filterIsInstance<SelectionRow.Entry>()
            .filter { entry -> entry.label.isMatchingQuery(trimmedQuery) }
            .sortedBy { it.index }
            .toList()
    }
}
