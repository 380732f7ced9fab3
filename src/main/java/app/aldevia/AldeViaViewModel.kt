/*
 * Holds the car selection for the AldeVia screens and hands per-step list work to an
 * AldeViaRepository built on the same selection flow. The select functions require a manufacturer
 * before a model, and both before a type. Each accepted change reshapes uiState and the
 * highlighting in the step lists.
 */
package app.aldevia

import kotlinx.coroutines.CoroutineScope
import app.carmake.filter.ModelHolder
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import app.selection.CarSelection
import app.selection.SelectionRow
import de.lanvivex.sd.garage.api.entry.AldeViaStep

class AldeViaViewModel(
    scope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ModelHolder,
    val navigation: SharedFlow<*>,
    val messages: SharedFlow<*>,
    private val problems: SharedFlow<*>
) {
    val rowsState = MutableStateFlow<List<SelectionRow>>(emptyList())
    /** The screen's title, from the add-car configuration once it has loaded. */
    val title = MutableStateFlow<String?>(null)
    /**
     * The single source for the chosen manufacturer, model and type: the repository reads it to
     * highlight locked choices, and uiState maps it.
     */
    private val selectionState = MutableStateFlow(CarSelection())
    private val selectorRepository = AldeViaRepository(
        manualSelection = selectionState,
        scope = scope,
        dispatcherProvider = dispatcherProvider
    )

    /**
     * Seeded with the state built from the current selection, so readers get a full
     * SelectionUiState before the mapped flow first emits.
     */
    val uiState = selectionState.map(::buildUiState)
        .stateIn(scope, SharingStarted.Eagerly, buildUiState(selectionState.value))

    fun setStepRows(step: AldeViaStep, rows: List<SelectionRow>) {
        selectorRepository.setRows(step, rows)
    }

    fun getStepFilter(step: AldeViaStep): SelectorListState {
        return selectorRepository.filterStateFor(step)
    }

    fun setStepQuery(step: AldeViaStep, value: String) {
        selectorRepository.setQuery(step, value)
    }

    fun resetStep(step: AldeViaStep) {
        selectorRepository.reset(step)
    }

    fun selectManufacturer(entry: CarSelection.Choice) {
        // Picking the already chosen id returns the same instance, so the StateFlow sees no change
        // and emits nothing. Otherwise withManufacturer builds the new selection.
        selectionState.update { selection ->
            if (selection.manufacturer.choice?.id == entry.id) {
                selection
            } else {
                selection.withManufacturer(entry)
            }
        }
    }

    fun selectModel(entry: CarSelection.Choice) {
        // Ignored until a manufacturer is chosen, and also when the same model id is picked again.
        selectionState.update { selection ->
            if (selection.manufacturer.choice == null) {
                selection
            } else if (selection.model.choice?.id == entry.id) {
                selection
            } else {
                selection.withModel(entry)
            }
        }
    }

    fun selectType(entry: CarSelection.Choice) {
        // Needs both a manufacturer and a model first; a type picked earlier leaves the selection
        // as it was.
        selectionState.update { selection ->
            if (selection.manufacturer.choice == null || selection.model.choice == null) {
                selection
            } else if (selection.type.choice?.id == entry.id) {
                selection
            } else {
                selection.withType(entry)
            }
        }
    }

    private fun buildUiState(selection: CarSelection): SelectionUiState {
        // The three titles are passed from the ModelHolder as they stand, and sectionTitle
        // produces the SelectedSection shown with this selection.
        val sectionTitle = selection.sectionTitle(
            manufacturerTitle = resourceProvider.modelData,
            modelTitle = resourceProvider.model,
            typeTitle = resourceProvider.type
        )
        return SelectionUiState(
            selection = selection,
            selectedSection = sectionTitle
        )
    }
}
