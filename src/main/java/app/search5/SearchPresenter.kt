/*
 * Runs a product search screen. It turns typed queries and autocomplete picks into SearchAction2
 * values, may hold one back behind an add-a-car prompt, runs paged searches, and pushes results,
 * filters, popular-product suggestions, autocomplete and history lists to the view. Input enters
 * through onSearchAction; requiresCar decides whether the action waits in carAction for handleCar
 * to replay it, otherwise showSearch dispatches it. startSearch resets paging, and loadProducts
 * calls the search service on the IO dispatcher and hands each successful page to
 * applySearchResult and showProducts on the main dispatcher. Paging, results and filter state live
 * in presenter fields that later calls read, while search, containsTyre, userCar and articleId are
 * written from IO coroutines.
 */
package app.search5

import android.os.Bundle
import android.util.SparseArray
import androidx.core.os.bundleOf
import app.analytics7.CartAddAction
import app.analytics7.SearchAction
import app.analytics7.SearchPopularAction
import app.analytics7.SearchProductsAction
import app.autocomplete.SearchHistoryStorage
import app.basket.list2.BasketAction
import app.cars2.CarRepository
import app.cars2.UserCarRepository
import filter.FilterType
import analytics.events6.CartAddEvent2
import app.cartusecase.CartUseCase
import app.core2.BasePresenter
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import app.filter.analytics.FilterApplyEvent
import app.filter.analytics.FilterEventModel
import app.filter.analytics.FilterDisplayEvent
import app.filter.tracking.EmptyFilteredSearchEvent
import app.filter.tracking.FilterTrackingType
import app.filterhistory.HistoryFilterRepository
import app.resources3.StringIds
import app.screen.ScreenInfo2
import app.search.action.PopularProductAction
import listing.ListingAutocompleteModel
import app.search.state.CarModalResult
import app.search.state.SearchAction2
import app.search.state.SearchRequest2
import app.search.state.SearchUserAction
import product3.PopularProductUiModel
import experimentation.AutocompleteMode
import app.search4.ProductSearchService
import app.tracking.Error404SearchViewTracker
import app.tracking.events2.SearchAldeViaClosedEvent
import app.tracking.events2.SearchAldeViaShownEvent
import app.tracking.events2.SearchEvent2
import app.tracking.events2.ViewItemListEvent
import app.tracking.product.ProductClickTracker
import app.impression2.ProductImpressionEvent
import app.ui.LinkResolver
import app.usecase.ProductDataSource
import autocomplete3.SearchAutocompleteLegacyService
import autocomplete3.SearchAutocompleteService
import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cart.data.result.AddedCartResult
import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.TopProductsForCarResult
import de.lanvivex.domain.screenconfig.screens.NoCarListing
import de.lanvivex.domain.screenconfig.screens.Plus
import de.lanvivex.domain.screenconfig.screens.Search
import de.lanvivex.domain.search.data.SearchResult
import de.lanvivex.domain.search.data.SearchType
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.product.legacy.history.FilterSelectionUI
import de.lanvivex.product.legacy.history.UIFiltersRequest
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapperImpl
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.filters.data.FilterData
import de.lanvivex.search.data.model.autocomplete.AutocompleteCategoryAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteCategoryLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel
import de.lanvivex.search.mapper.ShortProductUiToPopularProductUiModelMapper
import de.lanvivex.search.mapper.ShortProductUiToPopularProductUiModelMapperImpl
import de.lanvivex.tracker.action.ProductItemAction
import de.lanvivex.ui.component.button.BasketButton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers
import screenconfig.ScreenConfigFetcher

/**
 * Collaborators come in through the constructor, and dispatcherProvider defaults to
 * DefaultDispatcherProvider. Every launch and withContext below picks its io, main or default
 * dispatcher from that provider.
 */
