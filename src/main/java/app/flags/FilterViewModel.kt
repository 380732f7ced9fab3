/*
 * Holds the state of a product filter screen as a list of blocks: a selection block of tags first,
 * then one block of choices per filter, all exposed read-only through FilterState flows. The
 * starting blocks come from saved state. Each user action arrives through dispatchAction and
 * either rewrites the blocks locally or, when dynamic filters are on, sends the current request
 * parameters to the loader and rebuilds the blocks from its response. After every block change,
 * buildRequestParams must run, because requestParams and highlightPatterns are derived from the
 * blocks and feed the unapplied-changes check, the clear-all flag and the final apply action.
 * Tracker calls are moved to the io dispatcher.
 */
package app.flags

import actions.FilterUiAction
import androidx.lifecycle.SavedStateHandle

import dispatchers.DispatcherProvider

import de.lanvivex.domain.filters.data.FilterResponseUi
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.filters.data.FilterData
import de.lanvivex.product.ui.filters.data.TagUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.BlockUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.SelectionBlockUiModel

import app.filters.CarFilterLoader
import io.BaseViewModel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import app.messages.MessageIdProvider
import navigation5.FilterNavigator
import app.analytics.tracking.EventSink
import filter.FilterType

import java.util.regex.Pattern

/**
 * Tracker, navigator and message provider are kept as fields, while the dispatcher provider and
 * saved state handle are handed only to the base class.
 */
