/*
 * Runs the product search screen and acts as the SearchView2 for SearchPresenter. Text typed in
 * the toolbar search field is debounced and sent to the presenter, either for autocomplete or,
 * when the field is empty, for search history. A submitted query is also sent to the presenter,
 * which answers through the overridden view methods: they fill the product list, the suggestion
 * list, the brand row, the filter button and the empty-result block. searchType, searchText,
 * hasNoResults, nonSuitableLoaded and autocompleteMode are shared between these callbacks and
 * choose what each one shows or tracks. onViewCreated builds every adapter before the A/B tests
 * and result listeners start, and onDestroyView detaches the footer and restores the window's
 * soft-input mode.
 */
package de.lanvivex.search.ui.fragment

import abtest.pattern.VariantVisitor
import listeners.ActionListener
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import autocomplete.AutocompleteAdapter
import autocomplete3.SearchAutocompleteService
import ui.filters.choice.FilterChoiceAdapter
import listeners.ItemClickListener
import de.lanvivex.cars.modal.CarAddBottomDialogListener
import obvodex.AddCarAction
import app.resources6.ColorResources
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.cars.modal.CarAddBottomModal
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.search.data.SearchType
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.view.BtnFilter
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel
import app.pager.AllItemsDividerDecoration
import de.lanvivex.base.AutoClearedValue
import app.search.state2.EmptySearchBlockUiModel
import de.lanvivex.search.experimentation.AddToWishlistButtonAbTest
import de.lanvivex.search.experimentation.AutocompleteAbTest
import experimentation.AutocompleteMode
import experimentation.ExperimentationRegistry
import experiment.ExperimentVariant
import app.filter.analytics.FilterEventModel
import app.filterhistory.HistoryFilterRepository
import app.filter.result.FilterResultListener
import app.footer.FooterPaddingAdjuster
import app.impression.AutoClearedValue as AutoClearedTracker
import app.impression.ImpressionTracker
import app.fragmenttrack.ProposalMessageTracker
import app.modal.BottomModalHelper
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import popularproducts.BasketAction
import popularproducts.BasketAdapter
import product3.PopularProductUiModel
import app.search.action.PopularProductAction
import app.visibility.PopularProductTracker
import app.product.list.ProductAdapter
import productlist2.BaseProductAdapter
import app.screen.ScreenInfo2
import de.lanvivex.search.analytics.screen.SearchEmptyScreen as NoResultsSearchScreen
import de.lanvivex.search.analytics.screen.SearchScreen as SearchResultsScreen
import app.search.databinding.FragmentSearchBinding
import app.autocomplete.SearchHistoryStorage
import searchimpression.SearchProductViewImpression
import app.search2.DebouncedSearchListener
import app.search5.SearchPresenter
import app.search5.SearchView2
import app.search.state.CarModalResult
import app.search.state.SearchUserAction
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.search4.ProductSearchService
import snackbar.SnackbarBuilder
import toolbar.ToolbarController
import toolbar.ToolbarBinder
import toolbar.ToolbarOwner
import analytics5.AnalyticsController
import unnamed.hideKeyboard as closeSoftKeyboard
import app.ui.extensions.getColor
import unnamed.hideKeyboard as hideSoftKeyboard
import uiext.postDelayedSafely
import uiext.showSoftKeyboard
import app.resources8.IdResources
import app.resources7.R
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SearchFragment :
    Hilt_SearchFragment(LayoutIds.fragment_search),
    SearchView2,
    ToolbarOwner {

    internal val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    /** The activity window's soft-input mode before the car modal changed it; null while unchanged. */
    private var previousSoftInputMode: Int? = null

    //region Lazy initialized properties
    private var productAdapter: ProductAdapter by AutoClearedValue()

    var popularProductAdapter: BasketAdapter by AutoClearedValue()

    var searchImpressionTracker: ImpressionTracker by AutoClearedTracker()

    private var popularImpressionTracker: ImpressionTracker by AutoClearedTracker()

    /**
     * Wraps productAdapter and forwards viewed products to presenter.trackProductsViewed;
     * resetSearchUi reports through it before the list is cleared.
     */
    var searchSupplyCondition: SearchProductViewImpression by AutoClearedValue()

    private var brandAdapter: FilterChoiceAdapter by AutoClearedValue()

    var autocompleteAdapter: AutocompleteAdapter by AutoClearedValue()

    /**
     * The factory passes in the four injected services, which is why it is deferred rather than
     * built in the constructor.
     */
    internal val presenter: SearchPresenter by fragmentPresenter {
        SearchPresenter(history, searchHistoryLocalStorage, searchInteractor, autocompleteInteractor)
    }
    //endregion

    //region Arguments
    // Falls back to the default value when the argument is missing or has another type.
    private val searchQuery: String by lazy {
        // For example, an argument stored as an Int gives "" here, and onViewCreated then sets no
        // initial query from the arguments.
        val value = arguments?.get("ARG_SEARCH_QUERY")
        requireNotNull(if (value is String) value else "") { "ARG_SEARCH_QUERY" }
    }

    private val categoryId: Int by lazy {
        // For example, a value stored as the String "7" falls back to 0, and that 0 is what the
        // subcategory and filter screens receive.
        val value = arguments?.get("ARG_CATEGORY_ID")
        requireNotNull(if (value is Int) value else 0) { "ARG_CATEGORY_ID" }
    }
    //endregion

    private var footerController: FooterPaddingAdjuster? = null

    /**
     * Set by showEmptyState and cleared by clearSearch, so that setupProductList can show the
     * other-vehicles button again after the view is recreated.
     */
    private var nonSuitableLoaded = false

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var searchHistoryLocalStorage: SearchHistoryStorage

    @Inject
    lateinit var searchInteractor: ProductSearchService

    @Inject
    lateinit var autocompleteInteractor: SearchAutocompleteService

    @Inject
    lateinit var history: HistoryFilterRepository

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var experimentationRegistry: ExperimentationRegistry

    /**
     * ProductAdapter reads this through a lambda on every use, so a variant that arrives after the
     * adapter was built still applies.
     */
    private var isAddToWishlistEnabled: Boolean = false

    // Set once the empty result state was shown; selects the analytics screen.
    private var hasNoResults: Boolean = false

    /**
     * Written only by showSearchType; showNoResults and showSearchResults read it later to choose
     * the empty-block text and whether the sticky header is shown.
     */
    private var searchType: SearchType = SearchType.NONE

    /**
     * Holds the last submitted, selected or presenter-reported query; it is used in the
     * empty-state texts and in onViewCreated to pick the query to restore.
     */
    private var searchText: String = ""
        set(searchText) {
            field = searchText
        }

    /**
     * Stays AUTOCOMPLETE until the A/B test visitor in setupAbTests sets it. LEGACY picks the
     * legacy presenter calls in searchByKeyword and dismiss, and every other mode takes the else
     * branch.
     */
    var autocompleteMode: AutocompleteMode = AutocompleteMode.AUTOCOMPLETE

    override fun autocompleteVariant(): AutocompleteMode = autocompleteMode

    private val navigator: AppRouter
        get() = navController

    /**
     * The builder lambda wires the toolbar's search field to this fragment: a submit starts a full
     * search, and a debounced text change either asks for suggestions or restores the history.
     */
    override val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setType(3).setQueryTextListener(object : DebouncedSearchListener(viewLifecycleOwner) {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is ignored, but true is returned in both cases, so the submit event
                // is always marked as handled here.
                if (query != null) {
                    // searchText is stored before the presenter is called, so the texts built by
                    // later callbacks such as showNoResults already show this query.
                    searchText = query
                    toolbarController.getSearchView()?.setQuery(searchText, false)
                    binding.upButton.setVisibility(View.GONE)
                    binding.upButton.setText(getString(StringIds.filter))
                    presenter.onSearchAction(SearchUserAction.Submit(query))
                }
                return true
            }

            override fun search(newText: String) {
                // The filter button's count is reset to 0 on every text change, before the text is
                // checked.
                binding.upButton.setText(0)
                if (newText.isNotEmpty()) {
                    searchByKeyword(newText)
                    return
                }
                // An empty field leaves the results and brings the history back into the
                // suggestion list.
                dismiss()
            }
        })
    }

    /**
     * Receives paging and basket events from the product list: reaching the end loads the next
     * page, and adding an item to the basket shows a snackbar whose action opens the cart.
     */
    private val productAdapterListener = object : BaseProductAdapter {
        override fun onLoadMore(position: Int) {
            presenter.loadNextPage()
        }

        // A product of the list was added to the basket.
        override fun bindProduct(product: ShortProductUi, position: Int) {
            SnackbarBuilder(binding.root, StringIds.basket_add_success)
                .setAction(
                    actionRes = StringIds.go_to_cart,
                    listener = View.OnClickListener {
                        openSearch("de.lanvivex.cart.ui.fragment.cart.CartFragment", bundleOf())
                    },
                )
                .show()
        }
    }

    /**
     * The old results and the empty block are cleared first, so only suggestions are visible while
     * typing. REDIRECT mode, like AUTOCOMPLETE, uses searchAutocomplete.
     */
    fun searchByKeyword(keyword: String) {
        resetSearchUi()
        hideEmptySearchBlock()
        when (autocompleteMode) {
            AutocompleteMode.LEGACY -> presenter.searchAutocompleteLegacy(keyword)
            else -> presenter.searchAutocomplete(keyword)
        }
    }

    override fun showResults(items: List<ProductAdapterItem>) {
        // Any non-empty answer ends the no-results state, so the next screen tracking reports the
        // results screen; addResults appends pages without touching the flag.
        hasNoResults = false
        productAdapter.addItems(items)
    }

    override fun addResults(items: List<ProductAdapterItem>) {
        productAdapter.addItems(items)
    }

    override fun hidePreloader(type: Int) {
        binding.preloader.setVisibility(View.GONE)
    }

    override fun showPreloader(type: Int) {
        binding.preloader.setVisibility(View.VISIBLE)
    }

    override fun showCategories(data: List<FilterChoiceUiModel>) {
        // An empty list hides the brand row, but the adapter is still updated, so stale choices
        // are dropped.
        binding.historyRecycler.setVisibility(
            if (data.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        brandAdapter.updateItems(data)
    }

    override fun showLoading() {
        val entries = presenter.selectedFilters.entries
        // Each selected-filter key is reduced to the text between its first '[' and its last ']'.
        // For example, "filter[brand]" gives "brand"; a key without brackets, such as "color",
        // stays "color" because substringAfter returns the whole string when the delimiter is
        // missing.
        val events = entries.map { (key, value) ->
            val result = key.substringAfter("[").substringBeforeLast(']')
            FilterEventModel(result, value)
        }
        presenter.trackFiltersApplied(events)
    }

    override fun showSubcategory(subcategory: SubcategoryUI) {
        // This screen's categoryId is passed on together with the chosen subcategory and its id.
        openSearch(
            screenAlias = "de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment",
            bundle = bundleOf(
                "title" to subcategory.name,
                "ARG_CATEGORY_ID" to categoryId,
                "ARG_SUBCATEGORY" to subcategory,
                "ARG_SUBCATEGORY_ID" to subcategory.id
            )
        )
    }

    /**
     * Empties the suggestion list and hides it together with the clear-history button; the soft
     * keyboard itself is left to the callers that hide it.
     */
    override fun hideKeyboard() {
        autocompleteAdapter.clearItems()
        binding.suggestionsRecycler.setVisibility(View.GONE)
        binding.clearHistoryButton.setVisibility(View.GONE)
    }

    /**
     * Set before trackScreen so the no-results screen is reported. showResults resets it to
     * false, so later tracking reports the results screen again.
     */
    override fun showNoResults(type: Int) {
        hasNoResults = true
        analytics.trackScreen(createSearchCondition())
        hidePreloader(0)
        // When a non-suitable search follows results that are already shown, the block stays
        // hidden and the list remains; the screen was still tracked as having no results.
        if (productAdapter.itemCount > 0 && searchType == SearchType.NON_SUITABLE) return

        binding.emptySearchBlock.setVisibility(View.VISIBLE)
        val model = when (searchType) {
            // For a car-matched search, the title joins the no-result text with the user's car,
            // and the subtitle quotes the query, for example »brake pads«.
            SearchType.SUITABLE -> {
                presenter.trackNoSuitableResults()
                val title = getString(
                    StringIds.search_no_result_combined,
                    getString(StringIds.search_no_result),
                    presenter.userCar.toString()
                )
                val subtitle = getString(StringIds.results_for_other_veh, "\u00bb" + searchText + "\u00ab")
                EmptySearchBlockUiModel(title, subtitle, true)
            }

            else -> {
                // Any other type shows the no-result text followed by the query, with the query as
                // the subtitle.
                val title = getString(StringIds.search_no_result) + " " + searchText
                EmptySearchBlockUiModel(title, searchText, false)
            }
        }
        // The block's action goes to nonSuitableClicked, the same handler as
        // loadNonSuitableButton.
        binding.emptySearchBlock.setupEmptySearchBlock(model, ::nonSuitableClicked)
    }

    /**
     * Shows the divider and the button offering results for other vehicles; the flag lets
     * setupProductList restore them after the view is recreated.
     */
    override fun showEmptyState() {
        binding.viewDividerNonSuitable.setVisibility(View.VISIBLE)
        binding.loadNonSuitableButton.setText(getString(StringIds.results_for_other_veh, "\u00bb" + searchText + "\u00ab"))
        binding.loadNonSuitableButton.setVisibility(View.VISIBLE)
        nonSuitableLoaded = true
    }

    /**
     * Reverses showEmptyState; resetSearchUi also calls this, so every new search starts without
     * the button.
     */
    override fun clearSearch() {
        binding.viewDividerNonSuitable.setVisibility(View.GONE)
        binding.loadNonSuitableButton.setVisibility(View.GONE)
        nonSuitableLoaded = false
    }

    /**
     * Picking an autocomplete entry opens the product screen with that entry's article id and
     * title.
     */
    override fun showAutocomplete(item: IAutocompleteUiModel) {
        openSearch(
            screenAlias = "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
            bundle = bundleOf(
                "productId" to item.articleId,
                "title" to item.title
            )
        )
    }

    /**
     * Every screen change in this fragment goes through here, addressed by a screen alias string
     * and a Bundle.
     */
    override fun openSearch(screenAlias: String, bundle: Bundle) {
        navigator.navigate(screenAlias, bundle)
    }

    /**
     * The suggestion list is made visible before the history is requested, so the history items
     * arrive in a visible list and showHistory can offer the clear button.
     */
    override fun dismiss() {
        binding.suggestionsRecycler.setVisibility(View.VISIBLE)
        resetSearchUi()
        hideEmptySearchBlock()
        when (autocompleteMode) {
            AutocompleteMode.LEGACY -> presenter.loadHistory()
            else -> {
                presenter.showHistory(getString(StringIds.recent_search))
            }
        }
    }

    /**
     * Scrolls toward the end of the current list, hides the button and resends the toolbar's
     * current query as a non-suitable search; nothing is sent while there is no search view.
     */
    fun nonSuitableClicked() {
        binding.productsRecycler.smoothScrollToPosition(productAdapter.itemCount)
        clearSearch()
        toolbarController.getSearchView()?.query?.let {
            presenter.onSearchAction(SearchUserAction.NonSuitable(it.toString()))
        }
    }

    // Applies the query once the view lifecycle reaches CREATED.
    fun setQueryOnViewCreated(query: String, submit: Boolean) {
        // A new observer is added for each view lifecycle owner that is emitted. Because an
        // observer added to a lifecycle that is already CREATED still receives onCreate, the query
        // is applied even when this runs late. With submit true, setQuery also fires
        // onQueryTextSubmit.
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(lifecycleOwner: LifecycleOwner) {
                    toolbarController.getSearchView()?.setQuery(query, submit)
                }
            })
        }
    }

    /**
     * Receives the results of the filter screen through FilterResultListener and passes each kind
     * on to the matching presenter call.
     */
    override fun handleFilterAction(action: FilterAction) {
        when (action) {
            is FilterAction.ApplyFilters -> applyFilters(action.selection)
            is FilterAction.ClearHistory -> presenter.clearFilterHistory()
            is FilterAction.TrackFilterSelection -> presenter.saveFilterHistory(
                action.value,
                action.selections,
                action.type
            )
        }
    }

    fun applyFilters(selection: Map<String, String>) {
        // The badge shows the number of selected filters; for example, a selection of 2 entries
        // shows 2.
        binding.upButton.setText(selection.size)
        binding.upButton.setVisibilityScrollUp(View.GONE)
        // The list, the header offset and the scroll listener are reset before the presenter
        // reloads, so the filtered results start at the top.
        binding.productsRecycler.scrollToPosition(0)
        binding.headerSearch.setTranslationY(0f)
        binding.productsRecycler.refreshItemListener()
        presenter.applyFilterSelection(selection)
    }

    /** The filter button shows how many filters are selected, as applyFilters sets it. */
    override fun showFilterBadge() {
        binding.upButton.setText(presenter.selectedFilters.size)
    }

    override fun showFilters(filters: Map<String, *>) {
        // An empty filter map gives ONLY_SCROLL, and setupFilterButton ignores clicks on that
        // type, so the filter screen cannot be opened for such a result.
        binding.upButton.setVisibilityScrollUp(View.GONE)

        if (filters.isNotEmpty()) {
            binding.upButton.showWithAnimation()
        }

        val type = when {
            filters.isNotEmpty() -> BtnFilter.FilterType.FILTER

            else -> BtnFilter.FilterType.ONLY_SCROLL
        }

        binding.upButton.setType(type)
    }

    /**
     * hideLoading runs first, and the total count and query are given to the adapter before
     * setItems. The sticky header reads position 0 only after the delay, once the new items are
     * set. The product list is hidden when it is empty.
     */
    override fun showSearchResults(products: List<ShortProductUi>) {
        hideLoading()
        productAdapter.setColumnCount(presenter.totalRecords)
        productAdapter.setSearchQuery(searchText)
        binding.productsRecycler.scrollToPosition(0)
        productAdapter.setItems(products)
        presenter.trackLoadedProducts()
        // After 500 ms the header offset is reset, and the sticky header is hidden for NO_CAR
        // searches and shown for every other type.
        binding.root.postDelayedSafely(500L) {
            binding.headerSearch.setTranslationY(0f)
            binding.stickyHeader.setVisibility(if (searchType != SearchType.NO_CAR) View.VISIBLE else View.GONE)
            binding.stickyHeader.setHeader(productAdapter.getFilterLabel(0))
        }
        binding.productsRecycler.setVisibility(if (products.isEmpty()) View.GONE else View.VISIBLE)
        // Posting the focus and keyboard change runs it on a later pass of the main thread, after
        // the list update above.
        toolbarController.getSearchView()?.let { view ->
            view.post {
                view.clearFocus()
                view.hideSoftKeyboard()
            }
        }
    }

    override fun getBundle(): Bundle {
        // Never returns null: without arguments, a new empty Bundle is returned.
        return arguments ?: Bundle()
    }

    override fun getTracker(): ScreenInfo2 {
        return createSearchCondition()
    }

    /**
     * A new screen object is built on every call, so the result always matches the current value
     * of hasNoResults.
     */
    private fun createSearchCondition(): ScreenInfo2 {
        if (hasNoResults) {
            return NoResultsSearchScreen()
        }
        return SearchResultsScreen()
    }

    /**
     * While a car is known, loading is shown in the sticky header. Otherwise it is shown in the
     * adapter footer. showPageLoading uses the same routing.
     */
    override fun hideLoading() {
        if (presenter.userCar != null) {
            binding.stickyHeader.setPreloaderVisibility(View.GONE)
            return
        }
        productAdapter.removeFooter()
    }

    /** The search failed: the page loader goes and the user is told. */
    override fun showError() {
        hideLoading()
        onShowMessageRes(R.string.something_wrong)
    }

    override fun showPageLoading() {
        if (presenter.userCar != null) {
            binding.stickyHeader.setPreloaderVisibility(View.VISIBLE)
            return
        }
        productAdapter.addFooter()
    }

    override fun showSuggestions(items: List<PopularProductUiModel>) {
        // An empty list is ignored, so the block keeps any popular products it showed before.
        if (items.isNotEmpty()) {
            popularProductAdapter.setItems(items)
            binding.emptySearchBlock.showPopularProducts()
            presenter.trackPopularProducts(items)
        }
    }

    override fun showHistory(items: List<IAutocompleteUiModel>, legacy: Boolean) {
        autocompleteAdapter.updateItems(items)
        // The clear button is offered only when the suggestion list is visible and the history is
        // not in legacy mode.
        binding.clearHistoryButton.setVisibility(if (binding.suggestionsRecycler.getVisibility() == View.VISIBLE && !legacy) View.VISIBLE else View.GONE)
    }

    override fun hideEmptySearchBlock() {
        binding.emptySearchBlock.setVisibility(View.GONE)
    }

    /**
     * setQuery is called with submit false, so onQueryTextSubmit does not fire; the presenter
     * learns of the choice only through AutocompleteClick.
     */
    fun selectAutocompleteItem(item: IAutocompleteUiModel) {
        searchText = item.title
        toolbarController.getSearchView()?.let {
            it.setQuery(searchText, false)
            it.clearFocus()
            it.hideSoftKeyboard()
        }
        hideKeyboard()
        presenter.onSearchAction(SearchUserAction.AutocompleteClick(item))
    }

    override fun showSearchType(searchType: SearchType, query: String) {
        // Type and query are stored first, because later callbacks such as showNoResults and
        // showSearchResults read them.
        this.searchType = searchType
        this.searchText = query

        when (searchType) {
            SearchType.EMPTY -> {
                toolbarController.getSearchView()?.requestFocus()
                // The keyboard is raised for an empty query only while no products are shown.
                if (productAdapter.getItemsCopy().isEmpty()) {
                    toolbarController.getSearchView()?.showSoftKeyboard()
                }
            }

            SearchType.OEN -> {
                // For OEN searches, the filter button can open filters only when the presenter
                // holds some, and the sticky header is given the true header type.
                val type = when {
                    presenter.filters.isNotEmpty() -> BtnFilter.FilterType.FILTER

                    else -> BtnFilter.FilterType.ONLY_SCROLL
                }

                binding.upButton.setType(type)
                binding.stickyHeader.setHeaderType(true)
                toolbarController.getSearchView()?.clearFocus()
                toolbarController.getSearchView()?.hideSoftKeyboard()
                resetSearchUi()
                hideKeyboard()
            }

            SearchType.NON_SUITABLE,
            SearchType.SUITABLE,
            SearchType.NO_CAR -> {
                // For car-related types, the button only scrolls, and the header type is false;
                // both branches close the keyboard and clear the old list and suggestions.
                binding.upButton.setType(BtnFilter.FilterType.ONLY_SCROLL)
                binding.stickyHeader.setHeaderType(false)
                toolbarController.getSearchView()?.clearFocus()
                toolbarController.getSearchView()?.hideSoftKeyboard()
                resetSearchUi()
                hideKeyboard()
            }

            else -> {}
        }
    }

    override fun showProducts(items: List<IAutocompleteUiModel>) {
        // Suggestions are not shown over results that are already listed.
        if (productAdapter.itemCount > 0) return

        autocompleteAdapter.updateItems(items)

        binding.suggestionsRecycler.setVisibility(View.VISIBLE)
        binding.clearHistoryButton.setVisibility(View.GONE)
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder(binding.root, message = message)
            .show()
    }

    override fun onShowMessageRes(message: Int) {
        SnackbarBuilder(binding.root, message)
            .show()
    }

    override fun showQuery(query: String) {
        toolbarController.getSearchView()?.let {
            it.clearFocus()
            it.hideSoftKeyboard()

            it.post {
                // The car modal is built and opened in a post, after the search field has given up
                // focus and the keyboard.
                val dialog = CarAddBottomModal(requireContext()).apply {
                    setCarAddBottomDialogListener(object : CarAddBottomDialogListener {
                        // Whatever the user chooses, the search field becomes focusable again, and
                        // the presenter gets the outcome together with the query that triggered
                        // the modal.
                        override fun onResult(added: Boolean) {
                            toolbarController.getSearchView()?.setFocusable(true)
                            presenter.handleCar(CarModalResult(added, query))
                        }
                    })
                }
                // The activity's own mode is kept, to be restored when the screen closes.
                if (previousSoftInputMode == null) {
                    previousSoftInputMode = requireActivity().window.attributes.softInputMode
                }
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                BottomModalHelper.newBuilder()
                    .setActivity(requireActivity()).setContainerId(IdResources.containerModalSoftKeyboardUp)
                    .setModal(dialog).setCancelable(true).setTopOffset(0)
                    .buildAndAttach(viewLifecycleOwner)
                dialog.resetCarList()
                dialog.open()
            }
        }
    }

    /**
     * Opens the tyre selector screen with the tyres title.
     */
    override fun showSelectedItem() {
        openSearch(
            screenAlias = "de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment",
            bundle = bundleOf("title" to getString(StringIds.title_tyres))
        )
    }

    override fun getViewContext(): Context {
        // requireActivity throws IllegalStateException while the fragment is not attached.
        return requireActivity()
    }

    /**
     * Visible items are reported to impression tracking before clearItems() drops them. Selected
     * filters, the non-suitable button and the brand row are reset along with the list.
     */
    fun resetSearchUi() {
        // Besides the list, this resets the background colour and, through clearSearch, also
        // clears nonSuitableLoaded.
        binding.root.setBackgroundColor(getColor(ColorResources.light_grey))

        searchSupplyCondition.trackVisible(productAdapter.getItemsCopy())
        productAdapter.clearItems()

        presenter.selectedFilters = emptyMap()

        clearSearch()

        binding.historyRecycler.setVisibility(View.GONE)
        brandAdapter.updateItems(emptyList())

        binding.headerSearch.setTranslationY(0f)
        binding.stickyHeader.setVisibility(View.GONE)
    }

    fun setupAutocomplete() {
        // A click empties the suggestion list and then selects the item; the cast throws
        // ClassCastException if the adapter ever delivers another type.
        autocompleteAdapter = AutocompleteAdapter(
            data = emptyList(),
            actionListener = { _, item ->
                hideKeyboard()
                selectAutocompleteItem(item as IAutocompleteUiModel)
            }
        )
        binding.suggestionsRecycler.adapter = autocompleteAdapter
        binding.clearHistoryButton.setOnClickAction {
            presenter.clearHistory()
        }
    }

    fun setupProductList() {
        // The lambda defers the wishlist flag to the adapter's own calls, so the value set later
        // by setupAbTests is seen.
        val adapter = ProductAdapter(productAdapterListener, 2, { isAddToWishlistEnabled }, history = history)
        adapter.screenName = "search"
        productAdapter = adapter
        binding.productsRecycler.setItemDecoration(AllItemsDividerDecoration(binding.productsRecycler))
        // The impression wrapper is built over the new adapter, and the tracker on top of it is
        // also given to the adapter as its basket listener.
        searchSupplyCondition = SearchProductViewImpression(productAdapter) { presenter.trackProductsViewed(it) }
        searchImpressionTracker = ImpressionTracker(searchSupplyCondition)
        productAdapter.setBasketListener(searchImpressionTracker)
        binding.productsRecycler.adapter = productAdapter
        // The previous controller is detached before a new one is attached, so only one of them
        // ever watches the list.
        footerController?.detach()
        val controller = FooterPaddingAdjuster(binding.productsRecycler, binding.footerActions)
        controller.attach()
        footerController = controller
        binding.loadNonSuitableButton.setOnClickAction(::nonSuitableClicked)
        // After the view is recreated, a non-suitable button that was showing is restored;
        // otherwise it is kept hidden.
        if (nonSuitableLoaded) {
            showEmptyState()
            return
        }
        clearSearch()
    }

    private fun setupPopularProducts() {
        // Impressions of popular products go to the presenter as a list.
        popularImpressionTracker = ImpressionTracker(PopularProductTracker { presenter.trackPopularImpressions(it.toList()) })
        popularProductAdapter = BasketAdapter(
            popularImpressionTracker,
            object : ActionListener {
                override fun onAction(action: Int, data: Any?) {
                    // Only product actions are forwarded, as clicks; every other action or data
                    // type is ignored.
                    if (data is BasketAction.ProductAction) {
                        presenter.onProductAction(PopularProductAction.ProductClick(data.item))
                    }
                }
            }
        )
        binding.emptySearchBlock.setPopularProductsAdapter(popularProductAdapter)
    }

    private fun setupBrandFilter() {
        brandAdapter = FilterChoiceAdapter(object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                // Only the clicked position is passed to the presenter, not the item.
                presenter.filterItemSelected(position)
            }
        })
        binding.historyRecycler.adapter = brandAdapter
    }

    private fun setupFilterButton() {
        val filter = binding.upButton
        filter.setOnClickAction {
            // While the button is in scroll-only mode, a click does nothing.
            if (filter.type == BtnFilter.FilterType.ONLY_SCROLL) {
                return@setOnClickAction
            }
            // The filter screen receives the available filters, the total result count and this
            // screen's category id.
            openSearch(
                "de.lanvivex.product.ui.fragment.filter.fullscreen.ProductFilterFragment",
                bundleOf(
                    "ARG_AVAILABLE_FILTERS" to presenter.filters.values.toList(),
                    "ARG_TOTAL_RESULTS" to presenter.totalRecords,
                    "ARG_CATEGORY_ID" to categoryId
                )
            )
        }
        filter.setScrollUpListener(object : BtnFilter.ScrollUpListener {
            override fun onScrollUp() {
                // Scrolling to the top also resets the sticky header to the label of the first
                // item and the search header's offset.
                binding.productsRecycler.scrollToPosition(0)
                binding.stickyHeader.setHeader(productAdapter.getFilterLabel(0))
                binding.headerSearch.setTranslationY(0f)
            }
        })
    }

    private fun setupAbTests() {
        val autocompleteAbTest = experimentationRegistry.experiments()
            .getValue(AutocompleteAbTest::class.java) as AutocompleteAbTest
        autocompleteAbTest.build(requireContext(), viewLifecycleOwner.lifecycleScope)
            .dispatchVariant(object : VariantVisitor<ExperimentVariant> {
                override fun visit(variant: ExperimentVariant) {
                    // Maps each A/B variant onto a mode; all three variants of the enum are
                    // covered, so no else branch is needed.
                    autocompleteMode = when (variant as AutocompleteAbTest.Variant) {
                        AutocompleteAbTest.Variant.Legacy -> AutocompleteMode.LEGACY
                        AutocompleteAbTest.Variant.Autocomplete -> AutocompleteMode.AUTOCOMPLETE
                        AutocompleteAbTest.Variant.Redirect -> AutocompleteMode.REDIRECT
                    }
                    // History is requested only while the product list is empty, so an answer that
                    // arrives during a search leaves the results in place.
                    if (productAdapter.isEmpty()) {
                        when (autocompleteMode) {
                            AutocompleteMode.LEGACY -> presenter.loadHistory()
                            else -> if (productAdapter.isEmpty()) {
                                presenter.showHistory(getString(StringIds.recent_search))
                            }
                        }
                    }
                }
            })

        val addToWishlistAbTest = experimentationRegistry.experiments()
            .getValue(AddToWishlistButtonAbTest::class.java) as AddToWishlistButtonAbTest
        addToWishlistAbTest.build(requireContext(), viewLifecycleOwner.lifecycleScope)
            .dispatchVariant(object : VariantVisitor<ExperimentVariant> {
                override fun visit(variant: ExperimentVariant) {
                    // Only the Enabled variant turns the wishlist button on; any other variant
                    // leaves it off.
                    isAddToWishlistEnabled = variant == AddToWishlistButtonAbTest.Variant.Enabled
                }
            })
    }

    private fun setupResultListeners() {
        // A car added elsewhere is reported as added, together with the current searchText.
        AddCarAction(this).observe {
            toolbarController.getSearchView()?.setFocusable(true)
            presenter.handleCar(CarModalResult(true, searchText))
        }
        // Proposal messages and filter results from other screens are shown or handled by this
        // fragment.
        ProposalMessageTracker(this).observe(::showMessage)
        FilterResultListener(this).observe(::handleFilterAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupProductList runs before setupAbTests, because the A/B visitor reads productAdapter.
        setupAutocomplete()
        setupProductList()
        setupPopularProducts()
        setupBrandFilter()
        setupFilterButton()
        setupAbTests()
        setupResultListeners()
        // Tapping the background drops the search field's focus and hides the keyboard.
        binding.root.setOnClickAction {
            val searchView = toolbarController.getSearchView()
            if (searchView != null && searchView.hasFocus()) {
                searchView.clearFocus()
                searchView.hideSoftKeyboard()
            }
        }
        // A blank searchText falls back to the argument query, which is then submitted only if
        // searchText is empty. For example, on first open with "oil filter" as the argument, it is
        // set and submitted; after the view is recreated with searchText "wipers", "wipers" is set
        // without a submit.
        val query = searchText
        setQueryOnViewCreated(
            if (query.isBlank()) searchQuery else query,
            searchText.isEmpty() && searchQuery.isNotEmpty()
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.showAldeViaIfNeeded()
        // Screen tracking is posted to the view, so it runs once the resumed view is processed,
        // using whatever hasNoResults holds then.
        view?.postDelayedSafely {
            analytics.trackScreen(createSearchCondition())
        }
        // While results exist, the suggestion list is hidden on return to this screen.
        if (presenter.totalRecords > 0) {
            hideKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        // The argument is not used by hidePreloader; the preloader is hidden whenever the screen
        // pauses.
        hidePreloader(0)
        closeSoftKeyboard()
    }

    override fun onDestroyView() {
        footerController?.detach()
        footerController = null
        // Restores the window mode saved in showQuery, then clears the saved value so the next
        // view saves it again; this runs before super.
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        previousSoftInputMode = null
        super.onDestroyView()
    }

}