class SearchPresenter(
    private val history: HistoryFilterRepository,
    private val searchHistoryLocalStorage: SearchHistoryStorage,
    private val searchInteractor: ProductSearchService,
    private val autocompleteInteractor: SearchAutocompleteService,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : BasePresenter<SearchView2>(),
    SearchScreenContract {
    /**
     * The flag lives in the companion, so every presenter instance shares one value. Once it is
     * true, requiresCar returns false for all later actions, and nothing in this class sets it
     * back to false.
     */
    companion object {
        // Set once the user was asked to add a car before searching
        var carAddFlowFlag: Boolean = false
    }

    /**
     * Holds filter choices keyed by filter alias. buildFilters clears and refills this same map
     * instance, and it is the object handed to view.showFilters.
     */
    override val filters: MutableMap<String, List<FilterChoiceUiModel>> = mutableMapOf()
    /**
     * Holds request parameters in the form prepareFiltering builds, for example
     * "filters[brand][0]" to a choice value. They are sent with every search page, and resetSearch
     * empties them.
     */
    override var selectedFilters: Map<String, String> = emptyMap()

    /**
     * Read from the screen argument "ARG_CATEGORY_ID" and 0 when absent. Here it only feeds
     * FilterApplyEvent.
     */
    private val categoryId: Int by argument("ARG_CATEGORY_ID", 0)

    /**
     * The 1-based number of the next page to request. startSearch and applyFilterSelection set it
     * to 1, and each successful page increments it.
     */
    private var pageNumber = 1
    /**
     * Starts at 10 until the first result arrives, then becomes pagination.totalPages, or 1
     * without pagination. For example, with 3 total pages, loading page 3 leaves pageNumber at 4,
     * and loadNextPage then returns without a request.
     */
    private var totalPages = 10
    /**
     * Keyed by SearchType ordinal; a stored entry marks that the type has already shown a page.
     * SparseArray.get returns null both for a missing key and for a stored null, so a page stored
     * with null pagination reads as not yet shown.
     */
    private val pages = SparseArray<PaginationUI?>()

    /**
     * Set from the request in startSearch, possibly switched by applyFilterSelection, and then
     * overwritten by the searchType the server returns in applySearchResult.
     */
    private var type: SearchType = SearchType.SUITABLE
    private var query = ""

    /**
     * Stays true until showProducts renders the first page of a search. It chooses between the
     * full-screen preloader with showResults and the page loader with addResults.
     */
    private var firstLoad = true
    /**
     * Collects the products of every page since the last resetSearch, so restoreState and
     * trackLoadedProducts see the whole list, not one page.
     */
    private val loaded = mutableListOf<ShortProductUi>()

    /**
     * The tracking form of the popular products. It is replaced together with result in
     * loadTopProducts, and product ids are matched between the two lists.
     */
    private var productItems: List<ProductItemAction> = emptyList()
    /**
     * The popular-product rows last sent to showSuggestions. Basket updates rebuild this list with
     * one changed row rather than mutating items.
     */
    private var result: List<PopularProductUiModel> = emptyList()
    /**
     * The choices of the "brand" filter shown as categories. filterItemSelected toggles entries
     * here and builds the filter request from them.
     */
    private var filteredProducts: List<FilterChoiceUiModel> = emptyList()

    /**
     * LazyThreadSafetyMode.NONE does no locking: each instance is built on first access, and two
     * threads reaching that first access together may each build one.
     */
    private val userCarRepository: UserCarRepository by lazy(LazyThreadSafetyMode.NONE) { CarRepository() }
    private val productsUseCase by lazy(LazyThreadSafetyMode.NONE) { ProductDataSource() }
    private val cartUseCase by lazy(LazyThreadSafetyMode.NONE) { CartUseCase() }
    private val configUseCase by lazy(LazyThreadSafetyMode.NONE) { ScreenConfigFetcher() }
    /**
     * Public, and used by searchAutocompleteLegacy, while searchAutocomplete uses the injected
     * autocompleteInteractor.
     */
    val autocompleteUseCase by lazy(LazyThreadSafetyMode.NONE) { SearchAutocompleteLegacyService() }

    private val productItemActionMapper by lazy(LazyThreadSafetyMode.NONE) { ShortProductUiToProductItemActionMapperImpl() }
    val popularProductMapper by lazy(LazyThreadSafetyMode.NONE) { ShortProductUiToPopularProductUiModelMapperImpl() }

    /**
     * The screen configuration built in onCreated. While it is still null, requiresCar returns
     * false and showAldeViaIfNeeded shows nothing.
     */
    private var search: Search? = null
    override var totalRecords: Int = 0
    override var userCar: UserCarUI? = null
    /**
     * The pagination of the last successful page, reused by restoreState when the loaded list is
     * shown again.
     */
    private var pagination: PaginationUI? = null
    /**
     * The id of the user's car, written by UserCarCollector and sent with every search request; it
     * is null when there is no car.
     */
    private var articleId: Long? = null
    /**
     * The action held while the add-car prompt is open. handleCar reads it once and clears it.
     */
    private var carAction: SearchAction2? = null
    /**
     * True when the last history list shown had a TYRE entry. getQueryType uses it only when
     * checkIsTyre is set, to send a submitted query to the tyre screen.
     */
    private var containsTyre: Boolean = false

    /**
     * Builds one FilterSelectionUI for each selected choice across all groups. The first field
     * comes from filterSelections, keyed by the choice's value, and falls back to
     * filterType.value.
     */
    private fun getSelections(
        filters: List<List<FilterChoiceUiModel>>,
        filterSelections: Map<String, FilterTrackingType>,
        filterType: FilterTrackingType,
    ): List<FilterSelectionUI> {
        val selections = mutableListOf<FilterSelectionUI>()
        filters.forEach { list ->
            selections.addAll(
                list
                    .filter { it.isSelected }
                    .run {
                        // Inside run the receiver is the group's selected choices, so mapNotNull
                        // below joins the titles of all selected choices in the group. For
                        // example, with A and B selected there are two entries, both with "A,B".
                        map { filter ->
                            val value = filterSelections
                                .get(filter.choice.value)
                                ?.value
                                ?: filterType.value
                            FilterSelectionUI(
                                value,
                                mapNotNull { it.choice.title }
                                    .filter { it.isNotBlank() }
                                    .joinToString(","),
                                filter.data.alias,
                            )
                        }
                    },
            )
        }
        return selections
    }

    /**
     * DEFAULT marks the row LOADING, adds the product to the cart on IO, and then sets IN_CART or
     * goes back to DEFAULT. IN_CART opens the cart screen. Any other state, such as LOADING during
     * a pending request, does nothing, so repeated taps send no second request.
     */
    fun handleBasketClick(basket: PopularProductAction.BasketAddAction) {
        when (basket.item.basketState) {
            BasketButton.BasketButtonState.DEFAULT -> {
                // indexOf compares by equals. The position is captured before the request and
                // reused when the response arrives, so it refers to whatever row sits there then;
                // -1 changes no row.
                val position = result.indexOf(
                    basket.item
                )
                result = buildResultItems(
                    basketState = BasketButton.BasketButtonState.LOADING,
                    position = position,
                )
                view?.showSuggestions(result)
                launch(dispatcherProvider.io()) {
                    val response = cartUseCase.addToCart(basket.item.productId, basket.item.qty)
                    // result and the view are only touched after returning to the main dispatcher.
                    withContext(dispatcherProvider.main()) {
                        response
                            .onSuccess {
                                result = buildResultItems(BasketButton.BasketButtonState.IN_CART, position)
                                view?.showSuggestions(result)
                                // The cart add is tracked only when the request succeeded.
                                trackCartAdd(productItems, basket)
                            }
                            .onFailure {
                                result = buildResultItems(BasketButton.BasketButtonState.DEFAULT, position)
                                view?.showSuggestions(result)
                            }
                    }
                }
            }
            BasketButton.BasketButtonState.IN_CART -> {
                // Passes the cart fragment's class name with an empty bundle.
                view?.openSearch(
                    "de.lanvivex.cart.ui.fragment.cart.CartFragment",
                    bundleOf(),
                )
            }
            else -> {}
        }
    }

    /**
     * Copies result with only the row at position given the new basketState; other rows stay the
     * same objects. For example, position 2 in four rows changes only the third row, and a
     * position outside the list changes nothing.
     */
    private fun buildResultItems(
        basketState: BasketButton.BasketButtonState,
        position: Int,
    ): List<PopularProductUiModel> {
        return result.mapIndexed { index, item ->
            if (index == position) {
                item.copy(basketState = basketState)
            } else {
                item
            }
        }
    }

    /**
     * Finds the tracking action whose id equals the product id and tracks it with the quantity set
     * to the row's qty. Without a match nothing is tracked.
     */
    fun trackCartAdd(actions: List<ProductItemAction>, action: PopularProductAction.BasketAddAction) {
        val productAction = actions.firstOrNull { it.id.toLong() == action.item.productId }
        if (productAction != null) {
            val fromBlock = productAction.fromBlock
            val quantity = action.item.qty
            val cartAddAction = CartAddAction(productAction.copy(quantity = quantity), fromBlock = fromBlock)
            tracker.track(CartAddEvent2(cartAddAction))
        }
    }

    /**
     * Case-insensitive "OE" plus M or N, optional whitespace, then at least one non-space
     * character, anywhere in the text. "OEN 123" and "oem5" match, while "OEM" alone does not.
     */
    fun isOemNumber(query: String): Boolean = Regex("(?i)OE[MN]\\s*\\S+").containsMatchIn(query)

    /**
     * The checks run in order, so the first match wins. For example, "OEN 5" is OEN even with a
     * car, and a query becomes TYRE only when checkIsTyre is set and containsTyre is true.
     */
    fun getQueryType(
        query: String,
        checkIsTyre: Boolean,
    ): SearchType =
        when {
            query.isBlank() -> SearchType.EMPTY
            isOemNumber(query) -> SearchType.OEN
            checkIsTyre && containsTyre -> SearchType.TYRE
            userCar != null -> SearchType.SUITABLE
            else -> SearchType.NO_CAR
        }

    /**
     * Called when the add-car modal closes. The parameter named result shadows the suggestions
     * field of the same name inside this method.
     */
    override fun handleCar(result: CarModalResult) {
        tracker.track(SearchAldeViaClosedEvent())
        // The held action is read and cleared before dispatch, so a second close callback cannot
        // replay it.
        val carAction = this.carAction
        this.carAction = null
        when {
            carAction == null -> {
                // Without a held action, a non-blank toolbar query is run as a NO_CAR search, and
                // a blank one does nothing.
                result.toolbarQuery
                    .takeIf { it.isNotBlank() }
                    ?.let {
                        showSearch(
                            SearchAction2.RunSearch(
                                SearchRequest2(it, SearchType.NO_CAR)
                            )
                        )
                    }
            }

            carAction is SearchAction2.RunSearch -> {
                // A NO_CAR request becomes SUITABLE only when a car was actually added in the
                // modal. fromPagination is forced to false so that startSearch resets old
                // results even for NON_SUITABLE.
                val requestType = when {
                    result.carAdded && carAction.request.type == SearchType.NO_CAR -> SearchType.SUITABLE
                    else -> carAction.request.type
                }
                showSearch(
                    SearchAction2.RunSearch(
                        carAction.request.copy(type = requestType, fromPagination = false)
                    )
                )
            }

            else -> showSearch(carAction)
        }
    }

    /**
     * Tracks a search event and then dispatches on the action type. The tracked type is the
     * field's value at this point, which startSearch only replaces later for RunSearch.
     */
    fun showSearch(action: SearchAction2) {
        val builder = SearchAction.SearchActionBuilder()
            .setSearchQuery(action.label())
            .setSearchType(type.name)
        // Falls back to an empty ScreenInfo2 when no view is attached, so the event is still
        // tracked.
        val screenInfo = view?.getTracker() ?: ScreenInfo2()
        val searchAction = builder.setScreen(screenInfo).build()
        tracker.track(SearchEvent2(searchAction))
        when (action) {
            is SearchAction2.OpenTyres -> view?.showSelectedItem()
            is SearchAction2.NavigateProduct -> {
                val model = action.item
                view?.showAutocomplete(model)
                // The LEGACY variant stores title, articleId and type. Any other variant,
                // including a null variant without a view, requires a ListingAutocompleteModel and
                // throws otherwise.
                val historyModel: IAutocompleteUiModel = when (view?.autocompleteVariant()) {
                    AutocompleteMode.LEGACY ->
                        AutocompleteHistoryLegacyUiModel(model.title, model.articleId, model.autocompleteType)
                    else -> {
                        if (model !is ListingAutocompleteModel) {
                            throw IllegalArgumentException("Must support subcategory")
                        }
                        AutocompleteHistoryAbTestUiModel(
                            model.title,
                            model.articleId,
                            model.autocompleteType,
                            model.subcategory,
                        )
                    }
                }
                // Saving runs on IO and is not awaited, so the navigation above does not wait for
                // it.
                saveToHistory(historyModel)
            }
            is SearchAction2.NavigateListing -> {
                val model = action.item
                // A listing needs both a ListingAutocompleteModel and a non-null subcategory;
                // either missing throws before the view is told anything.
                if (model !is ListingAutocompleteModel) {
                    throw IllegalArgumentException("Must include subcategory for listing type")
                }
                view?.showSubcategory(model.subcategory ?: throw IllegalStateException("Required for listing type"))
                val historyModel: IAutocompleteUiModel = when (view?.autocompleteVariant()) {
                    AutocompleteMode.LEGACY ->
                        AutocompleteHistoryLegacyUiModel(model.title, model.articleId, model.autocompleteType)
                    else ->
                        AutocompleteHistoryAbTestUiModel(
                            model.title,
                            model.articleId,
                            model.autocompleteType,
                            model.subcategory,
                        )
                }
                saveToHistory(historyModel)
            }
            is SearchAction2.RunSearch -> {
                // The view gets the type and the raw query before startSearch, which may strip an
                // OEN prefix from the query it sends.
                view?.showSearchType(action.request.type, action.request.query)
                startSearch(action.request)
                // History keeps the query as typed, with no articleId and type OTHER.
                val historyModel: IAutocompleteUiModel = when (view?.autocompleteVariant()) {
                    AutocompleteMode.LEGACY ->
                        AutocompleteHistoryLegacyUiModel(action.request.query, null, AutocompleteType.OTHER)
                    else ->
                        AutocompleteHistoryAbTestUiModel(action.request.query, null, AutocompleteType.OTHER, null)
                }
                saveToHistory(historyModel)
            }
        }
    }

    /**
     * Only this path checks containsTyre. For example, a submitted "winter" while the last history
     * list had a tyre entry opens the tyre screen instead of searching.
     */
    fun createQueryAction(query: String): SearchAction2 {
        val queryType = getQueryType(query, true)
        return when (queryType) {
            SearchType.TYRE -> SearchAction2.OpenTyres(query)
            else -> SearchAction2.RunSearch(SearchRequest2(query, queryType))
        }
    }

    /**
     * A positive articleId opens the product directly. A null or 0 id runs a text search for the
     * title, classified without the tyre check.
     */
    fun createProductAction(model: IAutocompleteUiModel): SearchAction2 {
        val articleId = model.articleId
        if (articleId != null && articleId > 0L) {
            return SearchAction2.NavigateProduct(model)
        }
        val queryType = getQueryType(model.title, false)
        return SearchAction2.RunSearch(SearchRequest2(model.title, queryType))
    }

    /**
     * Maps the picked autocomplete type to an action; PRODUCT, TRADE_NUMBER and OTHER share
     * createProductAction.
     */
    fun createAutocompleteAction(model: IAutocompleteUiModel): SearchAction2 =
        when (model.autocompleteType) {
            AutocompleteType.PRODUCT,
            AutocompleteType.TRADE_NUMBER -> createProductAction(model)
            AutocompleteType.LISTING -> {
                // A listing without a ListingAutocompleteModel or without a subcategory falls back
                // to a text search for its title.
                val subcategoryModel = model as? ListingAutocompleteModel
                if (subcategoryModel != null && subcategoryModel.subcategory != null) {
                    SearchAction2.NavigateListing(model)
                } else {
                    SearchAction2.RunSearch(SearchRequest2(model.title, getQueryType(model.title, false)))
                }
            }
            AutocompleteType.TYRE -> SearchAction2.OpenTyres(model.title)
            AutocompleteType.OTHER -> createProductAction(model)
        }

    /**
     * The type is fixed to NON_SUITABLE, with no query classification.
     */
    fun createNonSuitableAction(query: String): SearchAction2.RunSearch =
        SearchAction2.RunSearch(SearchRequest2(query, SearchType.NON_SUITABLE))

    /**
     * The action is built before the car check, so handleCar later replays exactly this action
     * with the type decided now.
     */
    override fun onSearchAction(action: SearchUserAction) {
        val searchAction = when (action) {
            is SearchUserAction.Submit -> createQueryAction(action.query)
            is SearchUserAction.AutocompleteClick -> createAutocompleteAction(action.model)
            is SearchUserAction.NonSuitable -> createNonSuitableAction(action.query)
        }
        if (requiresCar(action)) {
            requestCar(searchAction)
            return
        }
        showSearch(searchAction)
    }

    /**
     * Returns true only when the flag is unset, the config is loaded with
     * isAddingCarBeforeSearchEnabled, no car is known, and the action needs a car. Submit and
     * NonSuitable have no autocomplete type, so they always count as needing one.
     */
    fun requiresCar(action: SearchUserAction): Boolean {
        val autocompleteType = (action as? SearchUserAction.AutocompleteClick)?.model?.autocompleteType
        // Listings and tyres can be opened without a car
        val needsCar = when (autocompleteType) {
            AutocompleteType.LISTING, AutocompleteType.TYRE -> false
            else -> true
        }
        if (!carAddFlowFlag) {
            val search = search
            if (search != null && search.isAddingCarBeforeSearchEnabled && userCar == null && needsCar) {
                return true
            }
        }
        return false
    }

    /**
     * Setting the shared flag here means the prompt is requested at most once across all later
     * actions.
     */
    fun requestCar(action: SearchAction2) {
        carAction = action
        carAddFlowFlag = true
        trackAldeViaShown()
        showAldeViaIfNeeded()
    }

    fun trackAldeViaShown() {
        tracker.track(SearchAldeViaShownEvent())
    }

    /**
     * Shows the held action's label only while a car is still missing and the config asks for a
     * car before searching.
     */
    override fun showAldeViaIfNeeded() {
        val action = carAction
        if (action != null && userCar == null) {
            val search = search
            if (search != null && search.isAddingCarBeforeSearchEnabled) {
                view?.showQuery(action.label())
            }
        }
    }

    override fun onProductAction(action: PopularProductAction) {
        when (action) {
            is PopularProductAction.HazardClick -> {
                // hazards may be null, in which case the bundle carries a null title.
                val hazards = action.item.hazards
                val bundle = bundleOf(
                    "hazard_info_title" to hazards?.title,
                    "hazard_product_id" to action.item.productId,
                )
                view?.openSearch("de.lanvivex.product.ui.fragment.hazard.HazardFragment", bundle)
            }
            is PopularProductAction.ProductClick -> {
                // Tracking only happens when a matching tracking action exists; navigation happens
                // either way.
                productItems
                    .firstOrNull { it.id.toLong() == action.item.productId }
                    ?.let { tracker.track(ProductClickTracker(it, null, null)) }
                val bundle = bundleOf(
                    "productId" to action.item.productId,
                    "productIsTyre" to action.item.isTyre,
                )
                view?.openSearch("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundle)
            }
            is PopularProductAction.BasketAddAction -> handleBasketClick(action)
            is PopularProductAction.LinkClick -> {
                // The link is resolved on the default dispatcher and handled on main. A link kind
                // other than internal or external throws inside this coroutine.
                launch(dispatcherProvider.main()) {
                    val link = withContext(dispatcherProvider.default()) { LinkResolver().resolveLink(action.link) }
                    when (link) {
                        is LinkResolver.ResolvedLink.InternalLink ->
                            view?.openSearch(
                                "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                                bundleOf("url" to link.targetNumber),
                            )
                        is LinkResolver.ResolvedLink.ExternalLink ->
                            view?.openSearch("browser", bundleOf("url" to link.url))
                        else -> throw IllegalStateException("Undefined link")
                    }
                }
            }
        }
    }

    /**
     * Prepends a header row with recentSearch to the stored entries. An empty store goes to the
     * history view instead, with no header.
     */
    override fun showHistory(recentSearch: String) {
        launch(dispatcherProvider.io()) {
            val historyItems = searchHistoryLocalStorage.loadHistory()
            if (historyItems.isEmpty()) {
                onHistoryEmpty()
                return@launch
            }
            val items = buildList<IAutocompleteUiModel> {
                add(AutocompleteCategoryAbTestUiModel(recentSearch, null, AutocompleteType.OTHER))
                addAll(historyItems)
            }
            // The header row is typed OTHER, so only stored entries can set containsTyre. The flag
            // is written on the IO dispatcher before the view update.
            containsTyre = items.any { it.autocompleteType == AutocompleteType.TYRE }
            withContext(dispatcherProvider.main()) { view?.showProducts(items) }
        }
    }

    // No stored searches: the history list is shown empty.
    private suspend fun onHistoryEmpty() {
        withContext(dispatcherProvider.main()) { view?.showHistory(emptyList<IAutocompleteUiModel>(), false) }
    }

    /**
     * Unlike showHistory there is no header row, and an empty store still goes to showProducts, as
     * an empty list.
     */
    override fun loadHistory() {
        launch(dispatcherProvider.io()) {
            val historyItems = searchHistoryLocalStorage.loadHistory()
            containsTyre = historyItems.any { it.autocompleteType == AutocompleteType.TYRE }
            withContext(dispatcherProvider.main()) { view?.showProducts(historyItems) }
        }
    }

    /**
     * The write is not awaited and no error is reported to the view.
     */
    fun saveToHistory(model: IAutocompleteUiModel) {
        launch(dispatcherProvider.io()) {
            searchHistoryLocalStorage.addToHistory(model)
        }
    }

    // The stored searches are dropped, and the screen shows the emptied list.
    fun clearHistory() {
        launch(dispatcherProvider.io()) {
            searchHistoryLocalStorage.clearHistory()
            withContext(dispatcherProvider.main()) { view?.showHistory(emptyList<IAutocompleteUiModel>(), false) }
        }
    }

    // The saved filter selection of the search is replaced by an empty one.
    fun clearFilterHistory() {
        launch(dispatcherProvider.io()) {
            // Uses the same "Filter" key as saveFilterHistory, with an empty selection list.
            history.saveFilters(UIFiltersRequest("Filter", emptyList()))
        }
    }

    /**
     * Flattens the groups into one list: a category row only when the group title is not empty,
     * followed by its items, each carrying the group's type. A failure shows the error state.
     */
    override fun searchAutocomplete(keyword: String) {
        launch(dispatcherProvider.io()) {
            autocompleteInteractor.search(keyword)
                .onSuccess { groups ->
                    val items = buildList<IAutocompleteUiModel> {
                        groups.forEach { group ->
                            if (group.title.length > 0) {
                                add(AutocompleteCategoryAbTestUiModel(group.title, null, group.type))
                            }
                            group.items.forEach { item ->
                                add(
                                    AutocompleteSearchAbTestUiModel(
                                        item.title,
                                        item.articleId,
                                        group.type,
                                        item.subcategory,
                                        item.imgUrl,
                                        item.count,
                                    )
                                )
                            }
                        }
                    }
                    withContext(dispatcherProvider.main()) { view?.showProducts(items) }
                }
                .onFailure {
                    withContext(dispatcherProvider.main()) { view?.showError() }
                }
        }
    }

    /**
     * The legacy list always adds a category row typed OTHER, even for an empty title. Item types
     * come from matching group.type to an AutocompleteType value, and an unknown value becomes
     * OTHER.
     */
    override fun searchAutocompleteLegacy(keyword: String) {
        launch(dispatcherProvider.io()) {
            autocompleteUseCase.searchAutocomplete(keyword)
                .onSuccess { groups ->
                    val items = buildList<IAutocompleteUiModel> {
                        groups.forEach { group ->
                            add(AutocompleteCategoryLegacyUiModel(group.title, null, AutocompleteType.OTHER))
                            group.items.forEach { item ->
                                val itemType = AutocompleteType.entries
                                    .firstOrNull { it.value == group.type }
                                    ?: AutocompleteType.OTHER
                                add(AutocompleteSearchLegacyUiModel(item.title, item.articleId, itemType))
                            }
                        }
                    }
                    withContext(dispatcherProvider.main()) { view?.showProducts(items) }
                }
                .onFailure {
                    withContext(dispatcherProvider.main()) { view?.showError() }
                }
        }
    }

    override fun processInitialFilters() {
        launch(dispatcherProvider.io()) {
            history.loadFilters()
        }
    }

    override fun preloadData() {
        // The car id (articleId) comes from UserCarCollector, which follows the repository.
        launch(dispatcherProvider.io()) {
            asyncTask { loadTopProducts() }
        }
    }

    /**
     * Needs a known car, and returns at once if the car flow has not yet emitted one. Cart items
     * and top products are requested concurrently; if top products fail, the cart request is
     * cancelled and the view is left unchanged.
     */
    override fun loadTopProducts() {
        val car = userCar ?: return
        launch(dispatcherProvider.io()) {
            val cartItems = asyncTask { cartUseCase.getCartItems() }
            val topProducts = asyncTask { productsUseCase.loadTopProductsForCar(car.typeId.toLong()) }
            topProducts.await()
                .onSuccess { topResult ->
                    val top = (topResult as TopProductsForCarResult).data
                    val items = productItemActionMapper.convertAll(top, "searchPopular")
                    val popular = popularProductMapper.mapToPopularProductUiModels(top, cartItems.await())
                    // productItems and result are replaced together on main, so id lookups in
                    // tracking and basket handling see matching lists.
                    withContext(dispatcherProvider.main()) {
                        productItems = items
                        result = popular
                        view?.showSuggestions(result)
                    }
                }
                .onFailure { cartItems.cancel() }
        }
    }

    override fun trackLoadedProducts() {
        // The copy is taken on the calling thread before switching dispatchers, so pages added
        // later do not change what gets tracked.
        val snapshot = loaded.toList()
        launch(dispatcherProvider.default()) {
            val actions = productItemActionMapper.convertAll(snapshot)
            withContext(dispatcherProvider.main()) { trackProductsImpressions(actions) }
        }
    }

    /**
     * The current filter map and brand categories are shown at once. Then the config fetch and the
     * car collector start as two independent IO coroutines, with no fixed order between them.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        view?.showFilters(filters)
        restoreBrandFilter()
        view?.showCategories(filteredProducts)

        launch(dispatcherProvider.io()) {
            // screenKey comes from the same call the first branch compares against, so the Search
            // branch is the one built here.
            val screenKey = Search.getClassName()
            val config = configUseCase.fetchScreenConfig()
            search =
                when (screenKey) {
                    Search.getClassName() -> Search(
                        config.searchWithoutCarTitle,
                        config.searchRequireCar,
                        config.addCarMethods,
                    )
                    NoCarListing.getClassName() -> NoCarListing(
                        config.listingWithoutCarTitle,
                        config.addCarMethods,
                    ) as Search
                    Plus.getClassName() -> Plus(config.ignorePlusPromotion) as Search
                    else -> throw IllegalStateException("No screen config provided")
                }
        }

        // userCar (and the car id the search sends, articleId) follows the repository for the
        // presenter's lifetime, and getQueryType and requiresCar read it.
        launch(dispatcherProvider.io()) {
            userCarRepository.getCarsFlow()
                .collect(UserCarCollector(this@SearchPresenter))
        }
    }

    /**
     * Re-shows all loaded pages as one list with the last pagination; nothing is shown when the
     * list is empty.
     */
    override fun restoreState() {
        if (loaded.isNotEmpty()) {
            showProducts(loaded, pagination)
        }
    }

    /**
     * Sends the current type, query, pageNumber, articleId and selectedFilters, so callers must
     * set these before calling. A failure leaves pageNumber as it was and shows the error state.
     */
    fun loadProducts() {
        if (firstLoad) {
            view?.showPreloader(0)
        } else {
            // The inline page loader (sticky header or list footer).
            view?.showPageLoading()
        }
        view?.hideEmptySearchBlock()
        launch(dispatcherProvider.io()) {
            val response = searchInteractor.search(type, query, pageNumber, articleId, selectedFilters)
            withContext(dispatcherProvider.main()) {
                response
                    .onSuccess { applySearchResult(it as SearchResult) }
                    .onFailure { updateScreenState() }
            }
        }
    }

    /**
     * Guarded by totalPages, which applySearchResult updates after each page.
     */
    override fun loadNextPage() {
        if (pageNumber > totalPages) return
        loadProducts()
    }

    /**
     * Removes the page markers of four types and leaves other keys in place. pageNumber is not
     * reset here; its callers set it.
     */
    fun resetSearch() {
        firstLoad = true
        selectedFilters = emptyMap()
        pages.remove(SearchType.SUITABLE.ordinal)
        pages.remove(SearchType.NON_SUITABLE.ordinal)
        pages.remove(SearchType.OEN.ordinal)
        pages.remove(SearchType.NO_CAR.ordinal)
        loaded.clear()
    }

    /**
     * Sets type and query, then resets or keeps the earlier results as described below, and always
     * starts again at page 1.
     */
    fun startSearch(request: SearchRequest2) {
        type = request.type
        query = request.query
        if (SearchType.OEN == type) {
            // Strips every "OEM"/"OEN" prefix (in any letter case) plus one following
            // space, anywhere in the query. For example, "OEN 123" becomes "123" and "oem1 2"
            // becomes "1 2".
            query = Regex("(?i)(OE[MN]) ?").replace(request.query, "")
        }
        when (type) {
            // A NON_SUITABLE request marked fromPagination keeps the loaded list and pages, so
            // its results are appended below the previous ones. Every other type starts from an
            // empty list.
            SearchType.NON_SUITABLE -> if (!request.fromPagination) resetSearch()
            else -> resetSearch()
        }
        // Even a NON_SUITABLE request that keeps the old list restarts at page 1 of its own
        // results.
        pageNumber = 1
        loadProducts()
    }

    /**
     * Prefers SUITABLE, then OEN, if a page of that type was shown; otherwise the current type
     * stays.
     */
    override fun applyFilterSelection(filterSelection: Map<String, String>) {
        pageNumber = 1
        firstLoad = true
        if (pages.get(SearchType.SUITABLE.ordinal) != null) {
            type = SearchType.SUITABLE
        } else if (pages.get(SearchType.OEN.ordinal) != null) {
            type = SearchType.OEN
        }
        resetSearch()
        // This must come after resetSearch, which empties selectedFilters.
        selectedFilters = filterSelection
        loadProducts()
    }

    /**
     * Prepends a section header when needed, records the pagination for the current type, and sets
     * totalRecords. It then replaces or extends the list depending on firstLoad.
     */
    fun showProducts(products: List<ShortProductUi>?, pagination: PaginationUI?) {
        val displayList = mutableListOf<ProductAdapterItem>()
        addSectionHeader(displayList)
        products?.let { displayList.addAll(it) }
        // Stored only after addSectionHeader, so that check still sees whether an earlier page of
        // this type existed.
        pages.put(type.ordinal, pagination)
        // Falls back to the page size without pagination. For example, null pagination with 5
        // products gives 5, and both null give 0.
        totalRecords = pagination?.totalResults ?: products?.size ?: 0

        if (firstLoad) {
            firstLoad = false
            view?.showResults(displayList)
            view?.hidePreloader(0)
            // A first page without products shows the no-result block.
            if (products.isNullOrEmpty()) view?.showNoResults(type.ordinal)
            if (selectedFilters.isNotEmpty()) {
                view?.showFilterBadge()
            }
        } else {
            view?.dismiss()
            view?.addResults(displayList)
        }

        // When both page values are null they compare equal, so a SUITABLE result without
        // pagination is treated as the last page and clears the search.
        if (pagination?.page == pagination?.totalPages && type == SearchType.SUITABLE) {
            view?.clearSearch()
        } else {
            view?.showLoading()
        }
    }

    /**
     * Each type gets its own negative header id: NO_CAR -4, NON_SUITABLE -3, SUITABLE -2 and OEN
     * -1, with 0 for any other type.
     */
    fun addSectionHeader(list: MutableList<ProductAdapterItem>) {
        // The section header is added only with the first page of each search type
        if (pages.get(type.ordinal) != null) return
        val sectionId = when (type) {
            SearchType.NON_SUITABLE -> -3L
            SearchType.SUITABLE -> -2L
            SearchType.OEN -> -1L
            SearchType.NO_CAR -> -4L
            else -> 0L
        }
        list.add(ProductAdapterItem.ProductBrandSection(sectionId))
    }

    /**
     * Runs after a failed search. With both available filters and a selection, it tracks the query
     * plus the alias of every group with a selected choice; otherwise it tracks the not-found
     * view.
     */
    fun updateScreenState() {
        view?.hideKeyboard()
        view?.hidePreloader(0)
        view?.showError()
        view?.dismiss()
        if (filters.isNotEmpty() && selectedFilters.isNotEmpty()) {
            val params = buildList {
                add(query)
                filters.values
                    .filter { choices -> choices.any { it.isSelected } }
                    .forEach { add(it.first().data.alias) }
            }
            tracker.track(EmptyFilteredSearchEvent(params))
            return
        }
        tracker.track(Error404SearchViewTracker())
    }

    /**
     * Builds the selection list on IO and stores it under the same "Filter" key that
     * clearFilterHistory empties.
     */
    override fun saveFilterHistory(
        value: List<List<FilterChoiceUiModel>>,
        selections: Map<String, FilterTrackingType>,
        type: FilterTrackingType,
    ) {
        launch(dispatcherProvider.io()) {
            val selectionList = getSelections(value, selections, type)
            history.saveFilters(UIFiltersRequest("Filter", selectionList))
        }
    }

    /**
     * The event also carries categoryId from the screen arguments.
     */
    override fun trackFiltersApplied(data: List<FilterEventModel>) {
        tracker.track(FilterApplyEvent(data, categoryId))
    }

    override fun trackProductsImpressions(list: List<ProductItemAction>) {
        tracker.track(ProductImpressionEvent(SearchProductsAction(list)))
    }

    // The result rows that came into view, tracked as impressions.
    fun trackProductsViewed(products: List<ShortProductUi>) {
        launch(dispatcherProvider.default()) {
            val actions = productItemActionMapper.convertAll(products)
            withContext(dispatcherProvider.main()) { trackProductsImpressions(actions) }
        }
    }

    // Nothing was found for the user's car: the search's no-result view.
    fun trackNoSuitableResults() {
        tracker.track(Error404SearchViewTracker())
    }

    /**
     * The event carries productItems, the tracking form of the current suggestions.
     */
    override fun trackPopularProducts(products: List<PopularProductUiModel>) {
        tracker.track(ViewItemListEvent(productItems))
    }

    /**
     * Keeps only the tracking actions whose ids are in the given list, in productItems order.
     */
    override fun trackPopularImpressions(ids: List<Long>) {
        val list = productItems.filter { ids.contains(it.id.toLong()) }
        tracker.track(ProductImpressionEvent(SearchPopularAction(list)))
    }

    /**
     * Toggles one brand choice, tracks the whole brand group as a HEADER selection, and applies
     * the resulting parameters. An index outside the list toggles nothing but still applies.
     */
    override fun filterItemSelected(numItem: Int) {
        filteredProducts =
            filteredProducts.mapIndexed { index, item ->
                if (index == numItem) item.copy(isSelected = !item.isSelected) else item
            }
        val selected = prepareFiltering(filteredProducts)
        view?.handleFilterAction(FilterAction.TrackFilterSelection(listOf(filteredProducts), FilterTrackingType.HEADER))
        view?.handleFilterAction(FilterAction.ApplyFilters(selected))
    }

    /**
     * Filter metadata comes from the first choice, so an empty list throws. The index counts
     * selected choices, including skipped AllChoice entries. For example, MULTIPLE_CHOICE "brand"
     * with A and B selected gives "filters[brand][0]"=A and "filters[brand][1]"=B, and RADIO keeps
     * only the last selected value.
     */
    fun prepareFiltering(selected: List<FilterChoiceUiModel>): Map<String, String> {
        val data = selected.first().data

        return buildMap {
            selected.filter { it.isSelected }.forEachIndexed { index, it ->
                if (it.choice !is ChoiceTypeUi.AllChoice) {
                    when (data.type) {
                        FilterType.OPTIONAL_REQUIREMENT -> put("filters[${it.choice.value}]", "1")
                        FilterType.MULTIPLE_CHOICE -> put("filters[${data.alias}][$index]", it.choice.value)
                        FilterType.RADIO -> put("filters[${data.alias}]", it.choice.value)
                        FilterType.CHECKBOX -> put("filters[${data.alias}][$index]", it.choice.value)
                        FilterType.SPINNER_CHOICE -> put("filters[${data.alias}]", it.choice.value)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Moves pageNumber forward and takes the server's type before showProducts, so the section
     * header and page marker use the returned type.
     */
    fun applySearchResult(data: SearchResult) {
        pageNumber++
        type = data.searchType
        data.products?.let { loaded.addAll(it) }

        pagination = data.data.pagination
        totalPages = pagination?.totalPages ?: 1
        showProducts(data.products, pagination)

        // Filters are rebuilt only from page 1 with a non-empty filter list, so later pages keep
        // the current choices and selections.
        if (pagination?.page == 1 && data.filters.isNotEmpty()) {
            buildFilters(data.filters)
            view?.showFilters(filters)
            restoreBrandFilter()
            view?.showCategories(filteredProducts)
        }

        view?.hideKeyboard()
    }

    /**
     * Without a "brand" entry the previous categories stay.
     */
    private fun restoreBrandFilter() {
        filters["brand"]?.let { filteredProducts = it }
    }

    /**
     * The parameter shadows the field, so the field is cleared and refilled through this.filters.
     * Each choice starts with its server-provided selected flag.
     */
    private fun buildFilters(filters: List<FiltersUi>) {
        this.filters.clear()

        filters.forEach { filter ->
            val filterType =
                when (filter) {
                    is FiltersUi.Checkbox -> FilterType.CHECKBOX
                    is FiltersUi.MultipleChoice -> FilterType.MULTIPLE_CHOICE
                    is FiltersUi.OptionalRequirement -> FilterType.OPTIONAL_REQUIREMENT
                    is FiltersUi.Radio -> FilterType.RADIO
                    is FiltersUi.SpinnerChoice -> FilterType.SPINNER_CHOICE
                    is FiltersUi.Generic -> FilterType.GENERIC
                }

            this.filters[filter.alias] =
                filter.choices
                    .map { choice ->
                        FilterChoiceUiModel(
                            choice,
                            choice.selected,
                            FilterData(filter.alias, filter.isMain, filter.title, filter.description, filter.imageUrl, filterType),
                        )
                    }
        }

        // Tracks the raw filter list received from the server.
        tracker.track(FilterDisplayEvent(filters))
    }


    /**
     * Loads the stored history and returns nothing.
     */
    private class RefreshAfterLoadLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.searchHistoryLocalStorage.loadHistory()
        }
    }

    private class DismissSearchLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.getView()?.clearSearch()
        }
    }

    /**
     * Recomputes containsTyre from the given items and shows them as products; the class below
     * does the same.
     */
    private class ApplyTyreFilterLambda(
        private val presenter: SearchPresenter,
        private val items: List<IAutocompleteUiModel>,
    ) {
        suspend fun invoke() {
            presenter.containsTyre = items.any { it.autocompleteType == AutocompleteType.TYRE }
            presenter.getView()?.showProducts(items)
        }
    }

    private class HideAutocompleteLoadingLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.getView()?.hideKeyboard()
        }
    }

    private class ApplyTyreFilterForSearchLambda(
        private val presenter: SearchPresenter,
        private val items: List<IAutocompleteUiModel>,
    ) {
        suspend fun invoke() {
            presenter.containsTyre = items.any { it.autocompleteType == AutocompleteType.TYRE }
            presenter.getView()?.showProducts(items)
        }
    }

    private class HideSearchLoadingLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.getView()?.hideKeyboard()
        }
    }

    /**
     * On success it tracks the add, marks the row IN_CART and shows a success message. On failure
     * it restores DEFAULT and shows the error message, or an empty text when it has none.
     */
    private class HandleAddToCartResultLambda(
        private val presenter: SearchPresenter,
        private val result: Result<AddedCartResult>,
        private val action: PopularProductAction.BasketAddAction,
        private val position: Int,
    ) {
        suspend fun invoke() {
            if (result.isSuccess) {
                presenter.trackCartAdd(presenter.productItems, action)
                presenter.result = presenter.buildResultItems(BasketButton.BasketButtonState.IN_CART, position)
                presenter.getView()?.showSuggestions(presenter.result)
                presenter.getView()?.onShowMessageRes(StringIds.basket_add_success)
            }
            result.exceptionOrNull()?.let { error ->
                presenter.result = presenter.buildResultItems(BasketButton.BasketButtonState.DEFAULT, position)
                presenter.getView()?.showSuggestions(presenter.result)
                presenter.getView()?.showMessage(error.message.orEmpty())
            }
        }
    }

    private class ShowAutocompleteResultsLambda(
        private val presenter: SearchPresenter,
        private val items: List<IAutocompleteUiModel>,
    ) {
        suspend fun invoke() {
            presenter.getView()?.showHistory(items, false)
        }
    }

    private class ShowAutocompleteResultsWithFlagLambda(
        private val presenter: SearchPresenter,
        private val items: List<IAutocompleteUiModel>,
    ) {
        suspend fun invoke() {
            presenter.getView()?.showHistory(items, true)
        }
    }

    /**
     * Success goes through applySearchResult, and failure through updateScreenState.
     */
    private class HandleSearchResultLambda(
        private val presenter: SearchPresenter,
        private val result: Result<SearchResult>,
    ) {
        suspend fun invoke() {
            if (result.isSuccess) {
                presenter.applySearchResult(result.getOrThrow())
            }
            if (result.exceptionOrNull() != null) {
                presenter.updateScreenState()
            }
        }
    }

    /**
     * Each emitted car sets articleId to the car's id and userCar to the car; a null emission
     * clears both.
     */
    private class UserCarCollector(private val presenter: SearchPresenter) : FlowCollector<UserCarUI?> {
        override suspend fun emit(value: UserCarUI?) {
            handleCar(value)
        }

        suspend fun handleCar(ui: UserCarUI?) {
            presenter.articleId = ui?.id
            presenter.userCar = ui
        }
    }

    /**
     * The cast throws when the action is not BasketAction.Vat.
     */
    private class MapSearchResultLambda(private val action: BasketAction) {
        suspend fun invoke() = LinkResolver().resolveLink((action as BasketAction.Vat).link)
    }

    private class ShowBasketButtonLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.getView()?.showSuggestions(presenter.result)
        }
    }

    private class FetchProductsLambda(private val presenter: SearchPresenter) {
        suspend fun invoke(): List<ShortProductUi>? {
            // The products the search has loaded so far, as a copy.
            return presenter.loaded.toList()
        }
    }

    /**
     * Loads top products using the car's id.
     */
    private class LoadUserCarLambda(
        private val presenter: SearchPresenter,
        private val car: UserCarUI,
    ) {
        suspend fun invoke() = presenter.productsUseCase.loadTopProductsForCar(car.id)
    }

    /**
     * Builds a MapperModule and then returns the mapper implementation that MapStruct's
     * Mappers.getMapper finds for the interface; the next object does the same for popular
     * products.
     */
    private object ProductItemActionMapperFactory : Function0<Mapper> {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
        }
    }

    private object PopularProductMapperFactory : Function0<Mapper> {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ShortProductUiToPopularProductUiModelMapper::class.java)
        }
    }

    private class PostSearchEventLambda(
        private val presenter: SearchPresenter,
        private val products: List<ShortProductUi>?,
    ) {
        suspend fun invoke() {
            // A null list is sent as an empty one.
            presenter.tracker.track(ViewItemListEvent(products.orEmpty()))
        }
    }
}
