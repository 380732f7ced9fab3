package tyrestate

import app.editor.ViewState
import app.navigation4.NavigationAction
import app.nordadex.ChoiceGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import selectoreffect.SelectorEffect
import snackbar.SnackbarEvent

/**
 * What the tyre selector's screen and route read from its view model: the scene, the five
 * selector groups, the search button's flags, and the one-off navigation, snackbar and sheet
 * events. The view model owns the flows behind them.
 */
class SelectorState(
    val state: StateFlow<ViewState>,
    val vehicle: StateFlow<ChoiceGroup.Vehicle>,
    val season: StateFlow<ChoiceGroup.Season>,
    val width: StateFlow<ChoiceGroup.Tyre>,
    val height: StateFlow<ChoiceGroup.Tyre>,
    val diameter: StateFlow<ChoiceGroup.Tyre>,
    /** Whether a selector's new choice is being applied: the sheet shows its spinner in place of apply. */
    val updateEnabled: StateFlow<Boolean>,
    val isSearchEnabled: StateFlow<Boolean>,
    val isSearchLoading: StateFlow<Boolean>,
    val navigationEvents: Flow<NavigationAction>,
    val snackbarEvents: Flow<SnackbarEvent>,
    val effects: Flow<SelectorEffect>,
)