internal class FilterViewModel(
    private val productFilterInteractor: CarFilterLoader,
    private val tracker: EventSink,
    private val navigator: FilterNavigator,
    private val resources: MessageIdProvider,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Each inner list holds the choices of one filter, and its first element's data supplies the
     * alias and title for the whole block. Empty inner lists produce no block.
     */
    private val filters: List<List<FilterChoiceUiModel>> by savedKeyProperty(ARG_AVAILABLE_FILTERS)
    /**
     * Falls back to 0 when the saved state has no entry. The same default rule applies to the next
     * three delegated properties with 0L and false.
     */
    private val categoryId: Int by savedStateProperty(ARG_CATEGORY_ID, 0)
    private val subcategoryId: Long by savedStateProperty(ARG_SUBCATEGORY, 0L)
    private val totalResults: Int by savedKeyProperty(ARG_TOTAL_RESULTS)
    /**
     * Chooses between editing blocks locally (false) and reloading them from the loader after
     * every change (true).
     */
    private val useDynamicFilters: Boolean by savedStateProperty(ARG_DYNAMIC_FILTERS, false)

    private val state = MutableFilterState()
    /**
     * Exposes the same object as state, but only through the read-only interface.
     */
    val currentState: FilterState = state
    /**
     * Insertion order follows block order, because buildRequestParams clears this map and refills
     * it from scratch on every call.
     */
    private val requestParams: MutableMap<String, String> = LinkedHashMap()
    private val highlightPatterns: MutableList<String> = ArrayList()
    /**
     * Baseline for hasUnappliedChanges. In the shown code it is filled only in onCreate.
     */
    private val lastAppliedParams: MutableMap<String, String> = LinkedHashMap()

    /**
     * Records the titles of blocks the user expanded, so that blocks rebuilt from a later response
     * keep showAll set. It is cleared by Load.
     */
    private val expandedTitles = LinkedHashSet<String>()

    /**
     * Tracking runs in a separate launch on io, so it does not hold back the initial state on
     * main.
     */
    override fun onCreate() {
        launchWithErrorLogging(dispatchers.io()) {
            tracker.flushEntry(categoryId, subcategoryId)
        }

        launchWithErrorLogging(dispatchers.main()) {
            // Publishes the saved total before any response arrives. A response later overwrites
            // it only when the response carries a total.
            state.availableArticleCount.value = totalResults
            state.data.value = buildActiveFilterBlocks()
            // Params are built before the snapshot, so the snapshot equals the current params and
            // hasUnappliedChanges starts out false.
            buildRequestParams(state.data.value)
            snapshotAppliedParams()
            state.clearAllEnabled.value = requestParams.isNotEmpty()
            // Reports each block that already has selections through sendPage, with its alias and
            // its ";"-joined selected values.
            launchSelectionScan(state.data.value) { alias, value ->
                tracker.sendPage(categoryId, subcategoryId, alias, value)
            }
        }
    }

    /**
     * Every action is handled inside launchWithErrorLogging on the main dispatcher. The suspend
     * handlers therefore write the flows from main, and errors go through the base class's
     * logging.
     */
    fun dispatchAction(action: FilterUiAction) {
        launchWithErrorLogging(dispatchers.main()) {
            when (action) {
                is FilterUiAction.Close -> navigator.close()
                is FilterUiAction.Load -> loadFiltersSuspend()
                is FilterUiAction.ToggleChoice -> toggleChoiceSuspend(action.item)
                is FilterUiAction.ExpandBlock -> expandBlockChoices(action)
                is FilterUiAction.Apply -> applyFiltersSuspend()
                is FilterUiAction.RemoveTag -> removeTagSuspend(action.tag)
                is FilterUiAction.SelectChoice -> handleChoiceChange(action)
            }
        }
    }

    /**
     * Rebuilds every block from a loader response and replaces state.data in a single assignment.
     */
    fun onFilterResponse(response: FilterResponseUi) {
        val data = state.data
        val filters = mutableListOf<BlockUiModel>()
        // Filters without choices are dropped here. This keeps every filter block non-empty, which
        // buildRequestParams and launchSelectionScan depend on when they call first().
        val uiModels = response.filters
            .filter { it.choices.isNotEmpty() }
            .map { filter ->
                val filterType = when (filter) {
                    is FiltersUi.Checkbox -> FilterType.CHECKBOX
                    is FiltersUi.MultipleChoice -> FilterType.MULTIPLE_CHOICE
                    is FiltersUi.OptionalRequirement -> FilterType.OPTIONAL_REQUIREMENT
                    is FiltersUi.Radio -> FilterType.RADIO
                    is FiltersUi.SpinnerChoice -> FilterType.SPINNER_CHOICE
                    is FiltersUi.Generic -> FilterType.GENERIC
                }
                // A synthetic "all" choice goes first, unless any choice is an ImageTextChoice. It
                // is selected only when none of the real choices is selected.
                val items = mutableListOf<FilterChoiceUiModel>()
                if (filter.choices.none { it is ChoiceTypeUi.ImageTextChoice }) {
                    val allChosen = filter.choices.none { it.selected }
                    items += FilterChoiceUiModel(
                        choice = ChoiceTypeUi.AllChoice(allChosen),
                        isSelected = allChosen,
                        data = FilterData(filter.alias, filter.isMain, filter.title, filter.description, filter.imageUrl, filterType)
                    )
                }
                filter.choices.forEach { choice ->
                    items += FilterChoiceUiModel(
                        choice = choice,
                        isSelected = choice.selected,
                        data = FilterData(filter.alias, filter.isMain, filter.title, filter.description, filter.imageUrl, filterType)
                    )
                }
                // showAll counts the synthetic choice: 9 real choices plus "all" gives 10 items,
                // so the block starts collapsed unless its title is in expandedTitles.
                FilterBlockUiModel(
                    id = filter.alias.hashCode().toLong(),
                    choices = items.toList(),
                    title = filter.title,
                    description = filter.description,
                    showAll = items.size < 10 || expandedTitles.contains(filter.title),
                    hasSelectedOptions = items.any { it.isSelected && it.choice !is ChoiceTypeUi.AllChoice }
                )
            }
        // Only blocks with a real selection contribute tags. In such a block the synthetic "all"
        // choice was built unselected, so no tag comes from it.
        uiModels
            .filter { it.hasSelectedOptions }
            .flatMap { it.choices }
            .filter { it.isSelected }
            .map { TagUiModel(it.choice.value, it.data.alias, it.choice.title.orEmpty()) }
            .let { filters += SelectionBlockUiModel(0L, it) }
        // The selection block is always first, even when it has no tags, which is why
        // clearSelections and the toggle code can rely on it being present.
        filters += uiModels
        data.value = filters.toList()
        // Only the params are rebuilt here. The callers refresh showResultsEnabled and
        // clearAllEnabled afterwards.
        buildRequestParams(state.data.value)
        // When the total is missing, the previous count is kept.
        response.data.pagination.totalResults?.let { state.availableArticleCount.value = it }
    }

    /**
     * Builds the starting blocks from saved state. Unlike onFilterResponse, it adds no synthetic
     * "all" choice and ignores expandedTitles.
     */
    private fun buildActiveFilterBlocks(): List<BlockUiModel> {
        val blocks = mutableListOf<BlockUiModel>()

        // The "all" choice is excluded explicitly, because saved lists may carry it selected
        // alongside other choices.
        filters.flatten()
            .filter { it.isSelected && it.choice !is ChoiceTypeUi.AllChoice }
            .map { filter -> TagUiModel(filter.choice.value, filter.data.alias, filter.choice.title.orEmpty()) }
            .let { blocks += SelectionBlockUiModel(0L, it) }

        filters.forEach { choices ->
            choices.firstOrNull()?.let { first ->
                blocks += FilterBlockUiModel(
                    id = first.data.alias.hashCode().toLong(),
                    choices = choices,
                    title = first.data.title,
                    description = first.data.description,
                    showAll = choices.size < 10,
                    hasSelectedOptions = choices.any { it.isSelected && it.choice !is ChoiceTypeUi.AllChoice }
                )
            }
        }

        return blocks.toList()
    }

    /**
     * Returns new blocks without writing state, so the caller decides between storing them and
     * sending them to the loader.
     */
    private fun toggleChoiceInBlocks(item: FilterChoiceUiModel): List<BlockUiModel> {
        val preselectedBlocks = state.data.value

        val preselectedBlocksAfterChoicesSelection = preselectedBlocks.map { block ->
            when (block) {
                is FilterBlockUiModel -> {
                    // Blocks are matched by choice value, not alias, so a value that appears in
                    // several blocks is toggled in each of them. The "all" choice also needs the alias.
                    if (block.choices.any { it.choice.value == item.choice.value && (item.choice !is ChoiceTypeUi.AllChoice || it.data.alias == item.data.alias) }) {
                        // The toggle rule comes from the item's type, not from each block's own
                        // type.
                        val choices = when (item.data.type) {
                            FilterType.CHECKBOX,
                            FilterType.MULTIPLE_CHOICE,
                            FilterType.SPINNER_CHOICE,
                            FilterType.OPTIONAL_REQUIREMENT -> {
                                // Example for a multi-select block [All(on), A, B] when A is
                                // tapped: All becomes off and A flips on. Tapping A again turns A
                                // off, and All stays off.
                                block.choices.map { choice ->
                                    when {
                                        // Picking "all" selects only the "all" choice and clears
                                        // every other choice in the block.
                                        item.choice is ChoiceTypeUi.AllChoice -> choice.copy(isSelected = choice.choice is ChoiceTypeUi.AllChoice)
                                        choice.choice is ChoiceTypeUi.AllChoice -> choice.copy(isSelected = false)
                                        choice.choice.value == item.choice.value -> choice.copy(isSelected = !choice.isSelected)
                                        else -> choice
                                    }
                                }
                            }
                            // Example for a radio block with A selected: tapping B selects only B,
                            // while tapping A again (item.isSelected is true) clears the whole
                            // block.
                            FilterType.RADIO -> {
                                block.choices.map { choice ->
                                    choice.copy(isSelected = choice.choice.value == item.choice.value && !item.isSelected)
                                }
                            }
                            else -> block.choices
                        }
                        // hasSelectedOptions is recomputed for every matched block. Blocks of
                        // other types keep their choices but still go through this copy.
                        block.copy(choices = choices, hasSelectedOptions = choices.any { it.isSelected && it.choice !is ChoiceTypeUi.AllChoice })
                    } else {
                        block
                    }
                }
                is SelectionBlockUiModel -> {
                    block
                }
            }
        }.map { block ->
            when(block) {
                is SelectionBlockUiModel ->  {
                    // item.isSelected is the state before the toggle: a selected item loses its
                    // tag, picking "all" drops the block's tags, and another unselected one gains a
                    // tag unless one with that value is already present (a radio replaces its block's tag).
                    val selectionTags = if (item.isSelected) {
                        // Drops every tag with the item's value, across all aliases.
                        block.tags.filter { it.value != item.choice.value }
                    } else if (item.choice is ChoiceTypeUi.AllChoice) {
                        // Picking "all" removes every tag of that filter's alias.
                        block.tags.filter { it.alias != item.data.alias }
                    } else {
                        val keptTags = if (item.data.type == FilterType.RADIO) block.tags.filter { it.alias != item.data.alias } else block.tags
                        // Prevents a duplicate tag when the same value is already shown.
                        if (keptTags.any { it.value == item.choice.value })  {
                            keptTags
                        } else {
                            keptTags + TagUiModel(
                                item.choice.value,
                                item.data.alias,
                                item.choice.title.orEmpty()
                            )
                        }
                    }
                    block.copy(tags = selectionTags)
                }
                is FilterBlockUiModel -> block
            }
        }

        // Only the first map changes filter blocks, and only the second map changes the selection
        // block.
        return preselectedBlocksAfterChoicesSelection
    }

    /**
     * Resets the screen. The preloader flag stays true until both the reset and the flags update
     * are done.
     */
    suspend fun loadFiltersSuspend() {
        state.isPreloaderDisplayed.value = true
        // The current list is passed by value before anything is cleared, so the scan reports the
        // old selections even though it runs in its own launch.
        launchSelectionScan(state.data.value, ::deselectChoice)
        expandedTitles.clear()
        requestParams.clear()
        highlightPatterns.clear()

        // In static mode requestParams stays empty after this. In dynamic mode the loader is
        // called with no params and its response rebuilds the blocks and params.
        if (!useDynamicFilters) {
            clearSelections()
        } else {
            submitSelectionSuspend()
        }
        state.showResultsEnabled.value = hasUnappliedChanges()
        state.clearAllEnabled.value = requestParams.isNotEmpty()
        state.isPreloaderDisplayed.value = false
    }

    private fun deselectChoice(alias: String, id: String) {
        // Passes the alias and the ";"-joined values of one block that had selections before the
        // reset.
        tracker.sendVersion(categoryId, subcategoryId, alias, id)
    }

    /**
     * Clears a choice by value in every filter block and removes its tags. It never selects
     * anything, and it does not reselect an "all" choice.
     */
    suspend fun handleChoiceChange(action: FilterUiAction.SelectChoice) {
        state.isPreloaderDisplayed.value = true
        val choice = action.choice

        // The tracking call finishes before the blocks change, because withContext suspends this
        // handler until it returns.
        withContext(dispatchers.io()) {
            tracker.sendPayload(
                categoryId,
                subcategoryId,
                choice.alias,
                choice.value
            )
        }

        val updatedState = state.data.value.map { block ->
            when (block) {
                is FilterBlockUiModel -> {
                    if(block.choices.any { it.choice.value == choice.value }) {
                        val choices = block.choices.map { filterChoice ->
                            if (filterChoice.choice.value == choice.value) {
                                filterChoice.copy(isSelected = false)
                            } else filterChoice
                        }
                        block.copy(choices = choices, hasSelectedOptions = choices.any { it.isSelected && it.choice !is ChoiceTypeUi.AllChoice})
                    } else {
                        block
                    }
                }
                is SelectionBlockUiModel -> {
                    val selectionTags = block.tags.filter { it.value != choice.value }
                    block.copy(tags = selectionTags)
                }
                else -> block
            }
        }
        // Params come from the edited blocks. In dynamic mode those blocks are not stored, and the
        // loader's response replaces them.
        buildRequestParams(updatedState)
        if(!useDynamicFilters) {
            state.data.value = updatedState
        } else {
            submitSelectionSuspend(requestParams)
        }

        state.showResultsEnabled.value = hasUnappliedChanges()
        state.clearAllEnabled.value = requestParams.isNotEmpty()
        state.isPreloaderDisplayed.value = false
    }

    /**
     * Throws IllegalStateException when the block is not a filter block.
     */
    private fun expandBlockChoices(action: FilterUiAction.ExpandBlock) {
        action.block.let { block ->
            check(block is FilterBlockUiModel) { "Show All available only for filter blocks" }
            // Expansion is keyed by title, so every block sharing that title is expanded, now and
            // in later responses.
            expandedTitles += block.title

            state.data.value = state.data.value.map {
                if (it is FilterBlockUiModel && it.title == block.title) {
                    it.copy(showAll = true)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Reports the selected values of each block through sendZone, then hands the current params
     * and highlight patterns to the navigator.
     */
    suspend fun applyFiltersSuspend() {
        launchSelectionScan(state.data.value, ::selectChoice)
        // An empty selection is also reported through clearEntry before the apply action is sent.
        if (requestParams.isEmpty()) {
            withContext(dispatchers.io()) {
                tracker.clearEntry(categoryId, subcategoryId)
            }
        }
        navigator.applyFilterAction(FilterAction.ApplyFilters(requestParams, highlightPatterns))
    }

    private fun selectChoice(alias: String, id: String) {
        tracker.sendZone(categoryId, subcategoryId, alias, id)
    }

    suspend fun removeTagSuspend(tag: TagUiModel) {
        // Emits only the tag value on the scroll flow and tracks it. The selection itself is not
        // changed here.
        state.scroll.emit(tag.value)
        withContext(dispatchers.io()) {
            tracker.sendGroup(categoryId, subcategoryId, tag.alias, tag.value)
        }
    }

    /**
     * Map equality ignores insertion order, so the same filters chosen in a different order do not
     * count as a change.
     */
    fun hasUnappliedChanges(): Boolean = requestParams != lastAppliedParams

    /**
     * The empty default asks the loader for an unfiltered result, which is what Load relies on.
     */
    suspend fun submitSelectionSuspend(params: Map<String, String> = emptyMap()) {
        val result = productFilterInteractor.loadFilter(subcategoryId, params)
        // On failure a message id is emitted, data stays as it was, and params are rebuilt from it.
        result.onSuccess { onFilterResponse(it) }
        result.onFailure {
            // Rebuilding from the unchanged blocks undoes the param edits the caller made before
            // this call.
            buildRequestParams(state.data.value)
            state.messages.emit(resources.getMessageId())
        }
    }

    fun clearSelections() {
        // Every filter block keeps only its "all" choice selected, and the selection block is
        // replaced by an empty one with id 0.
        val block = state.data.value.map { block ->
            when (block) {
                is FilterBlockUiModel -> block.copy(choices = block.choices.map { choice ->
                    choice.copy(isSelected = choice.choice is ChoiceTypeUi.AllChoice)
                }, hasSelectedOptions = false)
                is SelectionBlockUiModel -> SelectionBlockUiModel(0L, emptyList())
            }
        }
        state.data.value = block
    }

    /**
     * Runs in its own launch, so callers continue without waiting for the tracker calls.
     */
    private fun launchSelectionScan(data: List<BlockUiModel>, action: (String, String) -> Unit) {
        launchWithErrorLogging(dispatchers.main()) {
            data
                .filterIsInstance<FilterBlockUiModel>()
                .filter { it.hasSelectedOptions }
                .forEach { block ->
                    val alias = block.choices.first().data.alias
                    // Joins every selected choice of the block, for example "red;blue". Because
                    // hasSelectedOptions is true, the block is non-empty and first() is safe.
                    val value = block.choices
                        .filter { it.isSelected }
                        .joinToString(";") { it.choice.value }
                    withContext(dispatchers.io()) {
                        action(alias, value)
                    }
                }
        }
    }

    // Builds the query parameters of the selection and the patterns that highlight matching results
    fun buildRequestParams(modelData: List<BlockUiModel>) {
        // Both outputs are cleared first, so they depend only on modelData.
        requestParams.clear()
        highlightPatterns.clear()

        modelData.filterIsInstance<FilterBlockUiModel>().forEach { model ->
            val firstChoice = model.choices.first().data
            val filterType = firstChoice.type
            val alias = firstChoice.alias

            val selectedChoices = model.choices
                .filter { it.isSelected && it.choice !is ChoiceTypeUi.AllChoice }
                .map { it.choice }

            // index counts distinct selected choices. A checkbox alias "color" with A and B
            // selected gives filters[color][0]=A and filters[color][1]=B.
            selectedChoices.distinct().forEachIndexed { index, choice ->
                when (filterType) {
                    FilterType.RADIO,
                    FilterType.SPINNER_CHOICE -> {
                        // Radio and spinner use one key per alias, so the last selected choice
                        // wins.
                        requestParams["filters[$alias]"] = choice.value
                        // Pattern.quote makes the title match literally.
                        choice.title?.let { highlightPatterns.add(Pattern.quote(it)) }
                    }
                    FilterType.CHECKBOX -> {
                        requestParams["filters[$alias][$index]"] = choice.value
                        choice.title?.let { highlightPatterns.add(Pattern.quote(it)) }
                    }
                    FilterType.MULTIPLE_CHOICE -> {
                        requestParams["filters[$alias][$index]"] = choice.value
                        val escaped = Pattern.quote(choice.value)
                        // Branches are tried in order with substring tests, so an alias matching
                        // several goes to the first. For example, one containing both "67" and "6"
                        // gets the "A" suffix.
                        when {
                            alias.contains("423") -> highlightPatterns.add(escaped + "l")
                            alias == "7-30001" -> highlightPatterns.add(escaped + " ")
                            alias.contains("500") || alias.contains("563") || alias.contains("490") ->
                                highlightPatterns.add("([^|\\n]+[($escaped)])+(\\s)")
                            alias.contains("67") -> highlightPatterns.add(escaped + "A")
                            alias.contains("437") || alias.contains("2593") ->
                                choice.title?.let { highlightPatterns.add(Pattern.quote(it)) }
                            alias.contains("200") ||
                                alias.contains("290") ||
                                alias.contains("289") ||
                                alias.contains("203") ||
                                alias.contains("6") ||
                                alias.contains("92") ||
                                alias.contains("199") ||
                                alias.contains("274") ->
                                highlightPatterns.add("([^|\\n]+[($escaped)]\\d)+(\\w+)")
                            // These two aliases add a request param but no highlight pattern.
                            alias == "7-209" || alias == "brand" -> Unit
                            else -> highlightPatterns.add(escaped)
                        }
                    }
                    FilterType.OPTIONAL_REQUIREMENT -> {
                        // The choice value itself becomes the key, with "1" as the value. The
                        // pattern is added without quoting.
                        requestParams["filters[${choice.value}]"] = "1"
                        highlightPatterns.add(choice.value)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Copies the current params as the baseline that hasUnappliedChanges compares against.
     */
    fun snapshotAppliedParams() {
        lastAppliedParams.clear()
        lastAppliedParams.putAll(requestParams)
    }

    suspend fun toggleChoiceSuspend(item: FilterChoiceUiModel) {
        state.isPreloaderDisplayed.value = true
        withContext(dispatchers.io()) {
            // isSelected is the state before the toggle, so sendOrder reports a deselection and
            // sendAlert reports a selection.
            if(item.isSelected) {
                tracker.sendOrder(categoryId, subcategoryId, item.data.alias, item.choice.value)
            } else {
                tracker.sendAlert(categoryId, subcategoryId, item.data.alias, item.choice.value)
            }
        }

        // Params are built from the toggled blocks before they are stored or sent, so the flags
        // below reflect the toggle.
        val modifiedBlocks = toggleChoiceInBlocks(item)
        buildRequestParams(modifiedBlocks)

        if(!useDynamicFilters) {
            state.data.value = modifiedBlocks
        } else {
            submitSelectionSuspend(requestParams)
        }

        state.showResultsEnabled.value = hasUnappliedChanges()
        state.clearAllEnabled.value = requestParams.isNotEmpty()
        state.isPreloaderDisplayed.value = false
    }

    /**
     * Keys under which the screen's arguments are read from the SavedStateHandle.
     */
    companion object {
        private const val ARG_AVAILABLE_FILTERS = "ARG_AVAILABLE_FILTERS"
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        private const val ARG_SUBCATEGORY = "ARG_SUBCATEGORY"
        private const val ARG_TOTAL_RESULTS = "ARG_TOTAL_RESULTS"
        private const val ARG_DYNAMIC_FILTERS = "ARG_DYNAMIC_FILTERS"
    }

    /**
     * Read-only view that the UI collects. Only this view model writes through MutableFilterState.
     */
    interface FilterState {
        val isPreloaderDisplayed: StateFlow<Boolean>
        val showResultsEnabled: StateFlow<Boolean>
        val clearAllEnabled: StateFlow<Boolean>
        val availableArticleCount: StateFlow<Int>
        val messages: SharedFlow<Int>
        val navigation: SharedFlow<*>
        val scroll: SharedFlow<String>
        val data: StateFlow<List<BlockUiModel>>
    }

    /**
     * Declared inner so its navigation default can read navigator.destinations.
     */
    internal inner class MutableFilterState(
        override val isPreloaderDisplayed: MutableStateFlow<Boolean> = MutableStateFlow(false),
        override val showResultsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false),
        override val clearAllEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false),
        override val availableArticleCount: MutableStateFlow<Int> = MutableStateFlow(0),
        override val messages: MutableSharedFlow<Int> = MutableSharedFlow(extraBufferCapacity = 1),
        override val navigation: SharedFlow<*> = navigator.destinations,
        override val data: MutableStateFlow<List<BlockUiModel>> = MutableStateFlow(emptyList()),
        override val scroll: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1),
    ) : FilterState
}
