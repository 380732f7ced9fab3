/*
 * Shows a promo product listing with brand chips, a filter button, a vehicle header and an empty
 * state, and implements the ProductFilterView callbacks that fill or clear these views.
 * onViewCreated builds the product adapter chain first, so every later callback that touches
 * productAdapter or supplyCondition depends on it having run. Filter results from other screens
 * arrive through FilterResultListener into onFilterAction, and applyFilters resets the list UI
 * before passing the selection to the presenter. The full-screen filter and the selection modal
 * are opened through the router with bundles built from presenter state and categoryId.
 */
package de.lanvivex.product.ui.fragment.listing.promo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import analytics5.Analytics
import app.cars.modal.CarsModalHeader
import listeners.ItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.cars.fragment.select.SelectVehicleView
import de.lanvivex.core.models.Tyres
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ShortProductUi
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import de.lanvivex.product.R
import app.product.list.ProductPromoAdapter
import app.product.vendors.ProductVendorActionTracker
import app.ui.binding3.PromoProductListBinding
import de.lanvivex.product.ui.filters.action.FilterAction
import ui.filters.choice.FilterChoiceAdapter
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.view.BtnFilter
import de.lanvivex.shared.data.Notice
import app.pager.AllItemsDividerDecoration
import app.viewdelegates.FragmentAutoClearedProperty
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.filter.analytics.FilterEventModel
import app.filterhistory.HistoryFilterRepository
import app.filter.result.FilterResultListener
import javax.inject.Inject
import listeners.HistoryItemListener
import app.fragmenttrack.ProposalMessageTracker
import app.navigation3.AppRouter
import app.ui.extensions2.fragmentPresenter
import app.product.filters.ProductFilterView
import app.product.filters.ProductListPresenter
import de.lanvivex.domain.product.data.ProductAdapterItem
import obvodex.RegnumListAction
import app.core2.ApiErrorState
import app.analytics.screens.ListingPromoCampaignScreenName
import snackbar.SnackbarBuilder
import app.cars.fragment.UserCarUIBinder
import app.ui.extensions.isVisible
import app.ui.extensions.launchWhenAttached
import de.lanvivex.cars.R as CarsR
import de.lanvivex.ui.component.R as ComponentR

