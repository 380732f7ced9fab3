/*
 * Immutable holder of the garage UI flows: car list and progress flag as state flows, navigation
 * actions as a shared flow.
 */
package app.garage.compose

import app.defaults.UserCarUiModel

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import app.navigation4.NavigationAction

public data class GarageUiStateImpl(
    override val carList: StateFlow<List<UserCarUiModel>>,
    override val navigation: SharedFlow<NavigationAction>,
    override val showProgress: StateFlow<Boolean>
) : GarageUiState
