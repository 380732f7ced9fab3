/*
 * Drives a paged product listing for a promo: it resolves the current car, requests products with
 * the selected filter parameters, and pushes products, filter groups and brand choices to the
 * attached view. onCreated and onResume start coroutines on the IO dispatcher that read the car,
 * and results are handed back to the main dispatcher before the view is called. The page counter,
 * product list, filter groups and selected filter map are mutable state shared by these
 * coroutines. A response that arrives while pageNumber is 1 replaces the products and rebuilds the
 * filter groups, while later pages append. Brand taps rebuild the filter request parameters and
 * send them back to the view as filter actions, and the analytics helpers forward events through
 * the private plusAssign operator.
 */
package app.product.filters

import android.os.Bundle
import analytics5.Analytics
import app.analytics.EcommerceEvent
import app.analytics.events3.ViewItemListEvent
import app.analytics.promo.PromoListingOpened
import app.analytics7.PromoListingProducts
import app.impression2.ProductImpressionEvent
import app.analytics16.ListingSearchEvent
import app.cars2.CarRepository
import app.core2.BasePresenter
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import app.filter.analytics.FilterApplyEvent
import app.filter.analytics.FilterDisplayEvent
import app.filter.analytics.FilterEventModel
import app.analytics.listing.BonusEvent
import filter.FilterType
import app.filter.analytics.ProductListEvent
import app.filter.tracking.FilterTrackingType
import app.filterhistory.HistoryFilterRepository
import app.payment.kit.KitPolicy
import app.prefs2.DataStorePrefs
import app.prefs2.KeyValueStorage
import app.ui.extensions2.applicationContextOf
import app.usecase.ProductsInteractor
import app.usecase.ProductDataSource
import de.lanvivex.domain.deeplink.data.PromoData
import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ProductsResult
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.product.legacy.history.FilterSelectionUI
import de.lanvivex.product.legacy.history.UIFiltersRequest
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.filters.data.FilterData
import de.lanvivex.tracker.action.ProductItemAction
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers
import java.util.regex.Pattern

/**
 * Takes the repository that saves and loads filter selections; the dispatcher provider has a
 * default, so the IO and main contexts can be replaced by passing another provider.
 */
