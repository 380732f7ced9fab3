package app.articlelist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.event.TrackingEvent.ClickEvent
import app.banner.tracking.CategoryBannerClick
import bannertracking.BannerListViewEvent
import app.analytics.events3.ProductImpressionEvent
import app.analytics.listing.BonusEvent
import app.analytics16.ListingSearchEvent
import app.analytics7.ListingProducts
import app.analytics7.SubcategoryProductsViewAction
import app.tracking.product.ProductImpressionTracker
import app.banner.tracking.SlashBannerClick
import app.cars2.CarRepository
import app.cars2.UserCarRepository
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.category.data.SubcategoryType
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ProductResultsUi
import de.lanvivex.domain.product.data.ProductsResult
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.OemDisclaimerUi
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.domain.product.seller.data.model.link.ActionableLink
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.product.legacy.history.FilterSelectionUI
import de.lanvivex.product.legacy.history.UIFiltersRequest
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.filters.data.FilterData
import de.lanvivex.shared.data.TypeLink
import disclaimertracking.OemDisclaimerViewEvent
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import app.filter.analytics.FilterApplyEvent
import app.filter.analytics.FilterDisplayEvent
import app.filter.analytics.FilterEventModel
import app.filter.analytics.FilterPopupOpenEvent
import app.filterhistory.HistoryFilterRepository
import app.prefs2.KeyValueStorage
import app.filter.tracking.FilterTrackingType
import filter.FilterType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import app.language3.LanguageRepository
import app.language3.LanguageRepositoryImpl
import app.ui.LinkResolver
import app.data.mapping.MapperModule
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.navigation3.FragmentNavigator
import org.mapstruct.factory.Mappers
import app.prefs2.DataStorePrefs
import app.ui.extensions2.applicationContextOf
import app.usecase.ProductDataSource
import app.usecase.ProductsInteractor
import app.analytics.events3.SubcategoryViewEvent
import app.analytics.events3.ViewItemListEvent
import app.project.ProjectLoader
import app.project.ProjectFetcher
import screentracking.CategoryScreenParams
import screentracking.ScreenViewEvent
import java.util.regex.Pattern

/**
 * Presenter for one subcategory's paged product list: it resolves the user's car, fetches pages
 * through productsUseCase and keeps page counter, products, banners and filter choices as shared
 * state between those calls. UI-facing methods run on the main dispatcher. Network and storage
 * work runs on the io dispatcher and switches back with withContext before touching the view.
 */
