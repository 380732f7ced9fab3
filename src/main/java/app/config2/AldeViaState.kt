package app.config2

import app.editor.ViewMode
import app.nordadex.ChoiceGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import sync.SyncResult
import usercar.CarSelectionState

/**
 * The tyre selector's current state as flows: the choice groups, the car and its filter result,
 * and the view mode.
 */
interface AldeViaState {
    val vehicle: MutableStateFlow<ChoiceGroup.Vehicle>
    val season: MutableStateFlow<ChoiceGroup.Season>
    val width: MutableStateFlow<ChoiceGroup.Tyre>
    val height: MutableStateFlow<ChoiceGroup.Tyre>
    val diameter: MutableStateFlow<ChoiceGroup.Tyre>
    val carFlow: Flow<SyncResult>
    val carSelection: Flow<CarSelectionState>
    val viewMode: MutableSharedFlow<ViewMode>
}