internal class ProductListPresenter(
    private val history: HistoryFilterRepository,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : BasePresenter<ProductFilterView>(), ProductFilterPresenter {

    /**
     * Read from the "PRODUCTS_VARIABLES" argument, falling back to an empty PromoData, and passed
     * unchanged to every loadPromoProducts call.
     */
    val promoModel: PromoData by argument(
        "PRODUCTS_VARIABLES",
        PromoData(emptyList(), emptyList(), emptyList(), null),
    )
    /**
     * Defaults to 0 when the argument is absent; it is used only as the category sent with the
     * product list and filter apply events.
     */
    private val categoryId: Int by argument("ARG_CATEGORY_ID", 0)

    /**
     * Starts at 0 and is replaced by fetchCars in onCreated and by the car flow in onResume; -1
     * means no car is selected.
     */
    private var carId = 0L
    /**
     * Next page to request. While it is 1, a successful response is treated as a refresh, and each
     * successful response increments it.
     */
    private var pageNumber = 1
    /**
     * Overwritten from the response pagination, or 0 when pagination is missing.
     */
    private var totalPages = 10
    override var totalResults = 0
    /**
     * Makes sure the main filter group is passed to the view's showProducts at most once for the
     * presenter's lifetime.
     */
    private var mainFilterShown = true
    /**
     * Keyed by filter alias and rebuilt from each refreshed response; most groups start with an
     * AllChoice entry, as built in updateFilters.
     */
    override val filterGroups: MutableMap<String, List<FilterChoiceUiModel>> = mutableMapOf()
    /**
     * Request parameters last applied through applyFilters; they are cleared when the car changes
     * and merged into every next-page request.
     */
    private val selectedFilters = mutableMapOf<String, String>()
    /**
     * Local copy of the brand group, which toggleChoice edits without writing it back into
     * filterGroups.
     */
    private var brandChoices: List<FilterChoiceUiModel> = emptyList()
    private val products = mutableListOf<ShortProductUi>()

    private val analyticsTracker: KeyValueStorage by lazy { DataStorePrefs(applicationContextOf()) }
    private val filterUseCase: ProductsInteractor by lazyDependency { createFilterUseCase() }
    private val cartStore: CarRepository by lazyDependency { createCartStore() }
    private val isCarNotSelected: Boolean get() = carId == -1L
    private val mapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    private fun createFilterUseCase() = ProductDataSource()

    private fun createCartStore() = CarRepository()

    /**
     * Callers clear products first, so the loadProducts call here restarts from page 1 with no
     * filters.
     */
    private fun clearFilterCache() {
        selectedFilters.clear()
        view?.showEmpty()
        loadProducts()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // filterGroups is filled only after the first page arrives, so on creation the view
        // receives whatever groups are already held, which may be none.
        view?.showPriceRanges(filterGroups)
        updateBrandSelection()
        view?.showBrands(brandChoices)
        launchScope(dispatcherProvider.io()) {
            // The car id is fetched on IO, and loadProducts runs on main because it reads the
            // view.
            carId = cartStore.fetchCars()
            withContext(dispatcherProvider.main()) {
                loadProducts()
            }
        }

        launchScope(dispatcherProvider.io()) {
            analyticsTracker.observe("BONUS_BALANCE_DIALOG_SHOWED", false).collect { isShown ->
                withContext(dispatcherProvider.main()) {
                    // isShown != true also treats a null value as not shown, so refreshing is
                    // enabled unless the stored flag is exactly true.
                    view?.setRefreshing(isShown != true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        launchScope(dispatcherProvider.io()) {
            // take(1) reads only the current car; setSelectedCarId then reloads only if the id
            // differs from the one already held.
            cartStore.getCarsFlow()
                .take(1)
                .collect { car ->
                    // -1 marks "no car selected"
                    val carUi = car?.id ?: -1L
                    withContext(dispatcherProvider.main()) {
                        view?.hideEmptyView()
                        setSelectedCarId(carUi)
                    }
                }
        }
    }

    /**
     * Shows the no-car empty state, starts a fresh first-page load when no products are held, or
     * otherwise re-renders the held products without fetching.
     */
    private fun loadProducts() {
        if (isCarNotSelected) {
            // 0: no car selected
            view?.showEmpty(0)
            return
        }
        if (products.isEmpty()) {
            pageNumber = 1
            launchScope(dispatcherProvider.io()) {
                loadFilteredProducts(selectedFilters)
            }
            return
        }
        loadNextProductsPage()
    }

    // Inserts a brand section before the first product whose brand is not among the selected brands
    private fun buildProductList(): List<ProductAdapterItem> {
        val items = mutableListOf<ProductAdapterItem>()
        items.addAll(products)
        // Example: brand ids [a, a, b] with only a selected give index 2, so the section goes
        // before b. An index of 0 (the first product is already unselected) or -1 (all products
        // match) adds no section, and without a brand group the products are returned as they are.
        return filterGroups[ALIAS_BRAND]?.let { filters ->
            val ids = filters.filter(FilterChoiceUiModel::isSelected).map { it.choice.value }
            val index = products.indexOfFirst { it.brandId !in ids }
            if (index > 0) {
                items.add(index, ProductAdapterItem.ProductBrandSection())
            }
            items
        } ?: products
    }

    /**
     * Adds one entry per selected choice, named from selections by the choice value or from
     * defaultType. Titles join every selected title in the group, so a group with A and B selected
     * yields two entries, each titled "A,B".
     */
    private fun buildFilterSelections(
        groups: List<List<FilterChoiceUiModel>>,
        selections: Map<String, FilterTrackingType>,
        defaultType: FilterTrackingType,
    ): List<FilterSelectionUI> = groups.flatMap { group ->
        group.filter { it.isSelected }.map { model ->
            val name = selections[model.choice.value]?.value ?: defaultType.value
            val titles = group.filter { it.isSelected }
                .mapNotNull { it.choice.title }
                .filterNot { it.isBlank() }
                .joinToString(",")
            FilterSelectionUI(name, titles, model.data.alias)
        }
    }

    // Builds the request parameters and the patterns used to match selected filters in product texts
    private fun buildFilterRequest(
        selection: Map<String, List<FilterChoiceUiModel>>,
    ): Pair<Map<String, String>, MutableList<String>> {
        val filters = mutableMapOf<String, String>()
        val spinnerFilters = mutableListOf<String>()
        selection.values.forEach { items ->
            val data = items.first().data
            val type = data.type
            val alias = data.alias
            val selectedChoices = items.filter { it.isSelected }.map { it.choice }
            // index counts only selected choices, so a checkbox group with X and Y selected under
            // alias c gives filters[c][0]=X and filters[c][1]=Y. AllChoice entries add nothing,
            // but they still use up an index.
            selectedChoices.forEachIndexed() { index, choice ->
                if (choice !is ChoiceTypeUi.AllChoice) {
                    when (type) {
                        FilterType.SPINNER_CHOICE -> {
                            // Spinner and radio use a single key per alias, so a later selected
                            // choice overwrites an earlier one.
                            filters["filters[$alias]"] = choice.value
                            choice.title?.let { spinnerFilters.add(Pattern.quote(it)) }
                        }

                        FilterType.RADIO -> {
                            filters["filters[$alias]"] = choice.value
                            choice.title?.let { spinnerFilters.add(Pattern.quote(it)) }
                        }

                        FilterType.CHECKBOX -> {
                            filters["filters[$alias][$index]"] = choice.value
                            choice.title?.let { spinnerFilters.add(Pattern.quote(it)) }
                        }

                        FilterType.OPTIONAL_REQUIREMENT -> {
                            // The key is built from the choice value rather than the alias, and
                            // the raw, unquoted value is added to the patterns.
                            filters["filters[${choice.value}]"] = "1"
                            spinnerFilters.add(choice.value)
                        }

                        FilterType.MULTIPLE_CHOICE -> {
                            filters["filters[$alias][$index]"] = choice.value
                            val quoteEscaped = Pattern.quote(choice.value)
                            // The alias checks run in order and the first substring match wins, so
                            // an alias containing both "423" and "6" takes this first branch.
                            // Aliases "7-209" and "brand" match none of the checks and add no
                            // pattern.
                            if (alias.contains("423")) {
                                spinnerFilters.add("$quoteEscaped" + "l")
                            } else if (alias == "7-30001") {
                                spinnerFilters.add("$quoteEscaped ")
                            } else if (alias.contains("500") or alias.contains("563") or alias.contains("490")) {
                                spinnerFilters.add("([^|\\n]+[($quoteEscaped)])+(\\s)")
                            } else if (alias.contains("67")) {
                                spinnerFilters.add("$quoteEscaped" + "A")
                            } else if (alias.contains("437") or alias.contains("2593")) {
                                choice.title?.let { spinnerFilters.add(Pattern.quote(it)) }
                            } else if (alias.contains("200") or
                                alias.contains("290") or
                                alias.contains("289") or
                                alias.contains("203") or
                                alias.contains("6") or
                                alias.contains("92") or
                                alias.contains("199") or
                                alias.contains("274")
                            ) {
                                spinnerFilters.add("([^|\\n]+[($quoteEscaped)]\\d)+(\\w+)")
                            } else if (alias != "7-209" && alias != "brand") {
                                spinnerFilters.add("$quoteEscaped")
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
        // Returns the query parameters for the request together with the list of regex patterns
        // for the selected choices.
        return filters to spinnerFilters
    }

    /**
     * Resetting to page 1 makes fetchFilteredProducts treat the response as a refresh.
     */
    private suspend fun loadFilteredProducts(filters: Map<String, String>) {
        pageNumber = 1
        fetchFilteredProducts(filters)
    }

    /**
     * Shows loading on main, fetches on the calling IO coroutine, then handles the result on main.
     * On failure, an empty state is shown only for the first page; for example, a failure with a
     * car selected and non-empty filters shows showEmpty(2).
     */
    private suspend fun fetchFilteredProducts(filters: Map<String, String>) {
        withContext(dispatcherProvider.main()) {
            updateLoadingState(true)
        }
        // This local value shadows the field and is not stored, so the carId field keeps its
        // previous value.
        val carId = cartStore.fetchCars()
        val result = filterUseCase.loadPromoProducts(
            carId = carId,
            data = promoModel,
            filters = filters,
        ).map { it as ProductsResult }
        withContext(dispatcherProvider.main()) {
            result.onSuccess { productsResult ->
                updateLoadingState(false)
                if (pageNumber == 1) {
                    onProductsRefreshed(productsResult)
                } else {
                    onProductsLoaded(productsResult)
                }
            }.onFailure {
                updateLoadingState(false)
                if (pageNumber == 1) {
                    // 0: no car selected, 1: nothing found, 2: nothing found for the selected filters
                    if (isCarNotSelected) {
                        view?.showEmpty(0)
                    } else if (filters.isNotEmpty()) {
                        view?.showEmpty(2)
                    } else {
                        view?.showEmpty(1)
                    }
                }
            }
        }
    }

    /**
     * While loading, page 1 gets the preloader and later pages call showError; when loading ends,
     * both the preloader and the loading indicator are hidden.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            if (pageNumber != 1) {
                view?.showError()
            } else {
                view?.showPreloader(0)
            }
        } else {
            view?.hidePreloader(0)
            view?.hideLoading()
        }
    }

    private fun updateBrandSelection() {
        // Without a brand group the previous brand choices are kept.
        filterGroups[ALIAS_BRAND]?.let {
            brandChoices = it
        }
    }

    /**
     * Rebuilds every group from scratch. Example: choices x and y, both unselected, become
     * [All(selected), x, y]; if y is selected, the All entry is unselected.
     */
    private fun updateFilters(filters: List<FiltersUi>) {
        filterGroups.clear()
        filters.forEach { item ->
            val type = when (item) {
                is FiltersUi.Checkbox -> FilterType.CHECKBOX
                is FiltersUi.MultipleChoice -> FilterType.MULTIPLE_CHOICE
                is FiltersUi.Radio -> FilterType.RADIO
                is FiltersUi.SpinnerChoice -> FilterType.SPINNER_CHOICE
                is FiltersUi.Generic -> FilterType.GENERIC
                is FiltersUi.OptionalRequirement -> FilterType.OPTIONAL_REQUIREMENT
            }
            val choices = buildList {
                // Image choices come without an "all" entry
                if (item.choices.none { it is ChoiceTypeUi.ImageTextChoice }) {
                    val nothingSelected = item.choices.none { it.selected }
                    add(
                        FilterChoiceUiModel(
                            choice = ChoiceTypeUi.AllChoice(
                                selected = nothingSelected,
                            ),
                            isSelected = nothingSelected,
                            data = FilterData(
                                alias = item.alias,
                                isMain = item.isMain,
                                title = item.title,
                                description = item.description,
                                imageUrl = item.imageUrl,
                                type = type,
                            ),
                        ),
                    )
                }
                item.choices.mapTo(this) {
                    FilterChoiceUiModel(
                        choice = it,
                        isSelected = it.selected,
                        data = FilterData(
                            alias = item.alias,
                            isMain = item.isMain,
                            title = item.title,
                            description = item.description,
                            imageUrl = item.imageUrl,
                            type = type,
                        ),
                    )
                }
            }
            filterGroups[item.alias] = choices
        }
        // A display event is reported each time the groups are rebuilt.
        analytics += FilterDisplayEvent(
            filters = filters
        )
    }

    private fun onProductsRefreshed(result: ProductsResult) {
        view?.hideEmptyView()
        // Moving past page 1 makes the next fetch an append handled by onProductsLoaded.
        pageNumber++
        totalPages = result.data.pagination?.totalPages ?: 0
        totalResults = result.data.pagination?.totalResults ?: 0
        products.clear()
        products += result.result?.all ?: emptyList()
        // Filters, price ranges and brands are refreshed only when the response carries filters;
        // otherwise the previous groups stay.
        if (result.filters.isNotEmpty()) {
            updateFilters(result.filters)
            view?.showPriceRanges(filterGroups)
            updateBrandSelection()
            view?.showBrands(brandChoices)
            // Picks the first group whose first entry is marked main.
            filterGroups.values.find { it.first().data.isMain }?.let { filters ->
                if (mainFilterShown) {
                    view?.showProducts(filters)
                    mainFilterShown = false
                }
            }
        }
        view?.showSelectedFilters(selectedFilters)
        // Renders the list and reports impressions for the refreshed products.
        loadBrandProducts()
    }

    /**
     * Appends the page, advances the counter and re-renders the whole list without impression
     * tracking.
     */
    private fun onProductsLoaded(result: ProductsResult) {
        result.result?.all?.let { products += it }
        pageNumber++
        loadNextProductsPage()
    }

    private fun loadBrandProducts() {
        launchScope(dispatcherProvider.io()) {
            // The list and the product actions are built on IO; only tracking and view calls run
            // on main.
            val listItems = buildProductList()
            val productActions = mapper.convertAll(products)
            withContext(dispatcherProvider.main()) {
                trackPromoProducts(productActions)
                view?.hidePreloader(0)
                view?.hideLoading()
                view?.showFilterOptions(listItems)
            }
        }
    }

    /**
     * Renders the list through showActiveFilters, whereas a refresh renders it through
     * showFilterOptions.
     */
    private fun loadNextProductsPage() {
        launchScope(dispatcherProvider.io()) {
            val listData = buildProductList()
            withContext(dispatcherProvider.main()) {
                view?.hidePreloader(0)
                view?.hideLoading()
                view?.showActiveFilters(listData)
            }
        }
    }

    override fun sendFilterRequest(
        value: List<List<FilterChoiceUiModel>>,
        selections: Map<String, FilterTrackingType>,
        type: FilterTrackingType,
    ) {
        // Saves the selections to history under the "Filter" label; nothing is reloaded here.
        launchScope(dispatcherProvider.io()) {
            val gaFilters = buildFilterSelections(value, selections, type)
            history.saveFilters(UIFiltersRequest("Filter", gaFilters))
        }
    }

    /**
     * The selection map is replaced, not merged, and products are reloaded from page 1.
     */
    override fun applyFilters(filters: Map<String, String>) {
        selectedFilters.clear()
        selectedFilters += filters
        launchScope(dispatcherProvider.io()) {
            loadFilteredProducts(filters)
            withContext(dispatcherProvider.main()) {
                view?.showLoading()
            }
        }
    }

    /**
     * The "page" parameter is written first, so a "page" key in selectedFilters would overwrite
     * it. After a refresh pageNumber is at least 2, so the result goes to onProductsLoaded.
     */
    override fun loadNextPage() {
        launchScope(dispatcherProvider.io()) {
            val filters = mutableMapOf<String, String>()
            filters["page"] = pageNumber.toString()
            filters += selectedFilters
            fetchFilteredProducts(filters)
        }
    }

    /**
     * The loaded filters are not used by the presenter.
     */
    override fun loadCarHistory() {
        launchScope(dispatcherProvider.io()) {
            history.loadFilters()
        }
    }

    /**
     * A change of car drops the held products and selections, so the next load starts from page 1.
     */
    private fun setSelectedCarId(carId: Long) {
        if (this.carId != carId) {
            this.carId = carId
            products.clear()
            clearFilterCache()
        }
    }

    /**
     * Flips isSelected only at position and leaves the other brand entries as they are. The
     * request is built from all groups with the brand group replaced, and the view receives a
     * tracking action and then an apply action; the presenter itself fetches nothing here.
     */
    override fun toggleChoice(position: Int) {
        brandChoices = brandChoices.mapIndexed { index, filterChoiceUiModel ->
            if (index == position)
                filterChoiceUiModel.copy(isSelected = !filterChoiceUiModel.isSelected)
            else
                filterChoiceUiModel
        }
        val updatedFilters = filterGroups.map {
            it.key to when (it.key) {
                ALIAS_BRAND -> brandChoices
                else -> it.value
            }
        }.toMap()
        val (filterRequest, gaFilters) = buildFilterRequest(updatedFilters)
        view?.onFilterAction(FilterAction.TrackFilterSelection(listOf(brandChoices), FilterTrackingType.HEADER))
        view?.onFilterAction(FilterAction.ApplyFilters(filterRequest, gaFilters))
    }

    override fun trackProductList(data: List<ShortProductUi>) {
        analytics += ProductListEvent(data, categoryId)
    }

    override fun trackViewItemList(items: List<ProductItemAction>) {
        analytics += EcommerceEvent(ViewItemListEvent(items))
    }

    /**
     * Wraps the converted product actions into a single impression event.
     */
    private fun trackPromoProducts(list: List<Any>) {
        analytics += ProductImpressionEvent(PromoListingProducts(list))
    }

    override fun trackPromoListing() {
        analytics += PromoListingOpened()
    }

    override fun trackListingSearch() {
        analytics += ListingSearchEvent()
    }

    /** The toolbar's bonus button was tapped. */
    fun showEmptyState() {
        analytics += BonusEvent()
    }

    /** Reports the filters the list was loaded with. */
    fun showProducts(filters: List<FilterEventModel>) {
        analytics += FilterApplyEvent(filters, categoryId)
    }
}

/**
 * Key of the brand group in filterGroups; buildFilterRequest compares against the same literal
 * text when it leaves brand out of the patterns.
 */
const val ALIAS_BRAND = "brand"

/** Reports [event] through the app's analytics. */
private operator fun Analytics.plusAssign(event: KitPolicy) = track(event)

