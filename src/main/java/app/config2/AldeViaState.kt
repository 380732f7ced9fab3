package app.config2

import app.editor.ViewMode
import app.nordadex.ChoiceGroup
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import sync.SyncResult
import usercar.CarSelectionState

/**
 * The tyre selector's current state as flows: the choice groups, the car and its filter result,
 * and the view mode. The view model fills the shared flows, which replay their last value.
 */
interface AldeViaState {
    val vehicle: MutableStateFlow<ChoiceGroup.Vehicle>
    val season: MutableStateFlow<ChoiceGroup.Season>
    val width: MutableStateFlow<ChoiceGroup.Tyre>
    val height: MutableStateFlow<ChoiceGroup.Tyre>
    val diameter: MutableStateFlow<ChoiceGroup.Tyre>
    val carFlow: MutableSharedFlow<SyncResult>
    val carSelection: MutableSharedFlow<CarSelectionState>
    val viewMode: MutableSharedFlow<ViewMode>
}