class ProductListPresenter(
    private val history: HistoryFilterRepository,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<ProductListView>(), ScreenLifecycle {

    /**
     * Keys under which the screen's arguments are read by the argument delegates below.
     */
    companion object {
        private const val DELEGATE_ARG_SUBCATEGORY = "ARG_SUBCATEGORY"
        private const val DELEGATE_ARG_SUBCATEGORY_ID = "ARG_SUBCATEGORY_ID"
        private const val DELEGATE_ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
    }

    /**
     * Number of the next page to request. It is 1 until a page loads, is incremented after each
     * successful load and is reset to 1 by reloadProducts. onProductsLoaded, onProductsError and
     * setLoading treat page == 1 as the first-page case.
     */
    private var page = 1

    /**
     * Falls back to an empty subcategory with SubcategoryType.NONE when the argument is absent.
     */
    val subcategoryData: SubcategoryUI by argument(
        DELEGATE_ARG_SUBCATEGORY,
        SubcategoryUI(0, "", "", SubcategoryType.NONE, false, false, 0)
    )

    /**
     * Copied into subcategoryId only by loadProducts, and only when no products and no filter
     * choices are held.
     */
    val subcategoryIdExtra: Int by argument(DELEGATE_ARG_SUBCATEGORY_ID, 0)
    private val categoryId: Int by argument(DELEGATE_ARG_CATEGORY_ID, 0)

    private var totalPages: Long = 10L
    /**
     * Starts at 0 and is then set from fetchCars; onStart maps a missing car to -1. isCarRequired
     * tests for -1, while onProductsError tests for 0.
     */
    private var carId: Long = 0L
    private var subcategoryId: Long = 0
    var totalResults: Int = 0
    /**
     * Null means nothing is loaded. A first page replaces it, later pages append to its suitable
     * list, and onCarChanged and onProductsError clear it.
     */
    private var productResults: ProductResultsUi? = null
    private var oilVolumeRecommendation: OilVolumeRecommendationUi? = null
    private var oemDisclaimer: OemDisclaimerUi? = null
    private var banners: List<BannerImageUI>? = null
    /**
     * Lets showMainFilters run at most once per presenter instance, even across later first-page
     * reloads.
     */
    private var shouldShowBonusDialog = true
    /**
     * Makes displayProducts send the subcategory view event only on its first call.
     */
    private var firstLoad = true
    /**
     * Filter choices keyed by filter alias. addFilterChoices always puts at least one entry in
     * each list, which is why first() on a list is used without a guard.
     */
    val filterChoices: MutableMap<String, List<FilterChoiceUiModel>> = mutableMapOf()
    /**
     * Query parameters from the last applyFilters call; loadNextPage sends them with every later
     * page.
     */
    private val selectedFilters = mutableMapOf<String, String>()

    /**
     * Slash banners merged into the list. Being a set, a banner equal to one already held is not
     * added twice when later pages repeat it.
     */
    private val slashBanners: MutableSet<ProductAdapterItem.SlashCydeNix> = mutableSetOf()

    val dataStorePrefs: KeyValueStorage by lazy {
        DataStorePrefs(applicationContextOf(this))
    }

    /**
     * Working copy of the "brand" choices; toggleChoice changes this copy, not filterChoices.
     */
    private var brandFilterChoices = listOf<FilterChoiceUiModel>()

    private val userCarRepository: UserCarRepository by presenterLazy {
        CarRepository()
    }

    val productsUseCase: ProductsInteractor by presenterLazy {
        ProductDataSource()
    }

    private val bannerRepository: ProjectFetcher by lazy {
        ProjectLoader()
    }

    private val subcategoryRepository: LanguageRepository by lazy {
        LanguageRepositoryImpl()
    }

    /**
     * The lazy is not synchronized, so the first access must not race between threads. The
     * MapperModule instance is created and discarded before the mapper is looked up.
     */
    val productItemMapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    /**
     * Shows the current, initially empty, filters first. Then it resolves the car id on io and
     * loads products on main, so loadProducts sees the fetched carId.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        view?.showAttributes(filterChoices)
        loadBrandFilter()
        view?.showSorting(brandFilterChoices)
        launchAsync(dispatcherProvider.io()) {
            carId = userCarRepository.fetchCars()
            withContext(dispatcherProvider.main()) {
                loadProducts()
            }
        }
        launchScope(dispatcherProvider.io()) {
            // Collects for as long as the scope lives, so every change to the flag updates the
            // view. Refreshing is turned on when the stored value is false and off when it is
            // true.
            dataStorePrefs.observe("BONUS_BALANCE_DIALOG_SHOWED", false)
                .collect { shouldShow ->
                    withContext(dispatcherProvider.main()) {
                        view?.setRefreshing(shouldShow != true)
                    }
                }
        }
    }

    override fun onStart() {
        super<BasePresenter>.onStart()
        launchScope(dispatcherProvider.io()) {
            // Only the first emission is used. onCarChanged reloads only if the id differs from
            // the one held, so restarting with the same car keeps the list.
            userCarRepository.getCarsFlow().take(1).collect { car ->
                // -1 marks that no car is selected
                val newCarId = car?.id ?: -1L
                withContext(dispatcherProvider.main()) {
                    view?.dismiss()
                    onCarChanged(newCarId)
                }
            }
        }
    }

    /**
     * When there is no "brand" key, the previous brandFilterChoices are kept rather than cleared.
     */
    fun loadBrandFilter() {
        val brandChoices = filterChoices["brand"]
        if (brandChoices != null) {
            brandFilterChoices = brandChoices
        }
    }

    /**
     * Builds the merged item list off the main thread. The disclaimer link is set before the main
     * block runs. The view is then given items, banners, the oil recommendation and the
     * disclaimer, and the disclaimer view event is tracked each time this runs.
     */
    fun displayProducts() {
        launchAsync(dispatcherProvider.io()) {
            val items = buildProductItems()
            if (firstLoad) {
                firstLoad = false
                trackSubcategoryView()
            }
            oemDisclaimer?.let { disclaimer ->
                setDisclaimerLink(disclaimer.link)
            }
            withContext(dispatcherProvider.main()) {
                view?.hidePreloader(0)
                view?.hidePageLoading()
                view?.showFilters(items)
                view?.showCategories(banners)
                oilVolumeRecommendation?.let { recommendation ->
                    view?.showOilVolumeRecommendation(recommendation)
                }
                oemDisclaimer?.let { disclaimer ->
                    eventSink().track(OemDisclaimerViewEvent(categoryId, subcategoryId.toInt()))
                    view?.showOemDisclaimer(disclaimer)
                }
            }
        }
    }

    /**
     * Slash banners accumulate across pages and products are appended to suitable. If no results
     * are held yet, the page's own result is taken as the base before appending.
     */
    fun onNextPageLoaded(result: ProductsResult) {
        if (productResults == null) {
            productResults = result.result
        }
        result.data.slashBanners?.let { slashBanners.addAll(it) }
        result.products?.let { products ->
            productResults = productResults?.let { it.copy(suitable = it.suitable + products) }
        }
        page++
        displayProducts()
    }

    /**
     * Replaces all list state from the response. Filters are rebuilt only when the response
     * carries some; otherwise the earlier filterChoices stay. Pagination values default to 0 when
     * absent.
     */
    fun onFirstPageLoaded(result: ProductsResult) {
        view?.dismiss()
        // Incremented before displayProducts, so a following loadNextPage asks for page 2.
        page++
        totalResults = result.data.pagination?.totalResults ?: 0
        totalPages = result.data.pagination?.totalPages?.toLong() ?: 0L
        productResults = result.result
        banners = result.data.banners
        oilVolumeRecommendation = result.data.oilCarVolume
        oemDisclaimer = result.data.oemDisclaimer
        slashBanners.clear()
        result.data.slashBanners?.let { slashBanners.addAll(it) }
        if (result.filters.isNotEmpty()) {
            updateFilters(result.filters)
            view?.showAttributes(filterChoices)
            loadBrandFilter()
            view?.showSorting(brandFilterChoices)
            eventSink().track(FilterDisplayEvent(result.filters, subcategoryId))
            // The main filter is the first group whose first entry is flagged isMain. It is
            // offered through showMainFilters only once per presenter.
            val mainFilter = filterChoices.values.firstOrNull { it.first().data.isMain }
            if (mainFilter != null && shouldShowBonusDialog) {
                view?.showMainFilters(mainFilter)
                shouldShowBonusDialog = false
            }
        }
        view?.showSpecifications(selectedFilters)
        // Tracks a list view of every held product, in addition to the per-response event sent by
        // onProductsLoaded.
        val items = productItemMapper.convertAll(getAllProducts())
        eventSink().track(ViewItemListEvent(items))
        displayProducts()
    }

    /**
     * Tracks the click with empty strings for a missing name or id. Without an info link, only the
     * preloader is hidden.
     */
    fun onBannerImageClick(banner: BannerImageUI) {
        eventSink().track(CategoryBannerClick(ClickEvent(banner.name.orEmpty(), banner.id.orEmpty(), categoryId)))
        banner.infoLink?.let { linkUI ->
            openInfoLink(linkUI)
        } ?: view?.hidePreloader(0)
    }

    fun onFilterButtonClick() {
        eventSink().track(FilterPopupOpenEvent(categoryId, subcategoryId))
    }

    /**
     * Runs on io. Selections are built by buildFilterSelections and stored under the name
     * "Filter".
     */
    fun saveFilterHistory(
        value: List<List<FilterChoiceUiModel>>,
        selections: Map<String, FilterTrackingType>,
        type: FilterTrackingType
    ) {
        launchAsync(dispatcherProvider.io()) {
            val filterSelections = buildFilterSelections(value, selections, type)
            history.saveFilters(UIFiltersRequest("Filter", filterSelections))
        }
    }

    fun trackFilters(data: List<FilterEventModel>) {
        eventSink().track(FilterApplyEvent(data, categoryId))
    }

    /**
     * Map keys are list positions and are passed to the mapper as each product's position.
     */
    fun trackProductImpressions(items: Map<Int, ShortProductUi>) {
        val products = items.map { (position, product) ->
            productItemMapper.convert(product, position)
        }
        eventSink().track(ProductImpressionTracker(ListingProducts(products)))
    }

    fun trackScreenView() {
        eventSink().track(ScreenViewEvent(CategoryScreenParams(categoryId, subcategoryId.toInt())))
    }

    /** The toolbar's bonus button was tapped. */
    fun showEmptyState() {
        eventSink().track(BonusEvent())
    }

    /** The toolbar's search was tapped. */
    fun showPagination() {
        eventSink().track(ListingSearchEvent())
    }

    fun trackBannersView() {
        eventSink().track(BannerListViewEvent())
    }

    /**
     * A different car invalidates products, banners and filters. resetFilters then calls
     * loadProducts, which refetches or shows the car-required state.
     */
    fun onCarChanged(newCarId: Long) {
        if (carId != newCarId) {
            carId = newCarId
            productResults = null
            slashBanners.clear()
            resetFilters()
        }
    }

    /**
     * Project and language are requested in parallel and both are awaited before the event is sent
     * on main. Only the first language emission is used.
     */
    private fun trackSubcategoryView() {
        launchAsync(dispatcherProvider.io()) {
            val projectRequest = asyncTask(dispatcherProvider.io()) {
                bannerRepository.fetchProject()
            }
            val languageRequest = asyncTask(dispatcherProvider.io()) {
                subcategoryRepository.fetchLanguage().first()
            }
            val project = projectRequest.await()
            val language = languageRequest.await()
            withContext(dispatcherProvider.main()) {
                eventSink().track(
                    SubcategoryViewEvent(
                        SubcategoryProductsViewAction(
                            subcategoryId,
                            subcategoryData.imgUrl,
                            subcategoryData.name,
                            language.code,
                            project.alias
                        )
                    )
                )
            }
        }
    }

    /**
     * The page number is put first, so a "page" entry in selectedFilters would override it. For
     * example, with page 3 and a selected color filter the request holds page=3 plus that filter.
     */
    fun loadNextPage() {
        val filters = buildMap {
            put("page", page.toString())
            putAll(selectedFilters)
        }
        launchAsync(dispatcherProvider.io()) {
            fetchProducts(subcategoryId, filters)
        }
    }

    /**
     * Stores the selection and refetches from page 1 without a "page" key, then calls
     * showEmptyState on the view once the fetch has finished.
     */
    fun applyFilters(filters: Map<String, String>) {
        selectedFilters.clear()
        selectedFilters.putAll(filters)
        launchAsync(dispatcherProvider.io()) {
            reloadProducts(filters)
            withContext(dispatcherProvider.main()) {
                view?.showEmptyState()
            }
        }
    }

    /**
     * Clears both the chosen values and the known choices before loading. With no choices left,
     * loadProducts takes its fetching branch unless the car is required or products are still
     * held.
     */
    fun resetFilters() {
        selectedFilters.clear()
        filterChoices.clear()
        view?.showPreloader(0)
        view?.clearFilters()
        loadProducts()
    }

    /**
     * Calls history.loadFilters on io and does not use its result.
     */
    fun clearHistory() {
        launchAsync(dispatcherProvider.io()) {
            history.loadFilters()
        }
    }

    /**
     * Each selected choice in a group yields one entry. Its source is looked up by the choice
     * value in selections and falls back to type. Its titles string joins the titles of every
     * selected choice in the same group. For example, a group with selected "Red" and "Blue"
     * yields two entries, both with titles "Red,Blue".
     */
    fun buildFilterSelections(
        value: List<List<FilterChoiceUiModel>>,
        selections: Map<String, FilterTrackingType>,
        type: FilterTrackingType
    ): List<FilterSelectionUI> =
        value.flatMap { group ->
            group.filter { it.isSelected }.map { model ->
                val source = selections[model.choice.value]?.value ?: type.value
                val titles = group.filter { it.isSelected }
                    .mapNotNull { it.choice.title }
                    .filterNot { it.isBlank() }
                    .joinToString(",")
                FilterSelectionUI(source, titles, model.data.alias)
            }
        }

    fun getAllProducts(): List<ShortProductUi> = productResults?.all ?: emptyList()

    /**
     * Resetting page here makes the response take the first-page path in onProductsLoaded.
     */
    suspend fun reloadProducts(filters: Map<String, String>) {
        page = 1
        fetchProducts(subcategoryId, filters)
    }

    /**
     * Branches in order: a required but missing car shows empty state 0. Held products are
     * redisplayed without a request. With no filter choices known, the first page is fetched with
     * the current selection. Otherwise filters exist but produced nothing, so empty state 2 is
     * shown.
     */
    fun loadProducts() {
        if (isCarRequired()) {
            view?.showEmpty(0)
        } else if (getAllProducts().isNotEmpty()) {
            displayProducts()
        } else if (filterChoices.isEmpty()) {
            subcategoryId = subcategoryIdExtra.toLong()
            launchAsync(dispatcherProvider.io()) {
                reloadProducts(selectedFilters)
            }
        } else {
            view?.showEmpty(2)
        }
    }

    /**
     * Inserts each slash banner at its position, or appends it if the position is past the current
     * end. Banners go in set order, so an earlier insert shifts later positions. For example,
     * products [p0,p1,p2] and a banner at 1 give [p0,B,p1,p2].
     */
    fun buildProductItems(): List<Any> {
        val products = getAllProducts()
        return buildList {
            addAll(products)
            for (slashBanner in slashBanners) {
                if (slashBanner.position < size) {
                    add(slashBanner.position, slashBanner)
                } else {
                    add(slashBanner)
                }
            }
            // Without a brand filter no brand section is added
            val brandChoices = filterChoices["brand"] ?: return@buildList
            val selectedBrands = brandChoices.filter { it.isSelected }.map { it.choice.value }
            // Index of the first product whose brand is not selected. For brands [x,x,y] with x
            // selected this is 2, so a section goes before p2. When no brand is selected the index
            // is 0 and no section is added; when every product matches it is -1 and none is added
            // either.
            val brandSectionIndex = products.indexOfFirst { !selectedBrands.contains(it.brandId) }
            if (brandSectionIndex > 0) {
                // The product is found by identity in the built list, because banner inserts have
                // moved it from its index in products.
                add(indexOfFirst { it === products[brandSectionIndex] }, ProductAdapterItem.ProductBrandSection())
            }
        }
    }

    /**
     * Flips the choice at idx; an idx outside the list changes nothing. The request is built from
     * all filter groups with the brand group replaced. The view is asked to track the selection as
     * a header action and then to apply it.
     */
    fun toggleChoice(idx: Int) {
        val modifiedChoices = brandFilterChoices.mapIndexed { i, choice ->
            if (i == idx) {
                choice.copy(isSelected = choice.isSelected.not())
            } else {
                choice
            }
        }
        brandFilterChoices = modifiedChoices
        val updatedFilters =
            filterChoices.mapValues { if (it.key == "brand") brandFilterChoices else it.value }
        val (queryParams, filterValues) = buildFilterRequest(updatedFilters)
        view?.handleFilterAction(
            FilterAction.TrackFilterSelection(listOf(brandFilterChoices), FilterTrackingType.HEADER)
        )
        view?.handleFilterAction(FilterAction.ApplyFilters(queryParams, filterValues))
    }

    /**
     * Builds query parameters and a list of regex fragments from the selected choices of every
     * group. Type and alias come from the group's first entry. The index counts selected entries,
     * including a selected AllChoice that is skipped. For example, MULTIPLE_CHOICE alias "color"
     * with selected r and g gives filters[color][0]=r and filters[color][1]=g.
     */
    fun buildFilterRequest(
        filters: Map<String, List<FilterChoiceUiModel>>
    ): Pair<Map<String, String>, MutableList<String>> {
        val query = mutableMapOf<String, String>()
        val filterValues = mutableListOf<String>()

        filters.values.forEach { choices ->
            val filterData = choices.first().data
            val type = filterData.type
            val alias = filterData.alias

            choices.asSequence()
                .filter(FilterChoiceUiModel::isSelected)
                .map(FilterChoiceUiModel::choice)
                .forEachIndexed { index, choiceType ->
                    when (choiceType) {
                        is ChoiceTypeUi.AllChoice -> Unit
                        else -> when (type) {
                            FilterType.OPTIONAL_REQUIREMENT -> {
                                // An optional requirement is keyed by the choice value itself,
                                // with "1" as its value.
                                query["filters[" + choiceType.value + "]"] = "1"
                                filterValues.add(choiceType.value)
                            }

                            FilterType.MULTIPLE_CHOICE -> {
                                query["filters[$alias][$index]"] = choiceType.value
                                // Pattern.quote makes the value match literally inside the
                                // fragments built below.
                                val quotedValue = Pattern.quote(choiceType.value)
                                // The alias tests run in this order and the first match decides
                                // the fragment shape, so a new alias prefix must be placed before
                                // any broader prefix that also matches it.
                                if (alias.startsWith("423")) {
                                    filterValues.add(quotedValue + "l")
                                } else if (alias == "7-30001") {
                                    filterValues.add("$quotedValue ")
                                } else if (alias.startsWith("500") || alias.startsWith("563") || alias.startsWith(
                                        "490"
                                    )
                                ) {
                                    filterValues.add("([^|\\n]+[(" + quotedValue + ")])+(\\s)")
                                } else if ((alias.startsWith("67"))) {
                                    filterValues.add(quotedValue + "A")
                                } else if (alias.startsWith("437")
                                    || alias.startsWith("2593")
                                ) {
                                    choiceType.title?.let { filterValues.add(Pattern.quote(it)) }
                                } else if (alias.startsWith("200")
                                    || alias.startsWith("290")
                                    || alias.startsWith("289")
                                    || alias.startsWith("203")
                                    || alias.startsWith("6")
                                    || alias.startsWith("92")
                                    || alias.startsWith("199")
                                    || alias.startsWith("274")
                                ) {
                                    filterValues.add(
                                        "([^|\\n]+[(" + quotedValue + ")]\\d)+(\\w+)"
                                    )
                                } else if (alias != "7-209") {
                                    if (alias == "brand") {
                                        // brand selections are sent as query parameters only
                                    } else {
                                        filterValues.add(quotedValue)
                                    }
                                }
                            }

                            FilterType.RADIO, FilterType.SPINNER_CHOICE -> {
                                // Single-value types share one key, so a later selected choice
                                // overwrites an earlier one.
                                query["filters[$alias]"] = choiceType.value
                                choiceType.title?.let { filterValues.add(Pattern.quote(it)) }
                            }

                            FilterType.CHECKBOX -> {
                                // Checkbox keys are indexed like multiple choice, but the fragment
                                // is the quoted title rather than the value.
                                query["filters[$alias][$index]"] = choiceType.value
                                choiceType.title?.let { filterValues.add(Pattern.quote(it)) }
                            }

                            else -> Unit
                        }
                    }
                }
        }
        // Query parameters are returned as a read-only copy; the value list is returned as built.
        val queryParams = query.toMap()
        return Pair(queryParams, filterValues)
    }

    /**
     * Because page is still 1 while the first page loads, that load shows the full-screen
     * preloader, and later pages show the page-loading indicator. Hiding clears both.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (page != 1) {
                view?.showPageLoading()
            } else {
                view?.showPreloader(0)
            }
        } else {
            view?.hidePreloader(0)
            view?.hidePageLoading()
        }
    }

    /**
     * Builds the click handler and hands it to the view's showRetry on main. It returns that
     * call's result, or null when there is no view. The handler throws IllegalStateException for
     * link types other than the three handled.
     */
    suspend fun setDisclaimerLink(link: ActionableLink): Unit? {
        val onLinkClick: () -> Unit = {
            when (link.type) {
                TypeLink.INTERNAL -> {
                    // The variables are copied into a HashMap because a Bundle accepts only
                    // Serializable map values.
                    val bundle = bundleOf(
                        "page" to link.info?.id,
                        "title" to link.info?.title,
                        "page_variables" to HashMap(link.info?.variables ?: emptyMap())
                    )
                    view?.openScreen("de.lanvivex.aboutpage.fragment.info.InfoPageFragment", bundle)
                }

                TypeLink.EXTERNAL -> {
                    // Nothing opens when the link has no url.
                    link.info?.url?.let { url ->
                        ChromeTabLauncher.launchWithContext(applicationContextOf(this), url)
                    }
                }

                TypeLink.DEEPLINK -> {
                    link.info?.url?.let { url ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // NEW_TASK is needed because the activity is started from the application
                        // context rather than from an activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        FragmentNavigator.launchActivity(
                            applicationContextOf(this),
                            "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
                            intent
                        )
                    }
                }

                else -> throw IllegalStateException("Undefined type")
            }
        }
        return withContext(dispatcherProvider.main()) {
            view?.showRetry(onLinkClick)
        }
    }

    /**
     * Every response, first or later, is tracked as an item-list view with the category and
     * subcategory ids before it is dispatched by page.
     */
    fun onProductsLoaded(result: ProductsResult) {
        result.products?.let { products ->
            eventSink().track(
                ViewItemListEvent(productItemMapper.convertAll(products), categoryId, subcategoryId)
            )
        }
        if (page == 1) {
            onFirstPageLoaded(result)
            return
        }
        onNextPageLoaded(result)
    }

    /**
     * Only a first-page failure clears the list and picks an empty state: 0 when no car id was
     * resolved, 2 when filters exist, otherwise 1. Later-page failures keep what is already shown.
     */
    fun onProductsError() {
        if (page == 1) {
            productResults = null
            slashBanners.clear()
            if (carId == 0L) {
                view?.showEmpty(0)
            } else if (filterChoices.isNotEmpty()) {
                view?.showEmpty(2)
            } else {
                view?.showEmpty(1)
            }
        }
    }

    /**
     * True only when no car is selected and the subcategory cannot list products without one.
     */
    fun isCarRequired(): Boolean =
        carId == -1L && !subcategoryData.hasProductsWithoutCar

    /**
     * Loading is shown on main, the request runs in the caller's context, and either outcome is
     * handled on main before loading is hidden. The success value is cast to ProductsResult.
     */
    suspend fun fetchProducts(subcategoryId: Long, filters: Map<String, String>) {
        withContext(dispatcherProvider.main()) {
            setLoading(true)
        }
        productsUseCase.loadProductsBySubcategory(subcategoryId, carId, filters)
            .onSuccess { result ->
                withContext(dispatcherProvider.main()) {
                    onProductsLoaded(result as ProductsResult)
                    setLoading(false)
                }
            }
            .onFailure {
                withContext(dispatcherProvider.main()) {
                    onProductsError()
                    setLoading(false)
                }
            }
    }

    /**
     * The when is used as a value, so it must cover every FiltersUi subtype, and a new subtype
     * needs a case here.
     */
    fun resolveFilterType(filter: FiltersUi): FilterType =
        when (filter) {
            is FiltersUi.Checkbox -> FilterType.CHECKBOX
            is FiltersUi.MultipleChoice -> FilterType.MULTIPLE_CHOICE
            is FiltersUi.OptionalRequirement -> FilterType.OPTIONAL_REQUIREMENT
            is FiltersUi.Radio -> FilterType.RADIO
            is FiltersUi.SpinnerChoice -> FilterType.SPINNER_CHOICE
            is FiltersUi.Generic -> FilterType.GENERIC
        }

    /**
     * Writes into filterChoices in place and replaces any group with the same alias. The AllChoice
     * entry is selected when no real choice is. Every entry carries the filter's shared data with
     * the resolved type.
     */
    fun addFilterChoices(filters: List<FiltersUi>) {
        val choicesByAlias = filterChoices
        for (filter in filters) {
            val type = resolveFilterType(filter)
            val choiceModels = buildList {
                // Image filters have no "all" entry
                if (filter.choices.none { it is ChoiceTypeUi.ImageTextChoice }) {
                    val allSelected = filter.choices.none { it.selected }
                    add(
                        FilterChoiceUiModel(
                            ChoiceTypeUi.AllChoice(allSelected),
                            allSelected,
                            FilterData(filter.alias, filter.isMain, filter.title, filter.description, filter.imageUrl, type)
                        )
                    )
                }
                for (choice in filter.choices) {
                    add(
                        FilterChoiceUiModel(
                            choice,
                            choice.selected,
                            FilterData(filter.alias, filter.isMain, filter.title, filter.description, filter.imageUrl, type)
                        )
                    )
                }
            }
            choicesByAlias += filter.alias to choiceModels
        }
    }

    /**
     * Tracks the banner's position and shows the preloader before resolving the link. The
     * preloader is hidden again if there is no link.
     */
    fun onSlashBannerClick(slashBanner: ProductAdapterItem.SlashCydeNix) {
        eventSink().track(SlashBannerClick(slashBanner.position))
        view?.showPreloader(0)
        slashBanner.infoLink?.let { linkUI ->
            openInfoLink(linkUI)
        } ?: view?.hidePreloader(0)
    }

    /**
     * Clears first, so groups missing from the new response do not survive.
     */
    fun updateFilters(filters: List<FiltersUi>) {
        filterChoices.clear()
        addFilterChoices(filters)
    }

    /**
     * Internal links open a dialog page keyed by the target number, and external links are passed
     * to showTitle. Those two branches hide the preloader; the deeplink and unknown branches leave
     * it to the view. Unknown links fall back to the raw url of the input.
     */
    fun openInfoLink(linkInfo: LinkUI) {
        when (val result = LinkResolver().resolveLink(linkInfo)) {

            is LinkResolver.ResolvedLink.InternalLink -> {
                view?.hidePreloader(0)
                val bundleArguments = bundleOf(
                    "page" to result.targetNumber,
                )
                view?.openScreen("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundleArguments)
            }

            is LinkResolver.ResolvedLink.ExternalLink -> {
                view?.hidePreloader(0)
                view?.showTitle(result.url)
            }

            is LinkResolver.ResolvedLink.DeeplinkLink -> {
                view?.openInternalDeeplink(result.url)
            }

            is LinkResolver.ResolvedLink.UnknownLink -> {
                view?.openInternalDeeplink(linkInfo.url)
            }
        }
    }
}
