package app.config2

import androidx.lifecycle.ViewModel
import app.convert.CarSelectionConverter
import app.editor.ViewMode
import app.filter.SizeRecord
import app.save.CarSave
import app.selection.SelectionKind
import app.sync.SyncResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class AldeViaViewModel(
    private val selectorInteractor: AldeViaInteractor,
    private val applicationCoroutineScope: CoroutineScope,
    private val tracker: Tracker,
    private val dispatcherProvider: DispatcherProvider,
    carSelectionConverter: CarSelectionConverter,
    val state: AldeViaState,
) : ViewModel() {

    private val carSelectionFlow = selectorInteractor.observeCar()
        .map { carSelectionConverter.convert(it) }

    private val vehicleIdFlow = state.vehicle
        .map { it.selectedChoice.id }

    /**
     * Only Found results pass through here.
     */
    private val foundFlow = state.carFlow
        .filterIsInstance<SyncResult.Found>()

    // Each emission pairs the vehicle id with the sizes loaded for the car and that vehicle.
    private val sizesFlow = combine(carSelectionFlow, vehicleIdFlow, ::Pair)
        .flatMapLatest { (carSelection, vehicleId) ->
            selectorInteractor.observeSizes(carSelection.id, vehicleId)
                .map { vehicleId to it }
        }

    val onSizeSelected: (SizeRecord) -> Unit = { size ->
        launchInApp {
            // first() takes one value and does not keep observing.
            val carId = state.carSelection.first().id
            val selection = state.viewMode.first().selected.trackingValue
            tracker.trackEvent(carId, selection, "size", size.value)
        }
    }

    val onSelectionKindChanged: (SelectionKind) -> Unit = { kind ->
        launchInApp {
            val carId = state.carSelection.first().id
            tracker.trackSelectionKind(carId, kind.trackingValue)
        }
    }

    val onSaveRequested: (ViewMode, Long) -> Unit = { viewMode, carId ->
        launchInApp {
            // These read current values directly. Vehicle must be chosen, while season and the
            // size fields may be null.
            val vehicleId = state.vehicle.value.selectedChoice.id
            val seasonId = state.season.value.selectedChoice?.id
            // This when is an expression, so a new SelectionKind will not compile until it gets a
            // branch here.
            val selection = when (viewMode.selected) {
                SelectionKind.BySize -> CarSave.Selection.BySize(
                    state.width.value.selectedChoice?.id,
                    state.height.value.selectedChoice?.id,
                    state.diameter.value.selectedChoice?.id,
                )
                SelectionKind.ByCar -> {
                    // Any car result other than Ready leaves the size null, and the save still
                    // goes ahead with it.
                    val result = state.carFlow.first() as? SyncResult.Ready
                    val size = result?.option?.size
                    CarSave.Selection.ByCar(size?.value)
                }
            }
            val carSave = CarSave(vehicleId, seasonId, selection)
            // Only the write moves to the IO dispatcher. The reads above run on the scope's own
            // dispatcher.
            withContext(dispatcherProvider.io()) {
                tracker.saveCarRecord(carId, carSave)
            }
        }
    }

    fun trackEvent(carId: Long, selection: String, field: String, value: String) {
        applicationCoroutineScope.launch {
            withContext(dispatcherProvider.io()) {
                tracker.trackEvent(carId, selection, field, value)
            }
        }
    }

    /**
     * Runs in the application scope, so tracking and saves still finish after this ViewModel is
     * cleared.
     */
    private fun launchInApp(block: suspend () -> Unit) {
        applicationCoroutineScope.launch { block() }
    }
}
