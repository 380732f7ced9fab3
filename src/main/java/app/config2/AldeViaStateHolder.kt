package app.config2

import app.editor.ViewMode
import app.nordadex.ChoiceGroup
import app.nordadex.SelectorStatus
import app.tyreselection.Alias
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import sync.SyncResult
import usercar.CarSelectionState

/**
 * The tyre selector's state, held in plain flows. The vehicle group it opens with must hold a
 * selected vehicle; the season and size groups start empty, waiting for the loads to fill them.
 * The shared flows replay their last value, so a late reader gets the current car and mode.
 */
class AldeViaStateHolder(initialVehicle: ChoiceGroup.Vehicle) : AldeViaState {
    override val vehicle = MutableStateFlow(initialVehicle)
    override val season = MutableStateFlow(ChoiceGroup.Season(Alias.Season, emptyList(), SelectorStatus.Pending))
    override val width = MutableStateFlow(ChoiceGroup.Tyre(Alias.Width, emptyList(), SelectorStatus.Pending))
    override val height = MutableStateFlow(ChoiceGroup.Tyre(Alias.Height, emptyList(), SelectorStatus.Pending))
    override val diameter = MutableStateFlow(ChoiceGroup.Tyre(Alias.Diameter, emptyList(), SelectorStatus.Pending))
    override val carFlow = MutableSharedFlow<SyncResult>(replay = 1)
    override val carSelection = MutableSharedFlow<CarSelectionState>(replay = 1)
    override val viewMode = MutableSharedFlow<ViewMode>(replay = 1)
}
