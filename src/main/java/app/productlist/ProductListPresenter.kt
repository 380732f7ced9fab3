/*
 * Drives a tyre product listing screen. It requests product pages with filter query parameters,
 * keeps the filter choices returned with a first page, and sends products, slash banners, brand
 * chips, filters and analytics to the attached view. Every load goes through loadProducts. It
 * toggles loading UI on main, calls loadTyres from the io context, then hands a page-1 result to
 * applyFirstPageResult and any later page to appendProducts; both finish in showProducts. The
 * mutable state (page, productResults, slashBanners, filterChoicesByAlias, selectedFilters,
 * extraParams) is written from both io and main coroutines. User filter edits are turned into
 * query maps and string lists by buildFilterParams and returned to the view as FilterAction
 * values.
 */
package app.productlist

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.events3.ProductImpressionEvent
import app.analytics.events3.SubcategoryViewEvent
import app.analytics.events3.ViewItemListEvent
import app.analytics4.BonusEventTracker
import app.analytics7.ListingTyresAction
import app.analytics7.SubcategoryProductsViewAction
import analytics.event.TrackingEvent.ClickEvent
import analytics.event.TrackingEvent.ViewEvent
import app.banner.tracking.CategoryBannerClick
import app.banner.tracking.SlashBannerClick
import app.banner.tracking.SlashBannerView
import app.cars2.CarRepository
import app.cars2.UserCarRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import app.filter.analytics.FilterApplyEvent
import app.filter.analytics.FilterEventModel
import app.filter.analytics.FilterDisplayEvent
import app.filter.analytics.FilterResetEvent
import app.filter.tracking.FilterTrackingType
import filter.FilterType
import app.filterhistory.HistoryFilterRepository
import app.language3.LanguageRepository
import app.language3.LanguageRepositoryImpl
import app.data.mapping.MapperModule
import app.prefs2.DataStorePrefs
import app.prefs2.KeyValueStorage
import app.project.ProjectLoader
import app.project.ProjectFetcher
import app.resources.R
import app.tracking.product.ProductImpressionTracker
import app.ui.LinkResolver
import app.ui.extensions2.applicationContextOf
import app.usecase.ProductDataSource
import app.usecase.ProductsInteractor
import de.lanvivex.core.models.Tyres
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ProductResultsUi
import de.lanvivex.domain.product.data.ProductsResult
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.product.legacy.history.FilterSelectionUI
import de.lanvivex.product.legacy.history.UIFiltersRequest
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.filters.data.FilterData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import lib.mapper.CatalogueClickEvent
import lib.mapper.CategoryExceptionAction
import org.mapstruct.factory.Mappers
import java.util.regex.Pattern

/**
 * Takes the filter history repository and a dispatcher provider that defaults to
 * DefaultDispatcherProvider; every coroutine here picks its io or main context from that provider.
 */
