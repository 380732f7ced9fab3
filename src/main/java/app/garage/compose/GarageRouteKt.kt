/*
 * Hosts the garage screen. It gets the car selection view model, which by default comes from Hilt
 * with a lifecycle observer attached while composed. It hands the model's UI state and callbacks
 * to GarageScreen. It also collects the state's navigation flow, so back actions call navigateBack
 * and forward actions call navigate.
 */
package app.garage.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel

import app.navigation4.NavigationAction

import app.defaults.CarSelectionViewModel

@Composable
fun GarageRoute(
    // The default view model observes the owner's lifecycle while it is composed
    viewModel: CarSelectionViewModel = run {
        val model = hiltViewModel<CarSelectionViewModel>()
        val ownerLifecycle = LocalLifecycleOwner.current
        // Keyed on the model so the same observer instance is added and later removed.
        val observer = remember(model) { io.LifecycleEventsObserver { model } }
        DisposableEffect(model, ownerLifecycle) {
            val lifecycle = ownerLifecycle.lifecycle
            lifecycle.addObserver(observer)
            // Removes the observer when the model or owner changes or the route leaves
            // composition.
            LifecycleDisposable(lifecycle, observer)
        }
        model
    },
    navigateBack: () -> Unit,
    navigate: (NavigationAction) -> Unit
) {
    val carsUiState = viewModel.carsUiState
    GarageScreen(carsUiState, navigateBack, { loadCars(viewModel) }, { viewModel.selectCar(it) })
    // Started once per entry into composition; the collector keeps the first navigateBack and
    // navigate it was given.
    LaunchedEffect(Unit) {
        val stateFlow = viewModel.carsUiState.navigation
        stateFlow.collect(GarageEventCollector(navigateBack, navigate))
    }
}

/**
 * Passed as the screen's third callback; it only confirms the selection on the view model.
 */
private fun loadCars(viewModel: CarSelectionViewModel) {
    viewModel.confirmSelection()
}
