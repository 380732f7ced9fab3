/*
 * One list's visible rows paired with the query that filtered them.
 */
package app.aldevia

import kotlinx.coroutines.flow.StateFlow
import app.selection.SelectionRow

data class SelectorListState(
    val items: StateFlow<List<SelectionRow>>,
    val query: StateFlow<String>
)