@AndroidEntryPoint
class ProductPromoListFragment :
    Hilt_ProductPromoListFragment(R.layout.fragment_promo_product_list),
    ProductFilterView,
    UserCarUIBinder {

    /**
     * All navigation goes through this accessor, so navController must be injected before any
     * click handler fires.
     */
    private fun router(): AppRouter = navController

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var history: HistoryFilterRepository

    /**
     * The factory reads the injected history repository, so the presenter must not be touched
     * before injection.
     */
    private val presenter by fragmentPresenter { ProductListPresenter(history) }

    private val binding by viewBinding(PromoProductListBinding::bind)

    /**
     * Assigned only in setupProductAdapters, so any callback reading it relies on onViewCreated
     * having run first.
     */
    private var productAdapter: ProductPromoAdapter by FragmentAutoClearedProperty()

    private var brandAdapter: FilterChoiceAdapter by FragmentAutoClearedProperty()

    private var impressionTracker: ImpressionTracker by AutoClearedValue()

    /**
     * Wraps productAdapter and forwards what it reports to presenter.trackViewItemList.
     */
    private var supplyCondition: ProductVendorActionTracker by FragmentAutoClearedProperty()

    /**
     * Item clicks only show a snackbar with the basket_add_success text, and load-more requests
     * ask the presenter for the next page.
     */
    private val historyListener = object : HistoryItemListener<ShortProductUi> {

        override fun onItemClick(position: Int, item: ShortProductUi) =
            onAddToBasket(position, item)

        override fun onLoadMore(position: Int) = presenter.loadNextPage()

        private fun onAddToBasket(index: Int, item: ShortProductUi) {
            showProgress(R.string.basket_add_success)
        }
    }

    /**
     * Read once from the fragment arguments; if the key is missing or not an Int, it falls back to
     * 0 and is passed unchanged to both filter screens.
     */
    private val categoryId: Int by lazy {
        (arguments?.get("ARG_CATEGORY_ID") as? Int) ?: 0
    }

    private fun setupBrandFilter() {
        // Clicking a brand chip toggles the choice at that adapter position in the presenter.
        brandAdapter = FilterChoiceAdapter(object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                presenter.toggleChoice(position)
            }
        })
        binding.productsList.adapter = brandAdapter
    }

    private fun setupFilterButton() {
        binding.filterButton.type = BtnFilter.FilterType.NONE
        binding.filterButton.setScrollUpListener(object : BtnFilter.ScrollUpListener {
            override fun onScrollUp() {
                // The list scrolls to the top first, and the header translation is reset to 0 only
                // once the root view is attached.
                binding.thirdList.scrollToPosition(0)
                binding.root.launchWhenAttached {
                    binding.linearLayout.translationY = 0f
                }
            }

        })
        binding.filterButton.setOnClickAction { openFullscreenFilter() }
    }

    private fun setupProductAdapters() {
        // The chain must be built in this order because each object takes the previous one: the
        // adapter goes into the vendor tracker, that goes into the impression tracker, and the
        // impression tracker becomes the adapter's basket listener.
        productAdapter = ProductPromoAdapter(
            historyListener, history
        )
        supplyCondition = ProductVendorActionTracker(productAdapter) { presenter.trackViewItemList(it) }
        impressionTracker = ImpressionTracker(supplyCondition)
        productAdapter.setBasketListener(impressionTracker)
        binding.thirdList.apply {
            adapter = productAdapter
            setItemDecoration(AllItemsDividerDecoration(this))
        }
    }

    /** Обработка сообщений и фильтров **/
    private fun setupTrackers() {
        // Both observers are registered with this fragment, so snackbar messages and filter
        // actions come back into showMessage and onFilterAction.
        ProposalMessageTracker(this).observe(this::showMessage)
        FilterResultListener(this).observe(this::onFilterAction)
    }

    private fun setupToolbar() {
        binding.searchLayout.setBackClick { router().doBack() }
        binding.searchLayout.setBonusClick {
            // The presenter is told to show its empty state before the bonus balance screen opens.
            presenter.showEmptyState()
            router().navigate("de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment")
        }
        binding.searchLayout.setSearchClick {
            presenter.trackListingSearch()
            router().navigate("de.lanvivex.search.ui.fragment.SearchFragment")
        }
        binding.searchLayout.setTitleText(getString(R.string.promo_toolbar_title))
    }

    /**
     * Открывает полноэкранный фильтр
     */
    private fun openFullscreenFilter() {
        // The bundle is a snapshot of the presenter's filter groups, the category and the total
        // result count at the moment of the click.
        val args = bundleOf(
            "ARG_AVAILABLE_FILTERS" to presenter.filterGroups.values.toList(),
            "ARG_CATEGORY_ID" to categoryId,
            "ARG_TOTAL_RESULTS" to presenter.totalResults,
        )
        router().navigate("de.lanvivex.product.ui.fragment.filter.fullscreen.ProductFilterFragment", args)
    }

    private fun setupCarsHeader() {
        CarsModalHeader.newBuilder().withFragment(this)
            .withCarList(binding.carsList).setLocked2(true).withModal(binding.backdropModal)
            .withParentLayout(binding.secondaryCoordinator)
            .build()
    }

    /**
     * Never returns null; an empty Bundle stands in when the fragment has no arguments.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun showFilterOptions(products: List<ProductAdapterItem>) {
        // The current items are handed to the vendor tracker before setItems replaces them, as in
        // the no-products branch of showEmpty.
        supplyCondition.storeProducts(productAdapter.items)
        productAdapter.setItems(products)
    }

    fun applyFilters(selection: Map<String, String>, regex: List<String>) {
        binding.linearLayout.translationY = 0f
        binding.filterButton.setVisibilityScrollUp(View.GONE)
        // The badge shows the number of selected entries, so a selection of two keys displays 2.
        binding.filterButton.setText(selection.size)
        // The old list is cleared and the new regex filters are set before the request goes out,
        // so stale items are not shown under the new filters.
        showEmpty()
        productAdapter.setFilters(regex)
        // отправляем запрос
        presenter.applyFilters(selection)
    }

    /**
     * The type argument is ignored; the preloader is simply hidden.
     */
    override fun hidePreloader(type: Int) {
        binding.preloader.visibility = View.GONE
    }

    override fun showLoading() {
        // Loading only scrolls to the top, while hideLoading and showError remove and add the
        // adapter footer as a pair.
        binding.thirdList.scrollToPosition(0)
    }

    override fun hideLoading() {
        productAdapter.removeFooter()
    }

    override fun showPreloader(type: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    // type: 0 - no car selected, 1 - no products, 2 - no products for the selected filters
    override fun showEmpty(type: Int) {
        // The type is recorded before the early return, so -1 hides the empty view without showing
        // a layout.
        binding.emptyView.emptyViewType = type
        hideEmptyView()
        if (type == -1) return
        when (type) {
            0 -> binding.emptyView.setResourceId(R.layout.empty_product_show_car)
            1 -> {
                binding.emptyView.setResourceId(R.layout.empty_product)
                // The current items are handed to the impression tracker before they are cleared.
                // Once clearItems runs, productAdapter.items would no longer hold them.
                supplyCondition.storeProducts(productAdapter.items)
                productAdapter.clearItems()
                binding.emptyView.setOnClickListenerById(ComponentR.id.btnEmptyProduct) {
                    router().doBack()
                }
            }
            2 -> {
                binding.emptyView.setResourceId(R.layout.empty_product_list_with_filters)
                binding.emptyView.setOnClickListenerById(ComponentR.id.btnEmptyProduct) {
                    openFullscreenFilter()
                }
            }
        }
        // After any branch the preloader and filters are hidden and the view is shown; a type
        // outside 0 to 2 shows it with whatever layout it already had.
        hidePreloader(0)
        hideFilters()
        binding.emptyView.visibility = View.VISIBLE
        if (type == 0) {
            // For the no-car state, choosing a vehicle calls bindUserCar, which hides the empty
            // view again, and the list of cars is reloaded.
            binding.emptyView.findViewById<SelectVehicleView>(CarsR.id.optionContainer)?.apply {
                setListener(this@ProductPromoListFragment::bindUserCar)
                reloadCars()
            }
        }
    }

    override fun showProducts(data: List<FilterChoiceUiModel>) {
        // Opens the modal choice screen with the given filter choices and the same categoryId as
        // the full-screen filter.
        val value = bundleOf(
            "ARG_MAIN_FILTERS" to data,
            "ARG_CATEGORY_ID" to categoryId
        )
        router().navigate("de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment", value)
    }

    override fun showProgress(@StringRes message: Int) {
        SnackbarBuilder(binding.root, message).show()
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder(binding.root, message = message).show()
    }

    /**
     * Обработчик событий для Filter
     * @param action событие
     */
    override fun onFilterAction(action: FilterAction) {
        when (action) {
            is FilterAction.ApplyFilters -> applyFilters(action.selection, action.regex)
            is FilterAction.ClearHistory -> presenter.loadCarHistory()
            is FilterAction.TrackFilterSelection -> presenter.sendFilterRequest(
                action.value, action.selections, action.type
            )
        }
    }

    override fun showBrands(data: List<FilterChoiceUiModel>) {
        // The chip row is visible only for a non-empty list, but the adapter is updated either
        // way, so an empty list also clears old chips.
        binding.productsList.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        brandAdapter.updateItems(data)
    }

    override fun showApiError(state: ApiErrorState?) = super.showApiError(state)

    override fun showSelectedFilters(selection: Map<String, String>) {
        // An empty selection returns here, so the presenter gets no call at all.
        if (selection.isEmpty()) return
        val filterModels = ArrayList<FilterEventModel>(selection.size)
        selection.forEach {
            val key = it.key
            val value = it.value
            // A key such as "filter[brand]" becomes "brand"; a key without brackets stays whole,
            // because both substring calls return the full string when the delimiter is missing.
            var nameClean = key.substringAfter("[").substringBefore(']')
            if (Tyres.optionalTyresFilterArray.contains(nameClean)) {
                // A name found in the optional tyre list gets a prefix, so "x" becomes
                // "optional%x".
                nameClean = "optional%$nameClean"
            }
            filterModels.add(FilterEventModel(nameClean, value))
        }
        presenter.showProducts(filterModels)
    }

    override fun showEmpty() {
        // Unlike showEmpty(type), this overload only clears the product items and leaves the empty
        // view alone.
        productAdapter.clearItems()
    }

    override fun showPriceRanges(data: Map<String, List<FilterChoiceUiModel>>) {
        // The button is first set to FILTER and shown, then hidden again along with the chips when
        // there are no price ranges.
        binding.filterButton.setType(BtnFilter.FilterType.FILTER)
        binding.filterButton.visibility = View.VISIBLE
        if (data.isEmpty()) {
            hideFilters()
        }
    }

    override fun showError() {
        productAdapter.postAddFooter()
    }

    fun hideFilters() {
        binding.filterButton.visibility = View.GONE
        binding.productsList.visibility = View.GONE
        // The brand adapter is emptied as well, so the chips do not reappear with old data when
        // the list is shown again.
        brandAdapter.updateItems(emptyList())
    }

    override fun showActiveFilters(products: List<ProductAdapterItem>) {
        // Appends to the current items rather than replacing them, unlike showFilterOptions.
        productAdapter.addItems(products)
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, deferred until the view is attached.
        view?.launchWhenAttached { analytics.trackScreen(ListingPromoCampaignScreenName()) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state into the same bundle after the fragment's own state.
        presenter.onSaveState(outState)
    }

    override fun onStop() {
        super.onStop()
        binding.emptyView.apply {
            // Only when the empty view is showing does the vehicle selector inside it send its
            // current registration-number pairs as a result.
            if (isVisible()) {
                findViewById<SelectVehicleView>(CarsR.id.optionContainer)?.apply {
                    RegnumListAction(this@ProductPromoListFragment).sendResult(getCurrentRegNumPairs())
                }
            }
        }
        hidePreloader(0)
    }

    override fun setRefreshing(visible: Boolean) {
        // The flag drives the bonus badge in the search toolbar.
        binding.searchLayout.setShowBonusBadge(visible)
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun getScreenContext(): Context = requireActivity()

    /**
     * Binding a car only hides the empty view; the car itself is not used here.
     */
    override fun bindUserCar(car: UserCarUI) = hideEmptyView()

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    override fun showNotice(notice: Notice?) = super.showNotice(notice)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupProductAdapters runs first because the trackers and callbacks registered afterwards
        // use productAdapter and supplyCondition.
        setupProductAdapters()
        setupBrandFilter()
        setupFilterButton()
        setupCarsHeader()
        setupToolbar()
        setupTrackers()
    }
}
