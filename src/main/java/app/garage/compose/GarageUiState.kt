package app.garage.compose

import app.defaults.UserCarUiModel
import app.navigation4.NavigationAction
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** What the garage screen shows (the user's cars, a busy flag) and where it is sent. */
interface GarageUiState {
    val carList: StateFlow<List<UserCarUiModel>>
    val navigation: SharedFlow<NavigationAction>
    val showProgress: StateFlow<Boolean>
}
