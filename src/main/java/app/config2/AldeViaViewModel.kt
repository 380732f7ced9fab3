package app.config2

import androidx.lifecycle.ViewModel
import app.convert.CarSelectionConverter
import app.editor.AutoViewState
import app.editor.CarSelectionEmpty
import app.editor.ManualViewState
import app.editor.SelectionError
import app.editor.ViewMode
import app.editor.ViewState
import app.filter.SizeRecord
import app.refresh.ManualChangeRefresh
import app.save.CarSave
import tyre.sizes.CarFilter
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selection.SelectionKind
import sync.SyncResult
import usercar.CarSelectionState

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


    /**
     * StateFlow drops a state equal to the current one, so re-emitting an equal state does not
     * notify collectors.
     */
    class EmitRef8(private val receiver: MutableStateFlow<ViewState>) {
        suspend fun emitAction(state: ViewState) = receiver.emit(state)
    }

    object PairFactory4 {
        /**
         * Mode comes first and the result second, matching what PairMapJob reads.
         */
        suspend fun invoke(tabs: ViewMode, syncResult: SyncResult) = Pair(tabs, syncResult)
    }

    object PairFactory5 {
        suspend fun invoke(state: CarSelectionState, value: String) = Pair(state, value)
    }

    class EmitRef9(private val receiver: MutableSharedFlow<ViewMode>) {
        suspend fun emitAction(mode: ViewMode) = receiver.emit(mode)
    }

    class EmitRef10(private val receiver: MutableSharedFlow<SyncResult>) {
        suspend fun emitAction(result: SyncResult) = receiver.emit(result)
    }

    class EmitRef11(private val receiver: MutableSharedFlow<CarSelectionState>) {
        suspend fun emitAction(state: CarSelectionState) = receiver.emit(state)
    }

    object PairFactory6 {
        /**
         * The flag comes first and the selection second, matching what FetchPairJob reads.
         */
        suspend fun invokeCheck(isEnabled: Boolean, state: CarSelectionState) = Pair(isEnabled, state)
    }

    class SyncJob(
        private val dispatchers: DispatcherProvider,
        private val delayedAction: AldeViaViewModel
    ) {
        // The key is read once the request has finished
        suspend fun invokeItem(
            item: ManualChangeRefresh
        ) = withContext(dispatchers.io()) {
            delayedAction.interactor.load(item.name, item.params, item.values)
        }.let { result -> item.key to result }
    }

    class CollectJob(
        private val dispatchers: DispatcherProvider,
        private val delayedAction: AldeViaViewModel
    ) {
        // Stores the current selection id together with the key of the selected kind
        suspend fun invokeResult(result: SyncResult.Fallback) {
            withContext(dispatchers.default()) {
                // first() suspends until each flow has a value; the selection is read before the
                // mode.
                val selection = delayedAction.state.carSelection.first().id
                val selector = delayedAction.state.viewMode.first().selected.key
                delayedAction.selectionStorage.saveSelection(selection, selector)
            }
        }
    }

    class SelectJob(
        private val dispatchers: DispatcherProvider,
        private val delayedAction: AldeViaViewModel
    ) {
        suspend fun invokeFlag(isEnabled: Boolean): ViewMode {
            // The interactor is not queried when the flag is off, so no selection kind is needed
            // in single mode.
            if (!isEnabled) return ViewMode.SingleMode
            return withContext(dispatchers.io()) {
                ViewMode.TabsMode(delayedAction.interactor.getSelectionKind())
            }
        }
    }

    class FetchPairJob(
        private val dispatchers: DispatcherProvider,
        private val delayedAction: AldeViaViewModel
    ) {
        // Loads the filter of the selected car; a failure is reported and mapped to Failed
        suspend fun invoke(
            selectedPair: Pair<Boolean, CarSelectionState>
        ): SyncResult {
            val isSelected = selectedPair.first
            val selection = selectedPair.second
            // Both guards return Empty without calling the repository, so Empty covers both "no
            // car selected" and "flag off".
            if (selection !is CarSelectionState.Selected) return SyncResult.Empty
            if (!isSelected) return SyncResult.Empty
            return withContext(dispatchers.io()) {
                // A failure shows the message and reports it before the result becomes Failed, so
                // each failed load does both once.
                delayedAction.carFilterRepository.getCarFilter(selection.id).fold(
                    onSuccess = { aggregatorField ->
                        when (aggregatorField) {
                            is CarFilter.Content -> SyncResult.Loaded(selection.car, aggregatorField)
                            is CarFilter.Empty -> SyncResult.Fallback(selection.car, aggregatorField)
                        }
                    },
                    onFailure = {
                        delayedAction.messenger.showError()
                        delayedAction.reporter.reportError()
                        SyncResult.Failed
                    }
                )
            }
        }
    }

    object PairMapJob {
        suspend fun invoke(pair: Pair<ViewMode, SyncResult>): ViewState {
            val mode = pair.first
            val result = pair.second
            return when (mode) {
                is ViewMode.SingleMode -> SelectionError(mode)

                is ViewMode.TabsMode -> when (mode.selected) {
                    // BySize ignores the sync result and always shows the selection error, even
                    // after a successful load.
                    SelectionKind.BySize -> SelectionError(mode)

                    SelectionKind.ByCar -> when (result) {
                        is SyncResult.Loaded -> AutoViewState(mode, result.car, result.filter)

                        is SyncResult.Fallback -> ManualViewState(mode, result.car, result.filter)

                        // Empty only comes from FetchPairJob's guards, so it maps to the
                        // empty-selection state, not to an error.
                        SyncResult.Empty -> CarSelectionEmpty(mode)

                        SyncResult.Failed -> ViewState.ErrorViewState(mode)
                    }
                }
            }
        }
    }
}
