/*
 * Keeps the selection state of a product filter screen and turns it into request parameters plus
 * text-match patterns. Choices are stored per filter alias in choicesByAlias. A click toggles
 * selection there, then fetchFilters rebuilds filterParams and filterPatterns from the selected
 * choices, optionally reloads the filters from the loader with those parameters, and pushes the
 * result to the view. Work launched in coroutines runs under stateMutex, so click, apply and clear
 * updates do not interleave. appliedFilters holds the last committed parameters, and comparing it
 * with filterParams decides whether the apply button is enabled.
 */
package app.filters.product

import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.filters.data.FilterData
import app.filter.analytics.FilterClickEvent
import app.filter.analytics.ClearFiltersEvent
import app.filter.analytics.FilterPopupOpenEvent
import app.filter.analytics.FilterPopupOutEvent
import app.filters.CarFilterLoader
import app.filter.tracking.FilterTrackingType
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import filter.FilterType
import app.auth3.DispatcherProvider
import app.auth3.DefaultDispatcherProvider
import java.util.regex.Pattern
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProductFilterPresenter(
    private val productFilterInteractor: CarFilterLoader,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<FilterProductContract>(), ScreenLifecycle {

    /**
     * Read from the screen arguments with a default of 0; used only in the analytics events.
     */
    private val categoryId: Int by argument(ARG_CATEGORY_ID, 0)

    /**
     * When false, fetchFilters keeps the local choices instead of reloading, and clearAllFilters
     * resets selections locally.
     */
    override var remoteEnabled: Boolean = false

    /**
     * Stored for each clicked choice value in viewTypeByChoice and sent with selection tracking.
     */
    override var viewType: FilterTrackingType = FilterTrackingType.SLIDER

    private var productId: Long = 0L

    /**
     * Keys take the form "filters[alias]" or "filters[alias][n]"; they are rebuilt from scratch by
     * clearFilterState followed by buildRequestFilters.
     */
    override val filterParams: MutableMap<String, String> = mutableMapOf()
    override val filterPatterns: MutableList<String> = mutableListOf()

    /**
     * Snapshot of filterParams at the last commit, used by hasPendingChanges.
     */
    private val appliedFilters: MutableMap<String, String> = mutableMapOf()
    /**
     * Insertion-ordered, so the view gets filters in the order they were mapped; each list may
     * start with an AllChoice entry at index 0.
     */
    private val choicesByAlias = linkedMapOf<String, List<FilterChoiceUiModel>>()
    /**
     * Keyed by choice value, so equal values under different aliases share one entry; cleared only
     * by clearAllFilters.
     */
    private val viewTypeByChoice = mutableMapOf<String, FilterTrackingType>()
    /**
     * Serialises the coroutine bodies of onChoiceClicked, applyFilters and clearAllFilters in
     * acquisition order.
     */
    private val stateMutex = Mutex()

    /**
     * Replaces all stored choices; if two filters share an alias, the later one overwrites the
     * earlier.
     */
    private fun mapFilters(filters: List<FiltersUi>) {
        choicesByAlias.clear()
        filters.associateTo(choicesByAlias) { filter ->
            val filterType = when (filter) {
                is FiltersUi.Checkbox -> FilterType.CHECKBOX
                is FiltersUi.MultipleChoice -> FilterType.MULTIPLE_CHOICE
                is FiltersUi.OptionalRequirement -> FilterType.OPTIONAL_REQUIREMENT
                is FiltersUi.Radio -> FilterType.RADIO
                is FiltersUi.SpinnerChoice -> FilterType.SPINNER_CHOICE
                is FiltersUi.Generic -> FilterType.GENERIC
            }

            // Example: choices A (selected) and B give [All(false), A(true), B(false)]; with
            // nothing selected, All is true.
            val list = buildList<FilterChoiceUiModel> {
                // An "all" entry is only offered for filters without image choices
                if (filter.choices.none { it is ChoiceTypeUi.ImageTextChoice }) {
                    val allSelected = filter.choices.none { it.selected }
                    add(
                        FilterChoiceUiModel(
                            choice = ChoiceTypeUi.AllChoice(allSelected),
                            isSelected = allSelected,
                            data = FilterData(
                                alias = filter.alias,
                                isMain = filter.isMain,
                                title = filter.title,
                                description = filter.description,
                                imageUrl = filter.imageUrl,
                                type = filterType
                            )
                        )
                    )
                }

                // Every choice is copied through, keeping its own selected flag.
                filter.choices.forEach { choiceEntity ->
                    add(
                        FilterChoiceUiModel(
                            choice = choiceEntity,
                            isSelected = choiceEntity.selected,
                            data = FilterData(
                                alias = filter.alias,
                                isMain = filter.isMain,
                                title = filter.title,
                                description = filter.description,
                                imageUrl = filter.imageUrl,
                                type = filterType
                            )
                        )
                    )
                }
            }

            filter.alias to list
        }
    }

    /**
     * Params are cleared and rebuilt first so the remote load sees the current selection. A
     * successful response then replaces choicesByAlias with the server's state, while a failure
     * leaves the local choices to be shown.
     */
    private suspend fun fetchFilters() {
        clearFilterState()
        buildRequestFilters()
        withContext(dispatcherProvider.io()) {
            if (remoteEnabled) {
                productFilterInteractor.loadFilter(productId, filterParams)
                    .onSuccess { response -> mapFilters(response.filters) }
            }
            withContext(dispatcherProvider.main()) {
                getView()?.showFilters(choicesByAlias)
            }

            // Snapshot of the lists taken before switching back to the main dispatcher for
            // tracking.
            val choices = choicesByAlias.values.toList()
            withContext(dispatcherProvider.main()) {
                // Compares params built before the reload, since they are not rebuilt from the
                // response.
                getView()?.setApplyEnabled(hasPendingChanges())
                getView()?.dispatchAction(
                    FilterAction.TrackFilterSelection(choices, viewType, viewTypeByChoice)
                )
            }
        }
    }

    /**
     * Loading is shown at once, and each click's update and reload finish before the next queued
     * click starts; hideLoading runs after every click.
     */
    override fun onChoiceClicked(index: Int, item: FilterChoiceUiModel) {
        getView()?.showLoading()
        launch(dispatcherProvider.default()) {
            stateMutex.withLock {
                updateChoiceSelection(index, item)
                fetchFilters()

                withContext(dispatcherProvider.main()) {
                    getView()?.hideLoading()
                }
            }
        }
    }

    /**
     * Map equality compares entries only, so insertion order does not matter.
     */
    override fun hasPendingChanges(): Boolean {
        return filterParams != appliedFilters
    }

    /**
     * Takes the view's map as the new state, rebuilds params and commits them, so the apply button
     * ends up disabled.
     */
    override fun applyFilters(filters: Map<String, List<FilterChoiceUiModel>>) {
        launch(dispatcherProvider.default()) {
            stateMutex.withLock {
                choicesByAlias.clear()
                choicesByAlias.putAll(filters)
                clearFilterState()
                buildRequestFilters()
                commitFilters()
                appliedFilters.putAll(filterParams)
                withContext(dispatcherProvider.main()) {
                    getView()?.updateFilters(choicesByAlias)
                    getView()?.setApplyEnabled(hasPendingChanges())
                }
            }
        }
    }

    override fun navigateToListing() {
        getAnalytics().logEvent(FilterClickEvent(categoryId, productId))
    }

    override fun navigateToFilterTarget() {
        getAnalytics().logEvent(FilterPopupOutEvent(categoryId, productId))
    }

    override fun navigateToProductFilter() {
        getAnalytics().logEvent(FilterPopupOpenEvent(categoryId, productId))
    }

    /**
     * Every list must be non-empty, because type and alias come from first(). The index counts
     * distinct selected choices, including a skipped AllChoice. Example: B and D selected give
     * filters[alias][0]=B and filters[alias][1]=D.
     */
    private fun buildRequestFilters() {
        choicesByAlias.values.forEach { choices ->
            val filterType = choices.first().data.type
            val alias = choices.first().data.alias
            val selectedItems = choices.filter { it.isSelected }
            selectedItems
                .map { it.choice }
                .distinct()
                .forEachIndexed { index, choiceTypeUi ->
                    when (choiceTypeUi) {
                        is ChoiceTypeUi.AllChoice -> Unit
                        else -> {
                            when (filterType) {
                                FilterType.RADIO -> {
                                    // Only one key per alias, so if several were selected the last
                                    // value wins, yet each title still adds a pattern.
                                    filterParams["filters[$alias]"] = choiceTypeUi.value
                                    choiceTypeUi.title?.let { title ->
                                        val quotedTitle = Pattern.quote(title)
                                        filterPatterns.add(quotedTitle)
                                    }
                                }

                                FilterType.MULTIPLE_CHOICE -> {
                                    filterParams["filters[$alias][$index]"] = choiceTypeUi.value
                                    val quotedBan = Pattern.quote(choiceTypeUi.value)
                                    // Conditions are tested top to bottom and the first match
                                    // wins, with contains matching anywhere in the alias; an alias
                                    // "67" also contains "6" but takes the earlier "67" branch.
                                    when {
                                        alias.contains("423") -> {
                                            // The quoted value followed by a literal "l".
                                            filterPatterns.add("$quotedBan" + "l")
                                        }
                                        alias == "7-30001" -> {
                                            filterPatterns.add("$quotedBan" + " ")
                                        }
                                        alias.contains("500") || alias.contains("563") || alias.contains("490") -> {
                                            // A composite regular expression built around the
                                            // quoted value rather than the quoted value alone.
                                            filterPatterns.add("([^|\\n]+[($quotedBan)])+(\\s)")
                                        }
                                        alias.contains("67") -> {
                                            filterPatterns.add("$quotedBan" + "A")
                                        }
                                        alias.contains("437") || alias.contains("2593") -> {
                                            choiceTypeUi.title?.let { title ->
                                                val quotedTitle = Pattern.quote(title)
                                                filterPatterns.add(quotedTitle)
                                            }
                                        }
                                        alias.contains("200") || alias.contains("290") || alias.contains("289")
                                                || alias.contains("203") || alias.contains("6") || alias.contains("92")
                                                || alias.contains("199") || alias.contains("274") -> {
                                            // Another composite expression, shared by this list of
                                            // alias substrings.
                                            filterPatterns.add("([^|\\n]+[($quotedBan)]\\d)+(\\w+)")
                                        }
                                        // These aliases still set their params above but add no
                                        // pattern.
                                        alias == "7-209" || alias == "brand" -> Unit
                                        else -> {
                                            // Any other multiple-choice alias matches its value
                                            // literally.
                                            filterPatterns.add(quotedBan)
                                        }
                                    }
                                }

                                FilterType.CHECKBOX -> {
                                    // Indexed key, like multiple choice, so each selected box is
                                    // sent.
                                    filterParams["filters[$alias][$index]"] = choiceTypeUi.value
                                    choiceTypeUi.title?.let { title ->
                                        val quotedTitle = Pattern.quote(title)
                                        filterPatterns.add(quotedTitle)
                                    }
                                }

                                FilterType.SPINNER_CHOICE -> {
                                    filterParams["filters[$alias]"] = choiceTypeUi.value
                                    choiceTypeUi.title?.let { title ->
                                        val quotedTitle = Pattern.quote(title)
                                        filterPatterns.add(quotedTitle)
                                    }
                                }

                                FilterType.OPTIONAL_REQUIREMENT -> {
                                    // The choice value itself becomes the key, with "1" as its
                                    // value, and the value itself is added as the pattern.
                                    filterParams["filters[${choiceTypeUi.value}]"] = "1"
                                    filterPatterns.add(choiceTypeUi.value)
                                }

                                else -> Unit
                            }
                        }
                    }
                }
        }
    }

    /**
     * getValue throws if the alias has no entry in choicesByAlias; index is the position in that
     * alias's list, counting the All entry.
     */
    private fun updateChoiceSelection(index: Int, model: FilterChoiceUiModel) {
        viewTypeByChoice[model.choice.value] = viewType
        val choices = choicesByAlias.getValue(model.data.alias)

        // Choosing "all" leaves only AllChoice entries selected.
        if (model.choice is ChoiceTypeUi.AllChoice) {
            choicesByAlias[model.data.alias] =
                choices.map { item -> item.copy(isSelected = item.choice is ChoiceTypeUi.AllChoice) }
            return
        }

        // Each branch pairs the alias with itself, so the match depends on the type alone; GENERIC
        // and unlisted types keep the list unchanged.
        val updatedChoices = when (model.data.alias to model.data.type) {
            model.data.alias to FilterType.RADIO -> {
                // Example [All, A, B]: clicking index 1 while A is unselected selects only A;
                // clicking it again deselects every entry, All included.
                choices.mapIndexed { idx, item ->
                    item.copy(isSelected = !choices[index].isSelected && idx == index)
                }
            }

            model.data.alias to FilterType.MULTIPLE_CHOICE,
            model.data.alias to FilterType.CHECKBOX,
            model.data.alias to FilterType.SPINNER_CHOICE,
            model.data.alias to FilterType.OPTIONAL_REQUIREMENT -> {
                // Toggles only the clicked entry and deselects an All entry at index 0; example: B
                // clicked in [All(true), A, B] gives [All(false), A(false), B(true)].
                choices.mapIndexed { idx, item ->
                    when {
                        idx == 0 && item.choice is ChoiceTypeUi.AllChoice ->
                            item.copy(isSelected = false)

                        idx == index ->
                            item.copy(isSelected = !item.isSelected)

                        else -> item
                    }
                }
            }

            else -> choices
        }

        choicesByAlias[model.data.alias] = updatedChoices
    }

    /**
     * Makes the current params the committed baseline, so hasPendingChanges becomes false.
     */
    override fun commitFilters() {
        appliedFilters.clear()
        appliedFilters.putAll(filterParams)
    }

    /**
     * State is cleared at the start of the reload below, and the analytics event and
     * ClearHistory are sent at once, before the reload finishes.
     */
    override fun clearAllFilters() {
        // Loads with the product id only, so the loader is not given the current params.
        getView()?.showLoading()
        launch(dispatcherProvider.io()) {
            stateMutex.withLock {
                clearFilterState()
                viewTypeByChoice.clear()
                if (remoteEnabled) {
                    productFilterInteractor.loadFilter(productId)
                        .onSuccess { response -> mapFilters(response.filters) }
                } else {
                    // Without remote loading, defaults are restored locally instead.
                    resetDefaultSelections()
                }
                withContext(dispatcherProvider.main()) {
                    getView()?.showFilters(choicesByAlias)
                    // filterParams were just cleared and not rebuilt, so the button is enabled
                    // when a non-empty set was committed.
                    getView()?.setApplyEnabled(hasPendingChanges())
                }
                withContext(dispatcherProvider.main()) {
                    getView()?.hideLoading()
                }
            }
        }
        getAnalytics().logEvent(ClearFiltersEvent(categoryId, productId))
        getView()?.dispatchAction(FilterAction.ClearHistory)
    }

    /**
     * appliedFilters is left untouched so pending changes can still be detected against it.
     */
    override fun clearFilterState() {
        filterParams.clear()
        filterPatterns.clear()
    }

    /**
     * Only the listed aliases are reset; every other alias keeps its current selection.
     */
    private fun resetDefaultSelections() {
        // Reset optional filters
        choicesByAlias["optional"]?.let { optionsList ->
            choicesByAlias["optional"] = optionsList.map { it.copy(isSelected = false) }
        }

        // Reset speedIndex to first option
        selectFirstChoice("speedIndex")

        // Reset loadIndex to first option
        selectFirstChoice("loadIndex")

        // Reset brand to first option
        selectFirstChoice("brand")
    }

    /**
     * Does nothing for an unknown alias; index 0 is the All entry whenever one was added.
     */
    fun selectFirstChoice(alias: String) {
        choicesByAlias[alias]?.let { choices ->
            choicesByAlias[alias] = choices.mapIndexed { index, choice ->
                choice.copy(isSelected = index == 0)
            }
        }
    }

    /**
     * Runs outside stateMutex. When params differ from the committed ones, it sends them with the
     * patterns to the view, commits, and closes the screen in every case.
     */
    override fun applyFilterSelection() {
        if (hasPendingChanges()) {
            getView()?.dispatchAction(FilterAction.ApplyFilters(filterParams, filterPatterns))

            commitFilters()
            getView()?.setApplyEnabled(hasPendingChanges())
        }
        getView()?.closeScreen()
    }

    /**
     * Used in every loader call and analytics event, so it should be set before filters are
     * fetched.
     */
    override fun setProductId(id: Long) {
        productId = id
    }

    companion object {
        /**
         * Argument key read by the categoryId delegate.
         */
        const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
    }
}
