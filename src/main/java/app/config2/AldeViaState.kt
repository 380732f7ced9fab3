package app.config2

import app.editor.ViewMode
import app.nordadex.ChoiceGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import sync.SyncResult
import usercar.CarSelectionState

/**
 * The tyre selector's current state as flows: the choice groups, the car and its filter result,
 * and the view mode.
 */
interface AldeViaState {
    val vehicle: StateFlow<ChoiceGroup.Vehicle>
    val season: StateFlow<ChoiceGroup.Season>
    val width: StateFlow<ChoiceGroup.Tyre>
    val height: StateFlow<ChoiceGroup.Tyre>
    val diameter: StateFlow<ChoiceGroup.Tyre>
    val carFlow: Flow<SyncResult>
    val carSelection: Flow<CarSelectionState>
    val viewMode: Flow<ViewMode>
}