class ProductListPresenter(
    private val history: HistoryFilterRepository,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : BasePresenter<TyreListView>(), ScreenLifecycle {

    companion object {}

    /**
     * Maps a filter alias to its choice list. It is rebuilt from first-page results. Whether it is
     * non-empty decides between empty view 2 and empty view 1 in reload and showFirstPageState.
     */
    private val filterChoicesByAlias = mutableMapOf<String, List<FilterChoiceUiModel>>()
    /**
     * Holds the last map passed to onFiltersApplied. It is merged into loadPage queries and
     * reported through trackSelectedFilters on every first page.
     */
    private val selectedFilters = mutableMapOf<String, String>()
    /**
     * Holds the brand entries without their AllChoice item, so toggleFilterChoice positions index
     * only real brands.
     */
    private var brandChoices = listOf<FilterChoiceUiModel>()
    private val balanceProvider: UserCarRepository by presenterLazy { CarRepository() }
    private val productsRepository: ProductsInteractor by presenterLazy { ProductDataSource() }
    private val slashBannerRepository: ProjectFetcher by lazy { ProjectLoader() }
    private val contentRepository: LanguageRepository by lazy { LanguageRepositoryImpl() }
    /**
     * Next page to request; 1 means the coming result is treated as a first page. Both result
     * handlers increment it after use, so after a first page it is 2 and loadPage sends "page" =
     * "2".
     */
    private var page: Int = 1
    private var totalPages: Long = 10L
    private var productCount: Long = 0
    var bonusBalance: Long = 0
    private var productResults: ProductResultsUi? = null
    /**
     * Makes scrollToTop happen at most once: on the first first-page result whose leading filter
     * is main.
     */
    private var firstFilterHintPending = true
    private var oilVolumeRecommendation: OilVolumeRecommendationUi? = null
    private var banners: List<BannerImageUI>? = null
    /**
     * Insertion-ordered set, so an equal banner is kept once. It is cleared on each first page and
     * on a failed first page, and grows as later pages arrive.
     */
    private val slashBanners = mutableSetOf<ProductAdapterItem.SlashCydeNix>()
    /**
     * Holds "filters[...]" entries plus sort and direction from applyFilterQuery. It is not
     * cleared between loads, so it is merged into every loadPage and onFiltersApplied request.
     */
    private val extraParams = mutableMapOf<String, Any>()
    /**
     * Initial filters from the screen arguments; reload uses them only when nothing has been
     * loaded yet.
     */
    private val tyresExtraFilters: Map<String, Any> by argument("ARG_FILTERS", emptyMap())
    private val tyresGroup: String by argument("ARG_GROUP", "")
    /**
     * Defaults to 0 when the argument is absent; it is sent in every analytics event that carries
     * a category.
     */
    private val categoryId: Int by argument("ARG_CATEGORY_ID", 0)
    private val preferences: KeyValueStorage by lazy { DataStorePrefs(applicationContextOf(this)) }
    /**
     * Created on first use without synchronization. MapperModule is constructed first and its
     * instance is not kept. Only the MapStruct mapper is stored.
     */
    private val itemActionMapper by lazy(mode = LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }
    /**
     * Ensures loadInitialData runs once, at the first showProducts call.
     */
    private var firstLoad: Boolean = true

    /**
     * Pushes the stored filters and brands at once; on a new presenter they are empty. The first
     * reload waits until fetchCars finishes, because it runs on main only after bonusBalance is
     * assigned.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        attachedView()?.showFilters(filterChoicesByAlias)
        updateBrandChoices()
        attachedView()?.showBrands(brandChoices)
        launchTask(dispatcherProvider.io()) {
            bonusBalance = balanceProvider.fetchCars()
            withContext(dispatcherProvider.main()) {
                reload()
            }
        }
        launchScope(dispatcherProvider.io()) {
            // Emits again whenever the flag changes, so the bonus badge is shown while the flag
            // is false and hidden once it becomes true.
            preferences.observe("BONUS_BALANCE_DIALOG_SHOWED", false).collect { shown ->
                withContext(dispatcherProvider.main()) {
                    attachedView()?.setBonusBadgeVisible(shown != true)
                }
            }
        }
    }

    /**
     * Fetches the project and the language concurrently and awaits both. It then sends one
     * subcategory view event on main with the language code and project alias.
     */
    private fun loadInitialData() {
        launchTask(dispatcherProvider.io()) {
            val slashBanner = asyncTask(dispatcherProvider.io()) {
                slashBannerRepository.fetchProject()
            }
            val language = asyncTask(dispatcherProvider.io()) {
                // first() takes only the current emission of the language flow, so the event uses
                // the language at that moment and stops collecting.
                contentRepository.fetchLanguage().first()
            }
            val value1 = slashBanner.await()
            val value2 = language.await()
            withContext(dispatcherProvider.main()) {
                tracker().track(
                    SubcategoryViewEvent(
                        SubcategoryProductsViewAction(
                            subcategoryId = categoryId.toLong(),
                            imageUrl = null,
                            name = "",
                            languageCode = value2.code,
                            projectAlias = value1.alias
                        )
                    )
                )
            }
        }
    }

    /**
     * Handles three cases. If products are already loaded, it redisplays them without a request.
     * If filters are known but there are no products, it shows empty view 2. If neither, it
     * requests with the argument filters. After a failed first page with filters present,
     * productResults is null, so reload shows empty view 2 again without a new request.
     */
    fun reload() {

        if (getAllProducts().isNotEmpty()) {
            showProducts()
        } else if (filterChoicesByAlias.isNotEmpty()) {
            attachedView()?.showEmptyView(2)
        } else {
            applyFilterQuery(tyresExtraFilters)
        }
    }

    /**
     * Wraps each key as filters[key] and adds sort=price and direction=asc. Example: {"width":
     * 205} becomes {"filters[width]": 205, "sort": "price", "direction": "asc"}. Values stay as
     * Any until loadProducts calls toString on them.
     */
    fun buildExtraFilterParams(queries: Map<String, Any>): Map<String, Any> = buildMap {
        queries.forEach { (k, v) -> put("filters[$k]", v) }
        put("sort", "price")
        put("direction", "asc")
    }

    fun applyFilterQuery(queries: Map<String, Any>) {
        // With empty queries nothing is added, so the request uses whatever extraParams already
        // holds, possibly with no sort at all.
        if (queries.isNotEmpty()) {
            extraParams.putAll(buildExtraFilterParams(queries))
        }
        // The snapshot is taken before launching, so removing the brand entry below cannot change
        // this request.
        val params = extraParams.toMap()
        launchTask(dispatcherProvider.io()) {
            loadProducts(tyresGroup, params)
        }
        // Only the brand entry is dropped for later loadPage and onFiltersApplied requests; sort,
        // direction and other argument filters stay.
        extraParams.remove("filters[brand]")
    }

    /**
     * Requests the current page without resetting it. The merge order is page, then
     * selectedFilters, then extraParams, so an extraParams key overrides a selected filter with
     * the same key.
     */
    fun loadPage() {
        val queries = buildMap<String, Any> {
            put("page", page.toString())
            putAll(selectedFilters)
            putAll(extraParams)
        }
        launchTask(dispatcherProvider.io()) {
            loadProducts(tyresGroup, queries)
        }
    }

    fun onFiltersApplied(filters: Map<String, String>) {
        // selectedFilters is replaced on the calling thread before the coroutine starts, so a
        // loadPage call made right after already sees the new selection.
        selectedFilters.clear()
        selectedFilters.putAll(filters)
        launchTask(dispatcherProvider.io()) {
            // Here applied filters are put last, so they override extraParams. This is the reverse
            // of the precedence in loadPage.
            val queries = buildMap<String, Any> {
                putAll(extraParams)
                putAll(filters)
            }
            // Suspends until the load and its result handling finish, so the filters close only
            // after the new first page has been applied.
            loadFirstPage(queries)
            withContext(dispatcherProvider.main()) {
                attachedView()?.closeFilters()
                // Only an empty filter map counts as a reset and sends FilterResetEvent.
                if (filters.isEmpty()) {
                    tracker().track(FilterResetEvent(categoryId, productCount))
                }
            }
        }
    }

    fun clearHistory() {
        launchTask(dispatcherProvider.io()) {
            history.loadFilters()
        }
    }

    /**
     * Setting page to 1 routes the result to applyFirstPageResult and makes the full-screen loader
     * appear. The queries carry no "page" key.
     */
    suspend fun loadFirstPage(queries: Map<String, Any>) {
        page = 1
        loadProducts(tyresGroup, queries)
    }

    private suspend fun loadProducts(
        group: String,
        queries: Map<String, Any>,
    ) {
        // The loader is switched on the main context before the request, which runs in the
        // caller's context.
        withContext(dispatcherProvider.main()) {
            applyLoadingState(true)
        }
        // Every query value is sent as its toString form; for example an Int 205 becomes "205".
        productsRepository.loadTyres(
            group,
            queries.mapValues { it.value.toString() }
        )
            .onSuccess { result ->
                withContext(dispatcherProvider.main()) {
                    // Loading is hidden before the result is applied, on both the success path and
                    // the failure path.
                    applyLoadingState(false)
                    handleProductsResult(result as ProductsResult)
                }
            }
            .onFailure {
                withContext(dispatcherProvider.main()) {
                    applyLoadingState(false)
                    // A failure changes state only when page is 1. A failed later page leaves the
                    // shown list and page unchanged.
                    showFirstPageState()
                }
            }
    }

    fun onBannerClick(banner: BannerImageUI) {
        // Null banner name or id is tracked as an empty string.
        tracker().track(
            CategoryBannerClick(
                ClickEvent(
                    banner.name.orEmpty(),
                    banner.id.orEmpty(),
                    categoryId
                )
            )
        )
        // Follows the info link when present and otherwise hides the loader.
        banner.infoLink
            ?.let(::handleLink)
            ?: attachedView()?.hideLoading(0)
    }

    fun onBannerDetailsClick(banner: BannerImageUI) {
        // Sends the same event type as a click but with a ViewEvent, and does not navigate.
        tracker().track(
            CategoryBannerClick(
                ViewEvent(
                    banner.name.orEmpty(),
                    banner.id.orEmpty(),
                    categoryId
                )
            )
        )
    }

    fun onSlashBannerClick(banner: ProductAdapterItem.SlashCydeNix) {
        tracker().track(
            SlashBannerClick(
                banner.position
            )
        )
        // The loader shown here is hidden by handleLink only for internal and external links. With
        // no info link it is hidden at once.
        attachedView()?.showLoading(0)
        banner.infoLink
            ?.let(::handleLink)
            ?: attachedView()?.hideLoading(0)
    }

    fun openFilters() {
        tracker().track(BonusEventTracker())
    }

    fun applyFilters(
        value: List<List<FilterChoiceUiModel>>,
        selections: Map<String, FilterTrackingType>,
        type: FilterTrackingType,
    ) {
        launchTask(dispatcherProvider.io()) {
            // For each selected choice, the source type comes from the selections map keyed by the
            // choice value, falling back to type. The records are saved to history under the name
            // "Filter".
            val appliedFilters = buildSelections(value, filterSelectionTypes = selections, selectionType = type)
            history.saveFilters(UIFiltersRequest("Filter", appliedFilters))
        }
    }

    fun showFilters(data: List<FilterEventModel>) {
        tracker().track(FilterApplyEvent(data, categoryId))
    }

    fun showSelectedItems(items: Map<Int, ShortProductUi>) {
        // Each map key becomes the position passed to the mapper with its product. The entries are
        // converted in the map's iteration order.
        tracker().track(
            ProductImpressionTracker(
                ListingTyresAction(
                    items
                        .map { (index, action) ->
                            itemActionMapper.convert(action, index)
                        }
                )
            )
        )
    }

    fun openPageSelector() {
        tracker().track(
            CatalogueClickEvent(
                CategoryExceptionAction(
                    categoryId,
                    productCount.toInt()
                )
            )
        )
    }

    fun showSlashBanner() {
        tracker().track(SlashBannerView())
    }

    private fun handleProductsResult(result: ProductsResult) {
        // The item-list event is sent only when the result carries a product list; routing below
        // runs either way.
        result.products?.let { products ->
            tracker().track(
                ViewItemListEvent(
                    itemActionMapper.convertAll(products),
                    categoryId,
                    productCount
                )
            )
        }
        // page is read on main here after loadFirstPage set it to 1 on io, because the result is
        // handled after that assignment.
        if (page == 1) {
            applyFirstPageResult(result)
        } else {
            appendProducts(result)
        }
    }

    private fun applyLoadingState(loading: Boolean) {
        if (loading) {
            // Later pages use the footer loader and page 1 uses the full-screen loader. Hiding
            // clears both whichever was shown.
            if (page != 1) {
                attachedView()?.showNextPageLoader()
            } else {
                attachedView()?.showLoading(0)
            }
        } else {
            attachedView()?.hideLoading(0)
            attachedView()?.hideNextPageLoader()
        }
    }

    private fun appendProducts(result: ProductsResult) {
        // When no first page is stored, the result's own results object is taken as the base.
        if (productResults == null) {
            productResults = result.result
        }
        result.data.slashBanners?.let(slashBanners::addAll)
        // Appends to the stored suitable list, then advances page.
        result.products?.let { products -> productResults = productResults?.let { it.copy(suitable = it.suitable + products) } }
        page++
        showProducts()
    }

    /**
     * Items are built on the calling thread. The first call also triggers loadInitialData, guarded
     * by firstLoad.
     */
    fun showProducts() {
        val items = buildProductItems()
        // firstLoad is checked and cleared inside the io coroutine, and loadInitialData starts its
        // own task there.
        launchTask(dispatcherProvider.io()) {
            if (firstLoad) {
                firstLoad = false
                loadInitialData()
            }
            withContext(dispatcherProvider.main()) {
                // Both loaders are hidden before the full list is passed to the view. The oil
                // recommendation and promo banners are pushed again on every call.
                attachedView()?.hideLoading(0)
                attachedView()?.hideNextPageLoader()
                attachedView()?.showProducts(items)
                oilVolumeRecommendation?.let { attachedView()?.showOilVolumeRecommendation(it) }
                attachedView()?.showPromoBanners(banners)
            }
        }
    }

    private fun applyFirstPageResult(result: ProductsResult) {
        attachedView()?.hideEmptyView()
        // Moves page to 2 so the next loadPage asks for the second page. Missing pagination gives
        // 0 total pages.
        page++
        totalPages = result.data.pagination?.totalPages?.toLong() ?: 0L
        productResults = result.result
        banners = result.data.banners
        oilVolumeRecommendation = result.data.oilCarVolume
        // Banners from earlier results are dropped before this page's banners are added.
        slashBanners.clear()
        result.data.slashBanners?.let(slashBanners::addAll)
        oilVolumeRecommendation?.let { attachedView()?.showOilVolumeRecommendation(it) }
        // A result with no filters keeps the previously stored filter map and brand choices.
        if (result.filters.isNotEmpty()) {
            // Stored before showFilters and updateBrandChoices so the view receives the new
            // map.
            storeResultFilters(result.filters)
            attachedView()?.showFilters(filterChoicesByAlias)
            updateBrandChoices()
            attachedView()?.showBrands(brandChoices)
            tracker().track(FilterDisplayEvent(result.filters, categoryId.toLong()))
            // The first() call is reached only when the list is non-empty.
            if (result.filters.first().isMain && firstFilterHintPending) {
                attachedView()?.scrollToTop()
                firstFilterHintPending = false
            }
        }
        // The selected filters are reported on every first page, whether or not new filters
        // arrived.
        attachedView()?.trackSelectedFilters(selectedFilters)
        tracker().track(
            ProductImpressionEvent(
                itemActionMapper.convertAll(getAllProducts())
            )
        )
        showProducts()
    }

    /**
     * Builds the adapter list: products first, then slash banners inserted by position, then an
     * optional brand section.
     */
    private fun buildProductItems(): List<ProductAdapterItem> {
        val products = getAllProducts()
        return buildList<ProductAdapterItem> {
            addAll(products)
            slashBanners
                .forEach {
                    // A banner goes to its position when that index is inside the list built so
                    // far; otherwise it is appended. Positions count the banners already inserted,
                    // in set order. Example: [p0, p1, p2] with a banner at position 1 gives [p0,
                    // B, p1, p2]; a banner at position 10 goes last.
                    if (it.position < size) {
                        add(it.position, it)
                    } else {
                        add(it)
                    }
                }
            // Without a brand filter no brand section is added
            val brandFilter = filterChoicesByAlias["brand"] ?: return@buildList
            // Collects the values of the selected brand choices, including the AllChoice entry
            // when it is selected.
            val selectedBrand = brandFilter.filter { it.isSelected }.map { it.choice.value }
            // Finds the first product whose brandId is not among the selected values.
            val index = products.indexOfFirst { !selectedBrand.contains(it.brandId) }
            // The section is added only when at least the first product matches a selected brand.
            // It is placed before the first non-matching product, found by identity in the mixed
            // list. Example: selected X and products [X, X, Y] put it before Y. An index of 0 or
            // -1 adds nothing.
            if (index > 0) {
                add(indexOfFirst { it === products[index] }, ProductAdapterItem.ProductBrandSection())
            }
        }
    }

    fun toggleFilterChoice(position: Int) {
        // Flips only the chip at position; an out-of-range position leaves every chip as it was.
        // filterChoicesByAlias is not changed, and the next updateBrandChoices rebuilds
        // brandChoices from it.
        brandChoices = brandChoices.mapIndexed { i, it ->
            if (i == position) it.copy(isSelected = !it.isSelected) else it
        }
        // Builds parameters from all stored filters with the brand list swapped for the toggled
        // chips. The view first records the header selection, then applies the parameters.
        val buildFilterParams = buildFilterParams(filterChoicesByAlias.mapValues { (k, v) ->
            if (k == "brand") brandChoices else v
        })
        attachedView()?.handleFilterAction(FilterAction.TrackFilterSelection(listOf(brandChoices), FilterTrackingType.HEADER))
        attachedView()?.handleFilterAction(FilterAction.ApplyFilters(buildFilterParams.first, buildFilterParams.second))
    }

    /**
     * The when must cover every FiltersUi subtype to compile as an expression, so a new subtype
     * needs a mapping here.
     */
    private fun toFilterType(filter: FiltersUi): FilterType = when (filter) {
        is FiltersUi.Checkbox -> FilterType.CHECKBOX
        is FiltersUi.MultipleChoice -> FilterType.MULTIPLE_CHOICE
        is FiltersUi.OptionalRequirement -> FilterType.OPTIONAL_REQUIREMENT
        is FiltersUi.Radio -> FilterType.RADIO
        is FiltersUi.SpinnerChoice -> FilterType.SPINNER_CHOICE
        is FiltersUi.Generic -> FilterType.GENERIC
    }

    private fun storeFilters(filters: List<FiltersUi>) {
        // The local name refers to the same mutable map, so += below writes into the presenter's
        // map. A later filter with the same alias overwrites an earlier one.
        val filterChoicesByAlias = filterChoicesByAlias
        filters.forEach { filter ->
            val filterType = toFilterType(filter)
            val choices = buildList {
                // An AllChoice entry is prepended unless any choice is an ImageTextChoice. It is
                // selected when no real choice is selected. Example: [A, B] both unselected
                // becomes [All(selected), A, B].
                if (filter.choices.none { it is ChoiceTypeUi.ImageTextChoice }) {
                    val allChoice = filter.choices.none { it.selected }
                    add(
                        FilterChoiceUiModel(
                            ChoiceTypeUi.AllChoice(allChoice),
                            allChoice,
                            FilterData(filter.alias, filter.isMain, filter.title, filter.description, filter.imageUrl, filterType)
                        )
                    )
                }
                filter.choices.forEach {
                    add(
                        FilterChoiceUiModel(
                            it,
                            it.selected,
                            FilterData(filter.alias, filter.isMain, filter.title, filter.description, filter.imageUrl, filterType)
                        )
                    )
                }
            }
            filterChoicesByAlias += filter.alias to choices
        }
    }

    /**
     * Clears the map and keeps only tyre-specific aliases. When none are present, every filter is
     * stored through storeFilters.
     */
    private fun storeResultFilters(filters: List<FiltersUi>) {
        filterChoicesByAlias.clear()
        val tyreFilters = filters.filter {
            it.alias in Tyres.optionalTyresFilterArray || it.alias == "brand" || it.alias == "speedIndex" ||
                it.alias == "loadIndex" || it.alias == "bespikebar"
        }
        if (tyreFilters.isEmpty()) {
            storeFilters(filters)
            return
        }
        // In the tyre branch only speedIndex, loadIndex, optional and brand entries are stored, in
        // that insertion order, and other filters are left out. The map keeps that order for the
        // view.
        buildSpecialFilter("speedIndex", R.string.speed_rating, tyreFilters)?.let { (alias, choices) ->
            filterChoicesByAlias[alias] = choices
        }
        buildSpecialFilter("loadIndex", R.string.load_index, tyreFilters)?.let { (alias, choices) ->
            filterChoicesByAlias[alias] = choices
        }
        buildOptionalRequirementsFilter(tyreFilters)?.let { (alias, choices) ->
            filterChoicesByAlias[alias] = choices
        }
        buildSpecialFilter("brand", R.string.brand, tyreFilters)?.let { (alias, choices) ->
            filterChoicesByAlias[alias] = choices
        }
    }

    private fun updateBrandChoices() {
        // When no brand entry exists, the previous brandChoices stay.
        filterChoicesByAlias["brand"]?.let { brandChoices = it.filterNot { it.choice is ChoiceTypeUi.AllChoice } }
    }

    /**
     * Returns query parameters plus a string list of choice values, quoted titles and regex
     * fragments. The type and alias of each list come from its first entry. The index i counts
     * only selected entries, so selecting A and C from [All, A, B, C] gives filters[alias][0]=A
     * and filters[alias][1]=C.
     */
    private fun buildFilterParams(filters: Map<String, List<FilterChoiceUiModel>>): Pair<Map<String, String>, List<String>> {
        val params = mutableMapOf<String, String>()
        val optionalRequirements = mutableListOf<String>()
        filters.values.forEach { choices ->
            val data = choices.first().data
            val filterType = data.type
            val alias = data.alias
            choices
                .filter { it.isSelected }
                .map { it.choice }
                .forEachIndexed { i, choice ->
                    if (choice !is ChoiceTypeUi.AllChoice) {
                        when (filterType) {
                            FilterType.OPTIONAL_REQUIREMENT -> {
                                // The key uses the choice's own value rather than the list alias,
                                // and the value itself goes into the list.
                                params["filters[${choice.value}]"] = "1"
                                optionalRequirements += choice.value
                            }

                            FilterType.RADIO, FilterType.SPINNER_CHOICE -> {
                                // A single key per alias, so a later selected choice overwrites an
                                // earlier one.
                                params["filters[$alias]"] = choice.value
                                choice.title?.let {
                                    optionalRequirements += Pattern.quote(it)
                                }
                            }

                            FilterType.MULTIPLE_CHOICE -> {
                                params["filters[$alias][$i]"] = choice.value
                                // Pattern.quote wraps the value in \Q...\E, so regex characters in
                                // it match literally.
                                val pattern = Pattern.quote(
                                    buildString {
                                        append(choice.value)
                                    }
                                )
                                // The alias checks run in order and the first match wins. For
                                // example, an alias containing "67" takes that branch even though
                                // it also contains "6". "7-30001" is matched exactly, and "7-209"
                                // and "brand" add nothing.
                                when {
                                    alias.contains("423") -> optionalRequirements += "$pattern${'l'}"
                                    alias == "7-30001" -> optionalRequirements += "$pattern "
                                    alias.contains("500") || alias.contains("563") || alias.contains("490") ->
                                        optionalRequirements += "([^|\\n]+[($pattern)])+(\\s)"
                                    alias.contains("67") -> optionalRequirements += "$pattern${'A'}"
                                    alias.contains("437") || alias.contains("2593") -> choice.title?.let {
                                        optionalRequirements += Pattern.quote(it)
                                    }
                                    alias.contains("200") || alias.contains("290") || alias.contains("289") ||
                                        alias.contains("203") || alias.contains("6") || alias.contains("92") ||
                                        alias.contains("199") || alias.contains("274") -> {
                                        optionalRequirements += "([^|\\n]+[($pattern)]\\d)+(\\w+)"
                                    }

                                    alias == "7-209" || alias == "brand" -> Unit
                                    else -> {
                                        optionalRequirements += pattern
                                    }
                                }
                            }

                            FilterType.CHECKBOX -> {
                                // Each selected checkbox gets its own indexed key, and its quoted
                                // title is added when present.
                                params["filters[$alias][$i]"] = choice.value
                                choice.title?.let {
                                    optionalRequirements += Pattern.quote(it)
                                }
                            }

                            else -> Unit
                        }
                    }
                }
        }
        return params to optionalRequirements
    }

    private fun buildSelections(
        appliedFilters: List<List<FilterChoiceUiModel>>,
        filterSelectionTypes: Map<String, FilterTrackingType>,
        selectionType: FilterTrackingType,
    ): List<FilterSelectionUI> =
        appliedFilters.flatMap {
            // One record is made per selected choice. Each record's data joins the non-blank
            // titles of every selected choice in the same list. Two selected titles "A" and "B"
            // therefore give two records, each with data "A,B".
            it.filter { it.isSelected }
                .map { type ->
                    FilterSelectionUI(
                        from = filterSelectionTypes[type.choice.value]?.value ?: selectionType.value,
                        data = it
                            .filter { it.isSelected }
                            .mapNotNull { it.choice.title }
                            .filterNot { it.isBlank() }
                            .joinToString(","),
                        alias = type.data.alias,
                    )
                }
        }

    /**
     * Collapses each optional tyre filter into one text chip under the shared alias "optional"
     * with a localized section title. The chip is selected when any of its choices is selected.
     * Returns null when no such filter exists.
     */
    private fun buildOptionalRequirementsFilter(filters: List<FiltersUi>): Pair<String, List<FilterChoiceUiModel>>? {
        val sectionTitle = applicationContextOf(this)
            .getString(R.string.optional_requirements)
        return filters
            .filter {
                it.alias in Tyres.optionalTyresFilterArray || it.alias == "bespikebar"
            }
            .map {
                val selected = if (it.choices.isEmpty()) {
                    false
                } else {
                    it.choices.any { it.selected }
                }
                val title = it.alias.getOptionalRequirementTitle()
                FilterChoiceUiModel(
                    ChoiceTypeUi.TextChoice(
                        title,
                        null,
                        it.choices.firstOrNull()?.selected == true,
                        null,
                        it.alias
                    ),
                    isSelected = selected,
                    data = FilterData(
                        alias = "optional",
                        isMain = it.isMain,
                        type = FilterType.OPTIONAL_REQUIREMENT,
                        title = sectionTitle,
                        description = it.description,
                        imageUrl = it.imageUrl,
                    )
                )
            }
            .takeIf {
                it.isNotEmpty()
            }
            ?.let { "optional" to it }
    }

    /**
     * An alias not listed returns an empty string directly from the function, without any resource
     * lookup.
     */
    private fun String.getOptionalRequirementTitle(): String =
        applicationContextOf(this@ProductListPresenter)
            .getString(
                when (this) {
                    "runflat" -> R.string.runflat
                    "reinforced" -> R.string.reinforced
                    "extraLoad" -> R.string.extraload
                    "protector" -> R.string.protector
                    "spikes" -> R.string.spikes
                    "bespikebar" -> R.string.bespikebar
                    else -> return ""
                }
            )


    /**
     * Returns null when the alias is absent. Otherwise the first incoming choice is dropped and
     * replaced by a synthesized AllChoice, selected when none of the remaining choices is.
     * Example: [c0, c1(selected), c2] becomes [All(unselected), c1(selected), c2], whatever c0's
     * state.
     */
    private fun buildSpecialFilter(alias: String, sectionTitle: Int, filters: List<FiltersUi>): Pair<String, List<FilterChoiceUiModel>>? {
        val filter = filters.find { it.alias == alias } ?: return null
        val filterType = toFilterType(filter)
        val translatedSectionTitle = applicationContextOf(this).getString(sectionTitle)
        return alias to mutableListOf<FilterChoiceUiModel>().apply {
            add(
                FilterChoiceUiModel(
                    ChoiceTypeUi.AllChoice(filter.choices.drop(1).none { it.selected }),
                    isSelected = filter.choices.drop(1).none { it.selected },
                    data = FilterData(
                        alias = filter.alias,
                        isMain = filter.isMain,
                        title = translatedSectionTitle,
                        description = filter.description,
                        imageUrl = filter.imageUrl,
                        type = filterType,
                    )
                )
            )
            addAll(
                filter.choices.drop(1).map {
                    FilterChoiceUiModel(
                        it,
                        it.selected,
                        FilterData(
                            alias = filter.alias,
                            isMain = filter.isMain,
                            title = translatedSectionTitle,
                            description = filter.description,
                            imageUrl = filter.imageUrl,
                            type = filterType,
                        )
                    )
                }
            )
        }.toList()
    }

    private fun handleLink(linkUI: LinkUI) {
        // Internal and external links hide the loader before navigating. An internal link opens
        // the page screen with its target number in a "page" bundle entry. An unknown link passes
        // the unresolved URL to openDeeplink.
        when (val resolvedLink = LinkResolver().resolveLink(linkUI)) {
            is LinkResolver.ResolvedLink.InternalLink -> {
                attachedView()?.hideLoading(0)
                val bundle = bundleOf("page" to resolvedLink.targetNumber)
                attachedView()?.openScreen(
                    "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                    bundle
                )
            }

            is LinkResolver.ResolvedLink.DeeplinkLink -> {
                attachedView()?.openDeeplink(resolvedLink.url)
            }

            is LinkResolver.ResolvedLink.ExternalLink -> {
                attachedView()?.hideLoading(0)
                attachedView()?.openUrl(resolvedLink.url)
            }

            is LinkResolver.ResolvedLink.UnknownLink -> {
                attachedView()?.openDeeplink(linkUI.url)
            }
        }
    }

    private fun showFirstPageState() {
        // Acts only on a failed first page: it drops stored products and slash banners. It shows
        // empty view 2 when filters are known and empty view 1 otherwise.
        if (page == 1) {
            productResults = null
            slashBanners.clear()
            if (filterChoicesByAlias.isNotEmpty()) {
                attachedView()?.showEmptyView(2)
            } else {
                attachedView()?.showEmptyView(1)
            }
        }
    }

    /**
     * Reads the all list of the stored results, or an empty list before any successful first page.
     */
    fun getAllProducts(): List<ShortProductUi> = productResults?.all ?: emptyList()
}
