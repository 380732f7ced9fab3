package app.aldevia

import app.async.CoroutineScope
import app.dispatcher.DispatcherProvider
import app.flow3.FlowUtils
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
     * Filtering waits until the query has been unchanged for 250 ms, runs on the background
     * dispatcher, and starts as an empty list.
     */
    val filteredRows = FlowUtils.stateIn(
        FlowUtils.flowOn(
            FlowUtils.combine(
                rows,
                FlowUtils.distinctUntilChanged(FlowUtils.debounce(query, 250L)),
                this::filter
            ),
            dispatcherProvider.background()
        ),
        scope,
        SharingStarted.standard,
        emptyList()
    )

    val filterState = SelectorListState(
        items = filteredRows,
        query = FlowUtils.asObservable(query)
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
        // A blank query returns the source unchanged, non-Entry rows included.
        if (queryValue.isBlank()) return source
        val trimmedQuery = queryValue.trim()
        // Otherwise only Entry rows whose label contains the trimmed query are kept, ordered by
        // index.
        return source.asSequence().filterIsInstance<SelectionRow.Entry>()
            .filter { entry -> entry.label.isMatchingQuery(trimmedQuery) }
            .sortedBy { it.index }
            .toList()
    }
}
