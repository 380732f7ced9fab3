package app.aldevia

import app.flow3.ObservableValue
import app.selection.SelectionRow

/**
 * Rows shown for one list, together with its current search text.
 */
data class SelectorListState(
    val data: ObservableValue<List<SelectionRow>>,
    val query: ObservableValue<String>
)
