package app.config2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.convert.CarSelectionConverter
import app.editor.AutoViewState
import app.editor.CarSelectionEmpty
import app.editor.ManualViewState
import app.editor.SelectionError
import app.editor.ViewMode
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
import androidx.core.os.bundleOf
import app.editor.ViewState
import app.experimentation.SessionProvider
import app.navigation4.NavigationAction
import app.nordadex.ChoiceGroup
import app.nordadex.SelectorStatus
import app.nordadex.WheelDimension
import app.resources.StringIds
import app.tyre.TyreAttributeSource
import app.toolbar3.ListEntry
import app.toolbar3.MainEntry
import app.tyreselection.Alias
import event.SelectorEvent
import io.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import selectoreffect.ClosedEffect
import selectoreffect.OpenedEffect
import selectoreffect.SelectorEffect
import snackbar.SnackbarEvent
import snackbar.SnackbarText
import tyrestate.SelectorState

@OptIn(ExperimentalCoroutinesApi::class)
class AldeViaViewModel(
    val aldeViaEntry: MainEntry, val listEntry: ListEntry,
    private val experimentation: SessionProvider,
    private val selectorInteractor: AldeViaInteractor,
    dependenciesProvider: TyreAttributeSource,
    private val applicationCoroutineScope: CoroutineScope,
    private val tracker: Tracker,
    private val dispatcherProvider: DispatcherProvider,
    carSelectionConverter: CarSelectionConverter,
    val state: AldeViaState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    private val carSelectionFlow = selectorInteractor.observeCar()
        .map { carSelectionConverter.convert(it) }

    private val vehicleIdFlow = state.vehicle
        .map { it.getSelectedChoice().id }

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
            val vehicleId = state.vehicle.value.getSelectedChoice().id
            val seasonId = state.season.value.getSelectedChoice()?.id
            // This when is an expression, so a new SelectionKind will not compile until it gets a
            // branch here.
            val selection = when (viewMode.selected) {
                SelectionKind.BySize -> CarSave.Selection.BySize(
                    state.width.value.getSelectedChoice()?.id,
                    state.height.value.getSelectedChoice()?.id,
                    state.diameter.value.getSelectedChoice()?.id,
                )
                SelectionKind.ByCar -> {
                    // The size shown (the picked recommendation, as the search reads it); without a
                    // car result the size is null, and the save still goes ahead with it.
                    val size = (scene.value as? AutoViewState)?.recommendations?.selectedSize
                    CarSave.Selection.ByCar(size?.size)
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


    /** The route's arguments: its title and the category the search opens in. */
    val routeArgs = SelectorArgs(
        savedStateHandle.get<String>("title").orEmpty(),
        savedStateHandle.get<Int>("ARG_CATEGORY_ID") ?: 0,
    )

    private val navigationEvents = Channel<NavigationAction>(Channel.BUFFERED)
    private val snackbarEvents = Channel<SnackbarEvent>(Channel.BUFFERED)
    private val effects = MutableSharedFlow<SelectorEffect>(extraBufferCapacity = 1)

    // Pending selections are kept in order.
    private val selectionEvents = Channel<ManualChangeRefresh>(Channel.UNLIMITED)

    /** The scene: the view mode and the car's result, as PairMapJob maps them. */
    private val scene = MutableStateFlow<ViewState>(ViewState.LoadingViewState)

    // Values preselected by the last load, kept for the next selection.
    private val storedSelection = mutableMapOf<Alias, String>()

    /**
     * Only these three dimensions are mapped, so getValue throws for any other.
     */
    private val selectorFlows: Map<Alias, MutableStateFlow<ChoiceGroup.Tyre>> = mapOf(
        Alias.Width to state.width,
        Alias.Height to state.height,
        Alias.Diameter to state.diameter,
    )

    /** What each attribute narrows: Vehicle and Season every one after them, Width and Height the next. */
    @Suppress("UNCHECKED_CAST")
    private val dependencies = dependenciesProvider.dependencies as Map<Alias, List<Alias>>

    /** Whether a selector's new choice is being applied (the sheet shows its spinner, the search waits). */
    private val isApplying = combine(state.vehicle, state.season, state.width, state.height, state.diameter) { v, s, w, h, d ->
        listOf(v, s, w, h, d).any { it.status == SelectorStatus.Applying }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** What the route and the screen read. */
    val mainEntry: SelectorState = SelectorState(
        state = scene,
        vehicle = state.vehicle,
        season = state.season,
        width = state.width,
        height = state.height,
        diameter = state.diameter,
        updateEnabled = isApplying,
        isSearchEnabled = scene.map { it != ViewState.LoadingViewState }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false),
        // The search waits while a selector's new choice is being applied.
        isSearchLoading = isApplying,
        navigationEvents = navigationEvents.receiveAsFlow(),
        snackbarEvents = snackbarEvents.receiveAsFlow(),
        effects = effects,
    )

    init {
        // Started before its session flow is collected below. The flag is the selector's A/B
        // variant: true where both the by-size and the by-car tabs are shown.
        experimentation.connect(viewModelScope)
        val isActive = experimentation.session.filterIsInstance<Boolean>()

        carSelectionFlow
            .onEach(EmitRef11(state.carSelection)::emitAction)
            .launchIn(viewModelScope)

        // mapLatest cancels the pending mode load when the flag changes again.
        isActive
            .mapLatest { SelectJob(dispatcherProvider, this@AldeViaViewModel).invokeFlag(it) }
            .onEach(EmitRef9(state.viewMode)::emitAction)
            .launchIn(viewModelScope)

        // distinctUntilChanged avoids refetching when the same flag and car are emitted again.
        combine(isActive, state.carSelection, PairFactory6::invokeCheck)
            .distinctUntilChanged()
            .mapLatest { FetchPairJob(dispatcherProvider, this@AldeViaViewModel).invoke(it) }
            .onEach(EmitRef10(state.carFlow)::emitAction)
            .launchIn(viewModelScope)

        foundFlow
            .filterIsInstance<SyncResult.Fallback>()
            .onEach { CollectJob(dispatcherProvider, this@AldeViaViewModel).invokeResult(it) }
            .launchIn(viewModelScope)

        combine(state.viewMode, state.carFlow, PairFactory4::invoke)
            .map(PairMapJob::invoke)
            .onEach(EmitRef8(scene)::emitAction)
            .launchIn(viewModelScope)

        // Every recommendation content the car's result brings is tracked.
        state.carFlow
            .filterIsInstance<SyncResult.Loaded>()
            .onEach { launchInApp { tracker.trackRecommendations(it.car.id, it.filter) } }
            .launchIn(viewModelScope)

        // Publishes the vehicle selection whenever the car or the vehicle type changes.
        combine(state.carSelection, vehicleIdFlow, ::Pair)
            .distinctUntilChanged()
            .onEach { (_, vehicleType) -> publishSelection(WheelDimension.Vehicle, vehicleType, selectionMap()) }
            .launchIn(viewModelScope)

        // Loads the groups that each published selection changes. runCatching turns a failed load
        // into a Result, so one failure does not end the collection of later selections.
        selectionEvents
            .receiveAsFlow()
            .map { request -> runCatching { SyncJob(dispatcherProvider, this@AldeViaViewModel).invokeItem(request) } }
            .onEach { result ->
                result.onSuccess { (selectorId, groups) -> applyGroups(selectorId, groups) }
                // On failure, statuses already set to Applying are left unchanged; only the error
                // message and the report are issued.
                result.onFailure {
                    showError()
                    tracker.reportError()
                }
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: SelectorEvent) {
        when (event) {
            SelectorEvent.BackClicked -> navigationEvents.trySend(NavigationAction.NavigateBack())
            SelectorEvent.SearchClicked -> search()
            SelectorEvent.ResetClicked -> resetSizes()
            SelectorEvent.RetryClicked -> publishSelection(
                WheelDimension.Vehicle, state.vehicle.value.getSelectedChoice().id, selectionMap(),
            )
            is SelectorEvent.FieldSelected -> activateSelector(event.id)
            is SelectorEvent.FieldCleared -> resetSelector(event.id)
            is SelectorEvent.FieldValueChanged -> selectOption(event.id, event.value)
            is SelectorEvent.ModeChanged -> {
                viewModelScope.launch { state.viewMode.emit(event.mode) }
                onSelectionKindChanged(event.mode.selected)
            }
            is SelectorEvent.SizeChanged -> {
                // The picked recommendation becomes the car's selected size, which the search uses.
                val current = scene.value
                if (current is AutoViewState) {
                    scene.value = AutoViewState(current.mode, current.car, current.recommendations.copy(selectedSize = event.size))
                }
                onSizeSelected(SizeRecord(event.size.size))
            }
        }
    }

    fun showError() {
        snackbarEvents.trySend(SnackbarEvent.Show(SnackbarText.Resource(StringIds.something_wrong)))
    }

    private fun groupFlow(selectorId: WheelDimension): MutableStateFlow<out ChoiceGroup> = when (selectorId) {
        WheelDimension.Vehicle -> state.vehicle
        WheelDimension.Season -> state.season
        is WheelDimension.Dimension -> selectorFlows.getValue(selectorId.alias)
    }

    private fun setStatus(selectorId: WheelDimension, status: SelectorStatus) {
        when (selectorId) {
            WheelDimension.Vehicle -> state.vehicle.update { it.copy(status = status) }
            WheelDimension.Season -> state.season.update { it.copy(status = status) }
            is WheelDimension.Dimension -> selectorFlows.getValue(selectorId.alias).update { it.copy(status = status) }
        }
    }

    /* Marks the selector as active. */
    fun activateSelector(selectorId: WheelDimension) {
        if (selectorId != WheelDimension.Season) setStatus(selectorId, SelectorStatus.Active)
        effects.tryEmit(OpenedEffect)
    }

    /* Restores the status of a selector that was closed. */
    fun resetSelector(selectorId: WheelDimension) {
        val group = groupFlow(selectorId).value
        setStatus(
            selectorId,
            when {
                // No choices means Unavailable, no selected choice means Pending, otherwise Selected.
                group.choices.isEmpty() -> SelectorStatus.Unavailable
                group.getSelectedChoice() == null -> SelectorStatus.Pending
                else -> SelectorStatus.Selected
            },
        )
        effects.tryEmit(ClosedEffect)
    }

    fun selectOption(selectorId: WheelDimension, value: String) {
        // Re-selecting the current value only restores the selector's state; a size does so while
        // the diameter is available (otherwise it is published again) and hands the focus on to
        // its first dependent, as a load does.
        if (selectionMap()[selectorId.alias] == value &&
            (selectorId !is WheelDimension.Dimension || state.diameter.value.status != SelectorStatus.Unavailable)
        ) {
            setStatus(selectorId, SelectorStatus.Selected)
            val next = dependencies.getValue(selectorId.alias).firstOrNull()
            if (next != null && selectorId is WheelDimension.Dimension) {
                selectorFlows.getValue(next).update { it.copy(status = SelectorStatus.Active) }
            }
            return
        }
        launchInApp {
            val carId = state.carSelection.first().id
            val selection = state.viewMode.first().selected.trackingValue
            tracker.trackEvent(carId, selection, selectorId.alias.name, value)
        }
        when (selectorId) {
            WheelDimension.Vehicle -> {
                // Sizes are cleared and nothing is published here: the new vehicle id makes
                // vehicleIdFlow emit, and the init pipeline publishes the selection from there.
                resetSizes()
                state.vehicle.update { group ->
                    group.copy(choices = group.choices.map { it.copy(isSelected = it.id == value) }, status = SelectorStatus.Applying)
                }
                return
            }
            WheelDimension.Season -> state.season.update { group ->
                group.copy(choices = group.choices.map { it.copy(isSelected = it.id == value) }, status = SelectorStatus.Applying)
            }
            is WheelDimension.Dimension -> {
                // A size that no other selector depends on goes straight to Selected, and no
                // load is requested for it.
                val noDependencies = dependencies.getValue(selectorId.alias).isEmpty()
                selectorFlows.getValue(selectorId.alias).update { group ->
                    group.copy(
                        choices = group.choices.map { it.copy(isSelected = it.id == value) },
                        status = if (noDependencies) SelectorStatus.Selected else SelectorStatus.Applying,
                    )
                }
                if (noDependencies) return
            }
        }
        publishSelection(selectorId, state.vehicle.value.getSelectedChoice().id, mergeSelections(selectorId))
    }

    /**
     * Later puts win: first the current selection, then the stored values, then the new value.
     * Stored values only apply when more than one selector depends on the changed one.
     */
    private fun mergeSelections(selectorId: WheelDimension): Map<Alias, String> {
        val selection = mutableMapOf<Alias, String>()
        selection.putAll(selectionMap())
        if (dependencies.getValue(selectorId.alias).size > 1) selection.putAll(storedSelection)
        selectionMap()[selectorId.alias]?.let { selection[selectorId.alias] = it }
        return selection.toMap()
    }

    /** Empties the three size groups until a new delta fills them. */
    fun resetSizes() {
        selectorFlows.values.forEach { flow -> flow.update { it.copy(choices = emptyList(), status = SelectorStatus.Unavailable) } }
    }

    /* Returns the current selection map; groups without a selected choice are left out. */
    private fun selectionMap(): Map<Alias, String> {
        val result = mutableMapOf<Alias, String>()
        listOf<ChoiceGroup>(state.vehicle.value, state.season.value, state.width.value, state.height.value, state.diameter.value)
            .forEach { s -> s.getSelectedChoice()?.id?.let { result[s.alias] = it } }
        return result.toMap()
    }

    private fun publishSelection(selectorId: WheelDimension, group: String, selection: Map<Alias, String>) {
        // The attributes that depend on the changed one, in the order each narrows the next.
        val dependencies = dependencies.getValue(selectorId.alias)
        // With an UNLIMITED channel, trySend queues the request instead of suspending.
        selectionEvents.trySend(
            ManualChangeRefresh(group, selection.mapKeys { it.key.name }, dependencies.map { it.name }, selectorId),
        )
    }

    /* Applies the loaded groups and moves the focus to the next dependent selector. */
    private fun applyGroups(selectorId: WheelDimension, groups: List<ChoiceGroup>) {
        for (group in groups) {
            when (group) {
                is ChoiceGroup.Vehicle -> state.vehicle.value = group
                is ChoiceGroup.Season -> state.season.value = group
                is ChoiceGroup.Tyre -> selectorFlows.getValue(group.alias).value = group
            }
        }
        // Only preselected choices are stored; a group with none keeps what was stored before.
        for (group in groups) group.getSelectedChoice()?.let { storedSelection[group.alias] = it.id }
        setStatus(selectorId, SelectorStatus.Selected)
        // After a size, its first dependent becomes Active and the one after that is emptied and
        // Unavailable: picking a width activates height and clears diameter.
        val next = dependencies.getValue(selectorId.alias).firstOrNull()
        if (next != null && selectorId is WheelDimension.Dimension) {
            selectorFlows.getValue(next).update { it.copy(status = SelectorStatus.Active) }
            dependencies.getValue(next).firstOrNull()?.let { afterNext ->
                selectorFlows.getValue(afterNext).update { it.copy(choices = emptyList(), status = SelectorStatus.Unavailable) }
            }
        }
    }

    /* Opens the tyre list for the current selection. */
    fun search() {
        viewModelScope.launch {
            val current = scene.value
            val selection = selectionMap()
            // By car, the car's recommended size stands for the three size fields.
            val size = (current as? AutoViewState)?.recommendations?.selectedSize
            val filters = HashMap<String, String>()
            (selection[Alias.Season])?.let { filters["season"] = it }
            (size?.width ?: selection[Alias.Width])?.let { filters["width"] = it }
            (size?.crossSections ?: selection[Alias.Height])?.let { filters["crossSections"] = it }
            (size?.size ?: selection[Alias.Diameter])?.let { filters["size"] = it }
            val carId = state.carSelection.first().id
            // The interactor is told which selection kind was searched; the search is tracked
            // whatever it opens.
            selectorInteractor.saveSelection(carId, current.mode.selected.key)
            onSaveRequested(current.mode, carId)
            launchInApp { tracker.trackSearch(carId, current.mode.selected.trackingValue) }
            navigationEvents.send(
                NavigationAction.NavigateTo(
                    "de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment",
                    bundleOf(
                        "title" to routeArgs.source,
                        "ARG_CATEGORY_ID" to routeArgs.code,
                        "ARG_GROUP" to selection[Alias.Vehicle],
                        "ARG_FILTERS" to filters,
                    ),
                ),
            )
        }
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
            delayedAction.selectorInteractor.load(item.group, item.selection, item.aliases)
        }.let { result -> item.selectorId to result }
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
                delayedAction.selectorInteractor.saveSelection(selection, selector)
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
                ViewMode.TabsMode(delayedAction.selectorInteractor.getSelectionKind())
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
                delayedAction.selectorInteractor.getCarFilter(selection.id).fold(
                    onSuccess = { aggregatorField ->
                        when (aggregatorField) {
                            is CarFilter.Content -> SyncResult.Loaded(selection.car, aggregatorField)
                            is CarFilter.Empty -> SyncResult.Fallback(selection.car, aggregatorField)
                        }
                    },
                    onFailure = {
                        delayedAction.showError()
                        delayedAction.tracker.reportError()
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
