/*
 * Keeps a filterable row list for each AldeViaStep and overlays the current car selection on it.
 * Each step owns a SearchableListState, fed through setRows and setQuery. filterStateFor combines
 * that state's filtered rows with the manual selection so that a locked choice shows as
 * highlighted. reset clears only the query.
 */
package app.aldevia

import kotlinx.coroutines.CoroutineScope
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import app.selection.CarSelection
import app.selection.SelectionRow
import de.lanvivex.sd.garage.api.entry.AldeViaStep

class AldeViaRepository(
    private val manualSelection: StateFlow<CarSelection>,
    private val scope: CoroutineScope,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * Built once for every AldeViaStep entry at construction, so getValue below cannot miss a key,
     * and each state starts its flows in scope at once.
     */
    private val stepStates = AldeViaStep.entries.associateWith {
        SearchableListState(scope, dispatcherProvider)
    }

    /** Each step's list state, made on the first call for the step and shared by every later one. */
    private val listStates = mutableMapOf<AldeViaStep, SelectorListState>()

    fun filterStateFor(step: AldeViaStep): SelectorListState = listStates.getOrPut(step) {
        // The first call for a step starts one shared flow in scope, which overlays the current
        // selection on the step's filtered rows.
        val filteredRows = stepStates.getValue(step).filteredRows.combine(manualSelection) { rows, selection ->
                val (selectedIndex, isLocked) = when (step) {
                    AldeViaStep.Manufacturer -> selection.manufacturer.choice?.id to selection.manufacturer.isLocked
                    AldeViaStep.Model -> selection.model.choice?.id to selection.model.isLocked
                    AldeViaStep.Type -> selection.type.choice?.id to selection.type.isLocked
                }
                // Rows pass through unchanged unless the step's choice is both locked and set.
                // With a locked model choice of id 3, only the Entry row whose index is 3 is
                // copied with isHighlighted true.
                if (!isLocked || selectedIndex == null) {
                    rows
                } else {
                    rows.map { row: SelectionRow ->
                        if (row is SelectionRow.Entry && row.index == selectedIndex) {
                            row.copy(isHighlighted = true)
                        } else row
                    }
                }
            }.stateIn(scope, SharingStarted.Eagerly, emptyList())
        // The query is the step's own flow, so a later setQuery for this step shows up in the
        // returned state.
        SelectorListState(items = filteredRows, query = stepStates.getValue(step).filterState.query)
    }

    fun setRows(step: AldeViaStep, rows: List<SelectionRow>) {
        stepStates.getValue(step).setRows(rows)
    }

    fun setQuery(step: AldeViaStep, value: String) {
        stepStates.getValue(step).setQuery(value)
    }

    /**
     * Clears the query alone; the rows set earlier stay.
     */
    fun reset(step: AldeViaStep) {
        stepStates.getValue(step).clearQuery()
    }
}
