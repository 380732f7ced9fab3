/*
 * Restores a list of filter choices from saved state and exposes it, with the first item's title
 * and description, as flows for the screen. Each choice click runs on a background dispatcher: it
 * recomputes the selection, then rebuilds a map of query parameters and a list of title patterns.
 * Apply hands that map and list to the navigator, and Close only closes the screen. The parameters
 * and titles live in two mutable collections owned by the view model, and only buildFilterParams
 * writes them. onCreate has to fill the data flow before a click has any list to work on.
 */
package filter.viewmodel

import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import filteractions.FilterAction2
import filter.FilterType
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import navigation5.FilterNavigator
import tracking.FilterTracker
import java.util.regex.Pattern

/**
ViewModel Экрана выбора Фильтров.
 */
internal class FilterViewModel(
    private val navigator: FilterNavigator,
    tracker: FilterTracker,
    dispatcher: DispatcherProvider,
    savedState: SavedStateHandle,
) : BaseViewModel(dispatcher, tracker, savedState) {

    /**
     * Both onCreate and buildFilterParams read the saved list through this delegate, keyed by
     * ARG_MAIN_FILTERS.
     */
    private val modelDelegate =
        savedKeyProperty<List<FilterChoiceUiModel>>(ARG_MAIN_FILTERS)
    private val model: List<FilterChoiceUiModel> by modelDelegate

    /**
     * Both collections are cleared and refilled after every choice click. Before the first click
     * they are empty, so an early Apply sends no filters.
     */
    private val filterParams: MutableMap<String, String> = mutableMapOf()
    private val filterTitles: MutableList<String> = mutableListOf()

    /**
     * uiState on the next line reads _state, which forces this lazy during construction. stateLazy
     * must stay declared above uiState, or it would still be null when the getter runs.
     */
    private val stateLazy = lazy { FilterState() }
    val uiState: FilterStateHolder = _state

    fun onAction(action: FilterAction2) {
        launchWithErrorLogging(dispatchers.background()) {
            when (action) {
                is FilterAction2.ChoiceClicked -> {
                    with(_state) {
                        // The new list is written to the flow before parameters are built, so the
                        // screen and the parameters both come from the same selection.
                        data.value = data.value.applySelection(action.choice)
                        val modelData = data.value
                        buildFilterParams(modelData)
                    }
                }
                is FilterAction2.Close -> navigator.close()
                is FilterAction2.Apply -> {
                    // The collection objects themselves are passed, so a later click that clears
                    // and refills them also changes what this action holds.
                    navigator.applyFilterAction(
                        FilterAction.ApplyFilters(
                            filterParams,
                            filterTitles
                        )
                    )
                }
            }
        }
    }

    /**
     * For RADIO, only the clicked value can end up selected. Clicking an unselected b in [a
     * selected, b, c] gives [false, true, false]. Clicking an already selected a gives all false.
     */
    fun List<FilterChoiceUiModel>.applySelection(
        clickedItem: FilterChoiceUiModel
    ): List<FilterChoiceUiModel> {
        return when (clickedItem.data.type) {
            FilterType.RADIO -> {
                map { model ->
                    model.copy(isSelected = model.choice.value == clickedItem.choice.value && !clickedItem.isSelected)
                }
            }
            FilterType.CHECKBOX,
            FilterType.MULTIPLE_CHOICE,
            FilterType.SPINNER_CHOICE,
            FilterType.OPTIONAL_REQUIREMENT -> {
                // For the multi-select types, clicking AllChoice selects only AllChoice items. Any
                // other click deselects AllChoice and toggles the clicked value. For example, [All
                // selected, x, y] followed by a click on x gives [false, true, false].
                map { model ->
                    when {
                        clickedItem.choice is ChoiceTypeUi.AllChoice -> {
                            model.copy(isSelected = model.choice is ChoiceTypeUi.AllChoice)
                        }
                        model.choice is ChoiceTypeUi.AllChoice -> {
                            model.copy(isSelected = false)
                        }
                        model.choice.value == clickedItem.choice.value -> {
                            model.copy(isSelected = !model.isSelected)
                        }
                        else -> model
                    }
                }
            }
            else -> this
        }
    }

    /**
     * model.first() throws NoSuchElementException if the saved list is empty. The title and
     * description come from the first item alone.
     */
    override fun onCreate() {
        launchWithErrorLogging(dispatchers.background()) {
            val firstModel = model.first()
            with(_state) {
                title.value = firstModel.data.title
                description.value = firstModel.data.description
                data.value = model
            }
        }
    }

    /**
    Фоомирует запрос фильтров для переданной модели
    @param modelData контейнер фильтров
     */
    private fun buildFilterParams(
        modelData: List<FilterChoiceUiModel>,
    ) {
        filterParams.clear()
        filterTitles.clear()
        // Type and alias come from the saved list's first item, not from modelData, so every
        // choice is treated as sharing them.
        val data = model.first().data
        val type = data.type
        val alias = data.alias
        // AllChoice entries never produce parameters. Indices come from the distinct list, so they
        // run 0, 1, 2… with no gaps. For example, selected a and b give filters[alias][0]=a and
        // filters[alias][1]=b.
        val selectedItems = modelData.filter { it.isSelected }
            .filter { it.choice !is ChoiceTypeUi.AllChoice }
            .map { it.choice }
        selectedItems.distinct().forEachIndexed { index, choiceInfo ->
            when (type) {
                // RADIO and SPINNER_CHOICE use one key per alias, so with several selected values
                // the last one overwrites the others.
                FilterType.RADIO -> {
                    filterParams["filters[$alias]"] = choiceInfo.value
                    choiceInfo.title?.let { filterTitles.add(Pattern.quote(it)) }
                }
                FilterType.CHECKBOX -> {
                    filterParams["filters[$alias][$index]"] = choiceInfo.value
                    choiceInfo.title?.let { filterTitles.add(Pattern.quote(it)) }
                }
                FilterType.MULTIPLE_CHOICE -> {
                    filterParams["filters[$alias][$index]"] = choiceInfo.value
                    val quoted = Pattern.quote(choiceInfo.value)
                    // Branches are tested from top to bottom and the first match wins. An alias
                    // containing both "67" and "6" therefore takes the "67" branch, and any other
                    // alias containing "6" lands in the later group.
                    when {
                        alias.contains("423") -> {
                            filterTitles.add("${quoted}l")
                        }
                        alias == "7-30001" -> {
                            filterTitles.add("${quoted} ")
                        }
                        alias.contains("500") ||
                        alias.contains("563") ||
                        alias.contains("490") -> {
                            // These groups add a regular expression built around the quoted value
                            // instead of the quoted value alone.
                            filterTitles.add("([^|\\n]+[($quoted)])+(\\s)")
                        }
                        alias.contains("67") -> {
                            filterTitles.add("${quoted}A")
                        }
                        alias.contains("437") ||
                        alias.contains("2593") -> {
                            choiceInfo.title?.let { filterTitles.add(Pattern.quote(it)) }
                        }
                        alias.contains("200") ||
                        alias.contains("290") ||
                        alias.contains("289") ||
                        alias.contains("203") ||
                        alias.contains("6") ||
                        alias.contains("92") ||
                        alias.contains("199") ||
                        alias.contains("274") -> {
                            filterTitles.add("([^|\\n]+[($quoted)]\\d)+(\\w+)")
                        }
                        // These two aliases still get a parameter but add no title.
                        alias == "7-209" ||
                        alias == "brand" -> { }
                        else -> {
                            filterTitles.add(quoted)
                        }
                    }
                }
                FilterType.SPINNER_CHOICE -> {
                    filterParams["filters[$alias]"] = choiceInfo.value
                    choiceInfo.title?.let { filterTitles.add(Pattern.quote(it)) }
                }
                FilterType.OPTIONAL_REQUIREMENT -> {
                    // The choice value itself becomes the key, with "1" as the value, and the
                    // title is the raw value without Pattern.quote.
                    filterParams["filters[${choiceInfo.value}]"] = "1"
                    filterTitles.add(choiceInfo.value)
                }
                else -> { }
            }
        }
    }

    /**
     * The read-only view is exposed through uiState, so code outside sees StateFlow and
     * SharedFlow, while FilterState keeps the mutable flows.
     */
    interface FilterStateHolder {
        val navigationEvents: SharedFlow<*>
        val externalEvents: SharedFlow<*>
        val data: StateFlow<List<FilterChoiceUiModel>>
        val description: StateFlow<AnnotatedStringUI?>
        val title: StateFlow<String?>
    }

    private inner class FilterState : FilterStateHolder {
        override val navigationEvents: SharedFlow<*> = navigator.destinations
        override val externalEvents: MutableSharedFlow<*> = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

        override val title: MutableStateFlow<String?> = MutableStateFlow(null)
        override val description: MutableStateFlow<AnnotatedStringUI?> = MutableStateFlow(null)
        override val data: MutableStateFlow<List<FilterChoiceUiModel>> = MutableStateFlow(emptyList())
        val selectedItem: MutableStateFlow<FilterChoiceUiModel?> = MutableStateFlow(null)
    }

    /**
     * Every access returns the same FilterState instance held by stateLazy.
     */
    private val _state get() = stateLazy.value

    companion object {
        private const val ARG_MAIN_FILTERS = "ARG_MAIN_FILTERS"
    }
}
