package app.config2

import actions.AldeViaAction
import app.analytics2.SyncRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.BaseViewModel
import app.tyre.TyreAttributeSource
import dispatching.DispatcherProvider
import app.toolbar3.ListEntry
import app.toolbar3.MainEntry
import app.experimentation.SessionProvider
import filters.FilterGroup
import app.tyres.selector.SelectorDelta
import app.tyres.selector.SyncService
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.pair.CodeLabel
import mapper.CarSelectionUiMapper
import messaging.Messenger
import app.tyreselection.Alias
import model.SelectorTab
import navigation.Navigator
import app.image.model.ImageRequestSource
import recommendation.RecommendedSize
import recommendationstate.RecommendationsState
import app.refresh.ManualChangeRefresh
import presenter.contract.PresenterContract
import app.editor.EditorStateHolder
import selectorstate.EmptySearchState
import selectorstate.RecommendationSearchState
import selectorstate.SearchState
import selectorstate.SizeSearchState
import selectorstate.TabState
import usecase.ObserveCarSelectionUseCase
import nordadex.Choice
import app.nordadex.ChoiceGroup
import nordadex.SelectorId
import app.nordadex.SelectorStatus
import app.nordadex.WheelDimension

/**
 * ViewModel backing the car selector screen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AldeViaViewModel(
    val aldeViaMainEntry: MainEntry, val aldeViaListEntry: ListEntry,
    val extras: CodeLabel,
    private val experimentation: SessionProvider,
    private val navigator: Navigator,
    private val messenger: Messenger,
    private val reporter: PresenterContract,
    private val selectorInteractor: SyncService,
    private val dependenciesProvider: TyreAttributeSource,
    private val carSelectionUiMapper: CarSelectionUiMapper,
    private val tracker: SyncRepository,
    observeCarSelectionUseCase: ObserveCarSelectionUseCase,
    initialUiModelProvider: ImageRequestSource,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Created before init and the maps below, which read its flows. Properties are initialised in
     * declaration order, so this order must be kept.
     */
    val selectorState: EditorStateHolder = EditorStateHolder(
        viewModelScope = viewModelScope,
        initialUiModelProvider = initialUiModelProvider,
        navigationCommands = navigator.destinations,
        selectorDeltas = messenger.events(),
        recommendations = reporter.recommendations(),
    )

    // Only the latest pending selection is kept.
    private val selectionEvents = Channel<ManualChangeRefresh>(Channel.CONFLATED)

    /**
     * Only these three dimensions are mapped, so getValue throws for any other.
     */
    private val selectorFlows: Map<WheelDimension, MutableStateFlow<ChoiceGroup.Size>> = mapOf(
        WheelDimension.Width to selectorState.width,
        WheelDimension.Height to selectorState.height,
        WheelDimension.Diameter to selectorState.diameter,
    )

    private val aliasToSelector: Map<Alias, WheelDimension> = mapOf(
        Alias.Width to WheelDimension.Width,
        Alias.Height to WheelDimension.Height,
        Alias.Diameter to WheelDimension.Diameter,
    )

    init {
        // Started before its isActive flow is collected below.
        experimentation.start(viewModelScope)

        // Only changes of the selected vehicle id pass through. Status-only updates such as Active
        // or Selected do not republish the selection.
        val vehicleTypes = selectorState.vehicle
            .map { it.selectedChoice().id }
            .distinctUntilChanged()

        val carSelection = observeCarSelectionUseCase()

        carSelection
            .map { carSelectionUiMapper.invoke(it) }
            .distinctUntilChanged()
            .onEach(selectorState.car::emit)
            .launchIn(viewModelScope)

        // mapLatest cancels the pending tab-state load when the experiment flag changes again.
        experimentation
            .isActive()
            .mapLatest { isActive ->
                withContext(dispatcherProvider.io()) { selectorInteractor.tabState(isActive) }
            }
            .onEach(selectorState.tab::emit)
            .launchIn(viewModelScope)

        // distinctUntilChanged avoids refetching when the same flag and car are emitted again.
        // mapLatest cancels a fetch that a newer pair has made outdated.
        combine(experimentation.isActive(), selectorState.car, ::Pair)
            .distinctUntilChanged()
            .mapLatest { (isActive, car) ->
                withContext(dispatcherProvider.io()) { selectorInteractor.recommendations(isActive, car.carId) }
            }
            .onEach(selectorState.recommendations::emit)
            .launchIn(viewModelScope)

        // Publishes the vehicle selection whenever the car or the vehicle type changes.
        combine(selectorState.car, vehicleTypes, ::Pair)
            .flatMapLatest { (_, vehicleType) -> flowOf(vehicleType to selectionMap()) }
            .distinctUntilChanged()
            .onEach { (group, selection) ->
                publishSelection(
                    SelectorId.Vehicle,
                    group,
                    selection,
                    dependenciesProvider.dependencies().getValue(SelectorId.Vehicle.alias),
                )
            }
            .launchIn(viewModelScope)

        // Loads the selector delta for every published selection.
        selectionEvents
            .receiveAsFlow()
            .mapLatest { request ->
                withContext(dispatcherProvider.io()) {
                    // The selector id travels with the result so that applyDelta knows which
                    // selector triggered the load. runCatching turns a failed load into a Result,
                    // so one failure does not end the collection of later selections.
                    request.selectorId to runCatching { selectorInteractor.loadDelta(request) }
                }
            }
            .onEach { (selectorId, result) ->
                result.onSuccess { applyDelta(selectorId, it) }
                // On failure, statuses already set to Applying are left unchanged; only the error
                // message and the report are issued.
                result.onFailure {
                    messenger.showError()
                    reporter.reportError()
                }
            }
            .launchIn(viewModelScope)

        // This tracks every Content emission. That includes the re-emission made by
        // loadRecommendations, so selecting a recommended size tracks the content again.
        selectorState.recommendations
            .filterIsInstance<RecommendationsState.Content>()
            .onEach { content ->
                withContext(dispatcherProvider.io()) { tracker.trackRecommendations(content) }
            }
            .launchIn(viewModelScope)

        combine(selectorState.tab, selectorState.recommendations, ::Pair)
            .distinctUntilChanged()
            .mapLatest { (tab, recommendations) -> SearchState.from(tab, recommendations) }
            .onEach(selectorState.searchState::emit)
            .launchIn(viewModelScope)
    }

    /**
     * Navigates to home screen
    */
    private fun navigateToHome() {
        navigator.openHome()
    }

    private fun navigateToInfo() {
        navigator.openInfo()
    }

    /* Navigates to cart screen */
    fun navigateToCart() {
        navigator.openCart()
    }

    fun dispatch(action: AldeViaAction) {
        when (action) {
            is AldeViaAction.TabSelected -> selectTab(action.tab)
            is AldeViaAction.SelectorOpened -> activateSelector(action.selectorId)
            is AldeViaAction.SelectorClosed -> resetSelector(action.selectorId)
            is AldeViaAction.OptionSelected -> selectOption(action.selectorId, action.value)
            is AldeViaAction.SearchClicked -> search()
            is AldeViaAction.InfoClicked -> navigateToInfo()
            is AldeViaAction.CartClicked -> navigateToCart()
            is AldeViaAction.HomeClicked -> navigateToHome()
            is AldeViaAction.RecommendationClicked -> loadRecommendations(action.size)
        }
    }

    fun selectOption(selectorId: SelectorId, value: String) {
        val previous = selectionMap()[selectorId.alias]
        // getValue throws when the alias has no entry in the dependencies map.
        val dependencies = dependenciesProvider.dependencies().getValue(selectorId.alias)
        // Re-selecting the current value only restores the selector states.
        if (previous == value) {
            // A re-selected size only short-circuits while diameter is available. Otherwise it
            // falls through and publishes a new selection.
            when (selectorId) {
                is SelectorId.Size -> if (selectorState.diameter.value.status != SelectorStatus.Unavailable) {
                    selectorFlows.getValue(selectorId.dimension).update { it.copy(status = SelectorStatus.Selected) }
                    // Focus moves to the first dependent, the same way applyDelta does after a
                    // load.
                    val next = dependencies.firstOrNull()
                    if (next != null) {
                        selectorFlows.getValue(aliasToSelector.getValue(next))
                            .update { it.copy(status = SelectorStatus.Active) }
                    }
                    return
                }
                SelectorId.Season -> {
                    selectorState.season.update { it.copy(status = SelectorStatus.Selected) }
                    return
                }
                SelectorId.Vehicle -> {
                    selectorState.vehicle.update { it.copy(status = SelectorStatus.Selected) }
                    return
                }
            }
        }
        // first() suspends until car and tab have a value, so tracking may run after the state
        // updates below.
        launchOn(dispatchers.main()) {
            val carId = selectorState.car.first().carId
            val tab = selectorState.tab.first().selected.analyticsName
            // Season falls back to an empty string when no season is selected.
            val (key, selectedValue) = when (selectorId) {
                is SelectorId.Size -> selectorId.dimension.name to value
                is SelectorId.Season -> "season" to (selectorState.season.value.selectedChoice()?.id ?: "")
                is SelectorId.Vehicle -> "vehicleType" to selectorState.vehicle.value.selectedChoice().id
            }
            withContext(dispatchers.io()) {
                tracker.trackSelection(carId, tab, key, selectedValue)
            }
        }
        when (selectorId) {
            is SelectorId.Size -> {
                // A size that no other selector depends on goes straight to Selected, and no delta
                // is requested for it.
                val noDependencies = dependencies.isEmpty()
                selectorFlows.getValue(selectorId.dimension).update { group ->
                    group.copy(
                        choices = group.choices.map { it.copy(isSelected = it.id == value) },
                        status = if (!noDependencies) SelectorStatus.Applying else SelectorStatus.Selected,
                    )
                }
                if (noDependencies) return
            }
            is SelectorId.Season -> selectorState.season.update { group ->
                group.copy(
                    choices = group.choices.map { it.copy(isSelected = it.id == value) },
                    status = SelectorStatus.Applying,
                )
            }
            is SelectorId.Vehicle -> {
                // Sizes are cleared and the method returns without publishing. Changing the
                // vehicle id makes vehicleTypes emit, and the init pipeline publishes the Vehicle
                // selection from there, so publishing here would send it twice.
                selectorState.resetSizes()
                selectorState.vehicle.update { group ->
                    group.copy(
                        choices = group.choices.map { it.copy(isSelected = it.id == value) },
                        status = SelectorStatus.Applying,
                    )
                }
                return
            }
        }
        // Later puts win: first the current selection, then any stored values, then the new value.
        // Example: if width is currently 205 and the user picks 225, the map holds width 225.
        val selection = mergeSelections(mapOf(selectorId.alias to value), dependencies)
        // The group sent with the selection is the id of the selected vehicle type.
        publishSelection(selectorId, selectorState.vehicle.value.selectedChoice().id, selection, dependencies)
    }

    /* Restores the status of a selector that was closed. */
    fun resetSelector(selectorId: SelectorId) {
        when (selectorId) {
            is SelectorId.Size -> selectorFlows
                .getValue(selectorId.dimension).update {
                    it.copy(
                        status = when {
                            // Status derivation matches toSizeGroup: no choices means Unavailable,
                            // no selected choice means Pending, otherwise Selected.
                            it.choices.isEmpty() -> SelectorStatus.Unavailable
                            it.selectedChoice() == null -> SelectorStatus.Pending
                            else -> SelectorStatus.Selected
                        },
                    )
                }
            is SelectorId.Vehicle -> selectorState.vehicle.update { it.copy(status = SelectorStatus.Selected) }
            is SelectorId.Season -> selectorState.season.update { it.copy(status = SelectorStatus.Selected) }
        }
    }

    /* Stores the vehicle and the preselected size values of a delta. */
    fun updateSelectorValues(delta: SelectorDelta) {
        // Only options flagged isSelected are stored. A size group with no preselected option
        // keeps whatever was stored before.
        selectorState.storeSelection(Alias.Vehicle, selectorState.vehicle.value.selectedChoice().id)
        for ((alias, group) in delta.sizes) {
            group.options.firstOrNull { it.isSelected }?.value?.let { selectorState.storeSelection(alias, it) }
        }
    }

    /* Returns the current selection map */
    private fun selectionMap(): Map<Alias, String> {
        // Groups without a selected choice are left out, so callers may find keys missing rather
        // than empty.
        val result = mutableMapOf<Alias, String>()
        listOf<ChoiceGroup>(
            selectorState.vehicle.value,
            selectorState.season.value,
            selectorState.width.value,
            selectorState.height.value,
            selectorState.diameter.value,
        ).forEach { s -> s.selectedChoice()?.id?.let { result[s.alias] = it } }
        return result.toMap()
    }

    private fun publishSelection(selectorId: SelectorId, group: String, selection: Map<Alias, String>, aliases: List<Alias>) {
        // With a CONFLATED channel, trySend replaces any pending request instead of suspending.
        // Together with mapLatest below, this means only the newest selection is ever loaded.
        selectionEvents.trySend(ManualChangeRefresh(group, selection, aliases, selectorId))
    }

    /* Marks the selector as active. */
    fun activateSelector(selectorId: SelectorId) {
        when (selectorId) {
            is SelectorId.Size -> selectorFlows.getValue(selectorId.dimension).update { it.copy(status = SelectorStatus.Active) }
            is SelectorId.Vehicle -> selectorState.vehicle.update { it.copy(status = SelectorStatus.Active) }
            is SelectorId.Season -> Unit
        }
    }

    /* Marks the given recommended size as selected. */
    fun loadRecommendations(size: RecommendedSize) {
        launchOn(dispatchers.main()) {
            // The cast throws ClassCastException when the current state is not Content.
            val currentRec = selectorState.recommendations.first() as RecommendationsState.Content
            val sections = currentRec
                .vehicle
                .sections
                .map { section ->
                    section.copy(sizes = section.sizes.map { it.copy(isSelected = it == size) })
                }
            selectorState.recommendations.emit(
                RecommendationsState.Content(
                    currentRec.tyreSize,
                    currentRec.vehicle.copy(sections = sections, selected = size),
                ),
            )
            launchTask(dispatchers.io()) { tracker.trackRecommendationSelected(size) }
        }
    }

    fun selectTab(tab: SelectorTab) {
        launchOn(dispatchers.main()) {
            launchTask(dispatchers.io()) { tracker.trackTabSelected(tab) }
            selectorState.tab.emit(TabState.Loading(tab))
        }
    }

    fun mergeSelections(overrides: Map<Alias, String>, dependencies: List<Alias>): Map<Alias, String> {
        val selection = mutableMapOf<Alias, String>()
        selection.putAll(selectionMap())

        // Stored values only apply when more than one selector depends on the changed one.
        if (dependencies.size > 1 && selectorState.hasStoredSelection()) {
            selection.putAll(selectorState.storedSelection())
        }

        // The overrides are applied last so the user's new choice beats both the current and the
        // stored values.
        selection.putAll(overrides)
        return selection.toMap()
    }

    /* Opens the results for the current tab and selection. */
    fun search() {
        // Tab and car are awaited before the interactor is told which tab was searched.
        launchOn(dispatchers.main()) {
            val tabState = selectorState.tab.first()
            val carId = selectorState.car.first().carId
            selectorInteractor.selectTab(tabState.selected)
            // The search state is read as it is now and not awaited, unlike tab and car above.
            val searchState = selectorState.searchState.value
            if (searchState is RecommendationSearchState) {
                val season = selectorState.season.value.selectedChoice()?.id ?: ""
                val size = searchState.recommendations.selected
                val selection = buildMap {
                    put(Alias.Season, season)
                    put(Alias.Width, size.width)
                    put(Alias.Height, size.height)
                    put(Alias.Diameter, size.diameter)
                }
                // The recommendation search passes no vehicle type. Width, height and diameter
                // come from the recommended size, and season falls back to an empty string.
                navigator.openResults(null, selection, extras.code)
            } else if (searchState is SizeSearchState || searchState is EmptySearchState) {
                val selection = buildMap {
                    put(Alias.Width, selectorState.width.value.selectedChoice()?.id ?: "")
                    put(Alias.Height, selectorState.height.value.selectedChoice()?.id ?: "")
                    put(Alias.Diameter, selectorState.diameter.value.selectedChoice()?.id ?: "")
                }
                val vehicleType = selectorState.vehicle.value.selectedChoice().id
                selectorInteractor.saveSelection(carId, vehicleType, selection)
                // The saved selection always has all three size keys, using an empty string when
                // one is missing. Navigation uses selectionMap, which also carries vehicle and
                // season and leaves missing keys out.
                navigator.openResults(vehicleType, selectionMap(), extras.code)
            }
            // The search is tracked for every search state, even one that opened no results.
            launchTask(dispatchers.main()) { tracker.trackSearch(tabState, carId) }
        }
    }

    fun FilterGroup.Season.toSeasonGroup(): ChoiceGroup.Season {
        val selected = options.firstOrNull { it.isSelected }
        return ChoiceGroup.Season(
            Alias.Season,
            options.map { Choice.Season(it.id, it.title, selected?.id == it.id, it.icon) },
            SelectorStatus.Selected,
        )
    }

    fun FilterGroup.Size.toSizeGroup(alias: Alias): ChoiceGroup.Size {
        val selected = options.firstOrNull { it.isSelected }
        val status = when {
            // No options means Unavailable; options with none selected means Pending.
            options.isEmpty() -> SelectorStatus.Unavailable
            selected == null -> SelectorStatus.Pending
            else -> SelectorStatus.Selected
        }
        return ChoiceGroup.Size(
            alias,
            options.map { Choice.Size(it.value, it.label, selected?.value == it.value) },
            status,
        )
    }

    /* Applies a loaded delta and moves the focus to the next dependent selector. */
    private fun applyDelta(selectorId: SelectorId, delta: SelectorDelta) {
        // Season is replaced only when the delta carries one.
        delta.season?.toSeasonGroup()?.let { selectorState.season.value = it }
        for ((alias, group) in delta.sizes) {
            // The whole group is replaced, including its status. getValue throws for an alias
            // other than width, height or diameter.
            selectorFlows.getValue(aliasToSelector.getValue(alias)).update { group.toSizeGroup(alias) }
        }
        // This runs after the groups are replaced, so the preselected options of this delta are
        // the ones stored.
        updateSelectorValues(delta)
        when (selectorId) {
            is SelectorId.Size -> {
                // The triggering selector becomes Selected and its first dependent becomes Active.
                // The dependent after that is emptied and made Unavailable. For example, if
                // width's first dependent is height and height's is diameter, picking a width
                // activates height and clears diameter.
                selectorFlows.getValue(selectorId.dimension).update { it.copy(status = SelectorStatus.Selected) }
                val next = dependenciesProvider.dependencies().getValue(selectorId.alias).firstOrNull()
                if (next != null) {
                    selectorFlows.getValue(aliasToSelector.getValue(next))
                        .update { it.copy(status = SelectorStatus.Active) }
                    val afterNext = dependenciesProvider.dependencies().getValue(next).firstOrNull()
                    if (afterNext != null) {
                        selectorFlows.getValue(aliasToSelector.getValue(afterNext))
                            .update { it.copy(choices = emptyList(), status = SelectorStatus.Unavailable) }
                    }
                }
            }
            SelectorId.Vehicle -> selectorState.vehicle.update { it.copy(status = SelectorStatus.Selected) }
            SelectorId.Season -> selectorState.season.update { it.copy(status = SelectorStatus.Selected) }
        }
    }
}
