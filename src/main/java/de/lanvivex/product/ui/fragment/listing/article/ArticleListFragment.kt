/*
 * Shows a product listing for one subcategory and serves as the view for ProductListPresenter,
 * which drives it through the ProductListView callbacks for products, banners, filters, empty
 * states and the preloader. Toolbar, filter button, banner and list clicks go back to the
 * presenter or to AppRouter navigation. onViewCreated builds the impression trackers first, then
 * the adapters that take them, then wires the header, toolbar, A/B test and result listeners.
 * Chosen filters return through FilterResultListener into handleFilterAction, which for
 * ApplyFilters clears the list and hands the selection to the presenter. The subcategory id and
 * title are required arguments read lazily on first use, and the category id falls back to 0.
 */
package de.lanvivex.product.ui.fragment.listing.article

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import abtest.pattern.VariantVisitor
import experiment.ExperimentVariant
import listeners.ItemClickListener
import app.articlelist.ProductListView
import app.articlelist.ProductListPresenter
import app.banners.ClickAndViewBannerAdapter
import app.tracking.Error404CarViewTracker
import carres.R as CarsR
import app.cars.fragment.UserCarUIBinder
import app.cars.modal.CarsModalHeader
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import app.ui.binding3.ProductListBinding
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.cars.fragment.select.SelectVehicleView
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.OemDisclaimerUi
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.view.BtnFilter
import de.lanvivex.search.experimentation.AddToWishlistButtonAbTest
import de.lanvivex.shared.data.Notice
import app.pager.AllItemsDividerDecoration
import error.events.ValidationErrorEvent
import experimentation.ExperimentationRegistry
import app.extensions.setOnClickAction
import extensions.viewBinding
import ui.filters.choice.FilterChoiceAdapter
import app.filter.analytics.FilterEventModel
import app.filterhistory.HistoryFilterRepository
import app.filter.result.FilterResultListener
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import app.fragmenttrack.ProposalMessageTracker
import app.ui.extensions2.fragmentPresenter
import app.navigation3.AppRouter
import app.navigation3.FragmentNavigator
import beldador.CheckOemPopupEvent
import app.product.list.ProductAdapter
import productlist2.BaseProductAdapter
import productres.R
import obvodex.RegnumListAction
import app.screen.ScreenInfo2
import app.analytics.screens.Car404ScreenName
import app.analytics.screens.ListingScreenName
import app.core2.ApiErrorState
import app.snackbar.SnackbarPresenter
import app.product.vendors.BannerIdFilter
import app.product.vendors.ProductVendorTracker
import analytics5.AnalyticsController
import uires.R as UiR
import app.viewdelegates.FragmentAutoClearedProperty
import viewext.isDisplayed
import unnamed.hideKeyboard
import app.ui.extensions.launchWhenAttached

class ArticleListFragment : Hilt_ArticleListFragment(R.layout.fragment_product_list), ProductListView, UserCarUIBinder {
    /**
     * These lateinit dependencies must be assigned before the first callback that uses them, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var navController: AppRouter
    lateinit var history: HistoryFilterRepository
    lateinit var analytics: AnalyticsController
    lateinit var experimentationRegistry: ExperimentationRegistry

    /**
     * The presenter factory reads history, so history must already be assigned when the presenter
     * is first accessed.
     */
    internal val presenter: ProductListPresenter by fragmentPresenter {
        ProductListPresenter(history)
    }

    /**
     * Stays false until the A/B test dispatches its variant. The product adapter reads it through
     * a lambda, so later changes reach items bound afterwards.
     */
    private var wishlistAbEnabled: Boolean = false

    val binding: ProductListBinding by viewBinding(ProductListBinding::bind)

    /**
     * Receives list events from ProductAdapter: it pages, shows the basket snackbar and records
     * long-pressed products.
     */
    private val productListener: BaseProductAdapter =
        object : BaseProductAdapter {
            override fun onLoadMore(position: Int) {
                // The position is ignored, and the presenter decides which page comes next.
                presenter.loadProducts()
            }

            override fun bindProduct(
                product: ShortProductUi,
                position: Int,
            ) {
                // Shows the success message as a snackbar through showProgress, whatever product
                // or position was bound.
                showProgress(R.string.basket_add_success)
            }

            override fun onItemLongClick(
                product: ShortProductUi,
                position: Int,
            ) {
                // Records the product in the same tracker that reports impressions to the
                // presenter, keyed by its adapter position.
                productSupplyCondition.putProduct(position, product)
            }
        }

    // Required argument: fails when missing or not an Int
    private val subcategoryIdArg: Int by lazy {
        // Only read on first access, and that access must come after the arguments are set.
        val value = arguments?.get("ARG_SUBCATEGORY_ID")
        requireNotNull(value) { "Property ARG_SUBCATEGORY_ID can not be null" }
        require(value is Int) {
            "Property ARG_SUBCATEGORY_ID could not be cast to ${Int::class.javaObjectType}"
        }
        value
    }

    // Optional argument: falls back to 0 when missing or not an Int
    private val categoryId: Int by lazy {
        // takeIf maps both a missing value and a non-Int value to 0, so the requireNotNull below
        // can never fail. For example, a Long 5L stored under this key yields 0, not 5.
        val value: Any? = arguments?.get("ARG_CATEGORY_ID").takeIf { it is Int } ?: 0
        requireNotNull(value) { "ARG_CATEGORY_ID" } as Int
    }

    val subcategoryId: Int
        get() = subcategoryIdArg

    /**
     * A missing or non-String title throws IllegalArgumentException on first access, which happens
     * in setupToolbar.
     */
    private val screenTitle: String by lazy {
        val value = arguments?.get("title")
        requireNotNull(value) { "Property title can not be null" }
        require(value is String) {
            "Property title could not be cast to ${String::class.java}"
        }
        value
    }

    /**
     * These adapters and trackers are assigned by the setup methods called from onViewCreated, not
     * at construction.
     */
    var productAdapter: ProductAdapter by FragmentAutoClearedProperty()
    private var brandAdapter: FilterChoiceAdapter by FragmentAutoClearedProperty()
    var promoBannerAdapter: ClickAndViewBannerAdapter by FragmentAutoClearedProperty()

    var productImpressionTracker: ImpressionTracker by AutoClearedValue()
    internal var productSupplyCondition: ProductVendorTracker by FragmentAutoClearedProperty()
    var bannerImpressionTracker: ImpressionTracker by AutoClearedValue()
    internal var bannerSupplyCondition: BannerIdFilter by FragmentAutoClearedProperty()

    private fun createScreenInfo(): ScreenInfo2 =
        if (presenter.isCarRequired()) {
            Car404ScreenName()
        } else {
            ListingScreenName()
        }

    private fun navigator(): AppRouter {
        return navController
    }

    @Override
    override fun showApiError(error: ApiErrorState?) = super<ProductListView>.showApiError(error)

    @Override
    override fun showNotice(notice: Notice?) = super<ProductListView>.showNotice(notice)

    @Override
    override fun clearFilters() {
        productAdapter.clearFilters()
    }

    @Override
    override fun showCategories(banners: List<BannerImageUI>?) {
        // A null list hides the banner row and leaves the adapter's old items in place. An empty
        // list hides the row and also clears the adapter.
        val promoBanners = binding.promoBannerList
        promoBanners.isVisible = !banners.isNullOrEmpty()
        banners?.let { promoBannerAdapter.setItems(it) }
    }

    @Override
    override fun showFilters(products: List<Any>) {
        productAdapter.setItems(products)
    }

    @Override
    override fun showMessage(message: String?) {
        SnackbarPresenter
            .create {
                setView(binding.root)
                // Swipe-dismissible: the snackbar's own default in a CoordinatorLayout.
                setMessage(message)
            }.show()
    }

    @Override
    override fun openInternalDeeplink(url: String) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        FragmentNavigator.launchActivity(requireContext(), "de.lanvivex.deeplink.activity.InternalDeeplinkActivity", intent)
    }

    @Override
    override fun showTitle(url: String) {
        // Opens the given URL in a Chrome custom tab and does not change any title view.
        ChromeTabLauncher.launchWithContext(requireContext(), url)
    }

    @Override
    override fun showRetry(action: () -> Unit) {
        // Replaces the click action on the info icon container. Each tap first tracks
        // CheckOemPopupEvent with both ids, then runs the presenter's action.
        val root = binding.infoIconContainer
        root.setOnClickAction {
            analytics.track(
                CheckOemPopupEvent(
                    categoryId,
                    subcategoryId.toLong(),
                ),
            )
            action()
        }
    }

    @Override
    override fun showOemDisclaimer(oemDisclaimer: OemDisclaimerUi) {
        binding.setOemDisclaimer(oemDisclaimer)
    }

    @Override
    override fun showOilVolumeRecommendation(oilVolumeRecommendation: OilVolumeRecommendationUi) {
        binding.setOilVolumeRecommendation(oilVolumeRecommendation)
    }

    @Override
    override fun showEmptyState() {
        // Only scrolls the list to the top and does not touch the empty view.
        binding.cardList.scrollToPosition(0)
    }

    @Override
    override fun showEmpty(
        type: Int,
    ) {
        // The type is stored even for -1, and dismiss() hides any empty view currently shown. For
        // -1 nothing else happens.
        binding.emptyView.emptyViewType = type
        dismiss()
        if (type != -1) {
            // 0 asks the user to pick a car, 1 means no products and goes back on tap, and 2 means
            // no products under the current filters and reopens the filter screen. Any other
            // value, for example 3, keeps the current layout but still runs the steps after the
            // when.
            when (type) {
                0 -> {
                    binding.emptyView.setResourceId(R.layout.empty_product_show_car)
                    analytics.track(Error404CarViewTracker())
                }
                1 -> {
                    binding.emptyView.setResourceId(R.layout.empty_product)
                    // Clears old products so they do not show behind the empty layout.
                    productAdapter.clearItems()
                    binding.emptyView.setOnClickListenerById(
                        UiR.id.btnEmptyProduct,
                        { view ->
                            AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
                            navigator().doBack()
                        },
                    )
                    analytics.track(
                        ValidationErrorEvent(
                            listOf(
                                categoryId.toString(),
                                subcategoryId.toString(),
                            ),
                        ),
                    )
                }
                2 -> {
                    binding.emptyView.setResourceId(R.layout.empty_product_list_with_filters)
                    binding.emptyView.setOnClickListenerById(
                        UiR.id.btnEmptyProduct,
                        { view ->
                            AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
                            showFilterFragment()
                        },
                    )
                }
                else -> Unit
            }
            // Every non -1 type hides the preloader and all filter controls before the empty view
            // is shown.
            hidePreloader(0)
            hideFilters()
            binding.emptyView.isVisible = true
            // The car selector exists only in the type-0 layout. It is looked up after that layout
            // is set, and the lookup is null-safe.
            if (type == 0) {
                val selectVehicleViewOrNull =
                    binding.emptyView.findViewById<SelectVehicleView>(CarsR.id.optionContainer)
                selectVehicleViewOrNull?.let { view ->
                    view.setListener(::bindUserCar)
                    view.reloadCars()
                }
            }
        }
    }

    @Override
    override fun showPageLoading() {
        // Paging shows a loading footer as the last list item, and hidePageLoading removes it.
        productAdapter.addFooter()
    }

    @Override
    override fun hidePageLoading() {
        productAdapter.removeFooter()
    }

    fun showNoResults() {
        productAdapter.clearItems()
    }

    @Override
    override fun handleFilterAction(action: FilterAction) {
        // ClearHistory and TrackFilterSelection only forward to the presenter's history methods.
        // ApplyFilters also resets the list UI.
        when (action) {
            is FilterAction.ApplyFilters -> applyFilters(action.selection, action.regex)
            is FilterAction.ClearHistory -> presenter.clearHistory()
            is FilterAction.TrackFilterSelection -> presenter.saveFilterHistory(action.value, action.selections, action.type)
        }
    }

    @Override
    override fun hidePreloader(type: Int) {
        // The type argument is ignored here and in showPreloader, since there is one preloader
        // view.
        binding.preloader.visibility = View.GONE
    }

    @Override
    override fun showPreloader(type: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    @Override
    override fun setRefreshing(visible: Boolean) {
        // Reuses the refreshing flag to show or hide the toolbar's bonus badge.
        binding.toolbarSearch.setShowBonusBadge(visible)
    }

    @Override
    override fun dismiss() {
        binding.emptyView.isVisible = false
    }

    @Override
    override fun showAttributes(data: Map<String, Any>) {
        // The button is shown first and hidden again when no attributes exist. An empty map
        // therefore leaves the button, the brand list and the brand adapter items cleared.
        binding.filterButton.setType(BtnFilter.FilterType.FILTER)
        binding.filterButton.isVisible = true
        if (data.isEmpty()) {
            hideFilters()
        }
    }

    @Override
    override fun showSorting(data: List<FilterChoiceUiModel>) {
        // The brand chip row is visible only when there are choices, and the adapter is updated
        // either way.
        binding.filterBrandList.isVisible = data.isNotEmpty()
        brandAdapter.updateItems(data)
    }

    @Override
    override fun showMainFilters(data: List<Any>) {
        // Opens the modal filter selection screen with the main filters and both ids as arguments.
        openScreen(
            "de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment",
            bundleOf(
                "ARG_MAIN_FILTERS" to data,
                "ARG_CATEGORY_ID" to categoryId,
                "ARG_SUBCATEGORY" to subcategoryId,
            ),
        )
    }

    @Override
    override fun showSpecifications(selection: Map<String, String>) {
        // An empty selection sends no tracking at all.
        if (selection.isEmpty()) return
        val filterParams =
            selection.map { (key, value) ->
                FilterEventModel(
                    key.substringAfter("[").substringBefore(']'),
                    value,
                )
            }
        presenter.trackFilters(filterParams)
    }

    fun applyFilters(
        selection: Map<String, String>,
        regex: List<String>,
    ) {
        // Resets the header that may have scrolled away and hides the scroll-up shortcut, so the
        // new results start from a visible header.
        binding.headerLayout.translationY = 0f
        binding.filterButton.setVisibilityScrollUp(View.GONE)
        // The button shows the number of selected keys. For example, a selection of brand and size
        // shows 2.
        binding.filterButton.setText(selection.size)
        // Old products are cleared before the presenter loads results for the new selection, so
        // pages from the two selections do not mix.
        showNoResults()
        productAdapter.setFilters(regex)
        presenter.applyFilters(selection)
    }

    fun hideFilters() {
        binding.filterButton.isVisible = false
        binding.filterBrandList.isVisible = false
        brandAdapter.updateItems(emptyList())
    }

    @Override
    override fun openScreen(
        alias: String,
        bundle: Bundle,
    ) {
        navigator().navigate(alias, bundle)
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Nothing is tracked when the view is already gone. Otherwise tracking waits until the
        // view is attached.
        view?.launchWhenAttached { analytics.track(createScreenInfo()) }
    }

    @Override
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the same bundle after the fragment has saved.
        presenter.onSaveState(outState)
    }

    @Override
    override fun onStop() {
        super.onStop()
        // If the car selector empty state is on screen, the registration pairs currently in the
        // selector are sent as a fragment result on every stop.
        if (binding.emptyView.isDisplayed()) {
            val selectVehicleViewOrNull =
                binding.emptyView.findViewById<SelectVehicleView>(CarsR.id.optionContainer)
            selectVehicleViewOrNull?.let {
                RegnumListAction(this).sendResult(it.getCurrentRegNumPairs())
            }
        }
        hidePreloader(0)
    }

    @Override
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupProductList and setupPromoBanners, because both pass the impression
        // trackers it assigns to their adapters.
        setupSupplyConditions()
        setupProductList()
        setupPromoBanners()
        setupBrandFilter()
        setupFilterButton()
        setupCarsHeader()
        setupToolbar()
        setupWishlistAbTest()
        setupListeners()
    }

    private fun setupWishlistAbTest() {
        // Map.getValue throws NoSuchElementException if the registry has no entry for this test
        // class, and the cast assumes the entry is that class.
        val test =
            experimentationRegistry.experiments
                .getValue(AddToWishlistButtonAbTest::class.java) as AddToWishlistButtonAbTest
        test
            .build(
                requireContext(),
                viewLifecycleOwner.lifecycleScope,
            )
            .dispatchVariant(
                object : VariantVisitor<ExperimentVariant> {
                    override fun visit(variant: ExperimentVariant) {
                        // Only the Enabled variant turns the wishlist button on, and every other
                        // variant leaves it off.
                        wishlistAbEnabled = variant == AddToWishlistButtonAbTest.Variant.Enabled
                    }
                },
            )
    }

    private fun setupListeners() {
        // Messages proposed by other screens appear here as snackbars. Results from the filter
        // screens come back to handleFilterAction.
        ProposalMessageTracker(this).observe(::showMessage)
        FilterResultListener(this).observe(::handleFilterAction)
    }

    private fun setupToolbar() {
        binding.toolbarSearch.let {
            it.setBackClick { navigator().doBack() }
            it.setBonusClick {
                // The presenter is told before navigating away from the bonus screen. The search
                // click does the same with showPagination.
                presenter.showEmptyState()
                navigator().navigate("de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment")
            }
            it.setSearchClick {
                presenter.showPagination()
                navigator().navigate("de.lanvivex.search.ui.fragment.SearchFragment")
            }
            it.setTitleText(screenTitle)
        }
    }

    private fun setupCarsHeader() {
        CarsModalHeader
            .newBuilder()
            .withFragment(this)
            .setLocked2(true)
            .withCarList(binding.carsList)
            .withModal(binding.lockedModal)
            .withParentLayout(binding.headerCoordinator)
            .build()
    }

    private fun setupFilterButton() {
        binding.filterButton.let {
            // The button starts with type NONE, and showAttributes later switches it to FILTER
            // once attributes arrive.
            it.type = BtnFilter.FilterType.NONE
            it.setScrollUpListener(
                object : BtnFilter.ScrollUpListener {
                    override fun onScrollUp() {
                        binding.cardList.scrollToPosition(0)
                        // The header reset waits until the root view is attached, after the scroll
                        // to the top.
                        binding.root.launchWhenAttached { binding.headerLayout.translationY = 0F }
                    }
                },
            )
            it.setOnClickAction { showFilterFragment() }
        }
    }

    private fun setupBrandFilter() {
        brandAdapter =
            FilterChoiceAdapter(
                object : ItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        model: Any,
                    ) {
                        // Only the position reaches the presenter, and the clicked model is
                        // ignored.
                        presenter.toggleChoice(position)
                    }
                },
            )

        binding.filterBrandList.adapter = brandAdapter
    }

    private fun setupPromoBanners() {
        // PagerSnapHelper makes the banner row stop on one banner per swipe.
        androidx.recyclerview.widget
            .PagerSnapHelper()
            .attachToRecyclerView(binding.promoBannerList)
        promoBannerAdapter =
            ClickAndViewBannerAdapter(
                bannerImpressionTracker,
                { item ->
                    hideKeyboard()
                    presenter.onBannerImageClick(item)
                },
                { presenter.trackBannersView() },
            )
        binding.promoBannerList.setAdapter(promoBannerAdapter)
    }

    private fun setupProductList() {
        productAdapter =
            ProductAdapter(
                productListener,
                1,
                { wishlistAbEnabled },
                presenter::onSlashBannerClick,
                history = history,
            )
        productAdapter.screenName = "listing"
        // The product tracker is passed as the basket listener, and the banner tracker is passed
        // as the wishlist listener.
        productAdapter.setBasketListener(productImpressionTracker)
        productAdapter.setWishlistListener(bannerImpressionTracker)
        binding.cardList.setAdapter(productAdapter)
        binding.cardList.setItemDecoration(AllItemsDividerDecoration(binding.cardList))
    }

    private fun setupSupplyConditions() {
        // The product tracker reports to presenter.trackProductImpressions. Long-pressed products are also
        // recorded into this same condition by productListener.
        productSupplyCondition = ProductVendorTracker { presenter.trackProductImpressions(it) }
        productImpressionTracker = ImpressionTracker(productSupplyCondition)

        // Both the banner condition and the promo banner dismiss callback call
        // presenter.trackBannersView.
        bannerSupplyCondition = BannerIdFilter { presenter.trackBannersView() }
        bannerImpressionTracker = ImpressionTracker(bannerSupplyCondition)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    fun getActivityContext(): Context = requireActivity()

    @Override
    override fun bindUserCar(car: UserCarUI) {
        // Selecting a car re-sends the screen tracking, whose name may change once a car is set,
        // and hides the empty view.
        this.analytics.track(createScreenInfo())
        this.dismiss()
    }

    fun getBundle(): Bundle {
        // Returns a new empty Bundle when the fragment has no arguments, so callers never get
        // null.
        return this@ArticleListFragment.arguments ?: Bundle()
    }

    private fun showFilterFragment() {
        openScreen(
            "de.lanvivex.product.ui.fragment.filter.fullscreen.ProductFilterFragment",
            bundleOf(
                "ARG_AVAILABLE_FILTERS" to presenter.filterChoices.values.toList(),
                "ARG_TOTAL_RESULTS" to presenter.totalResults,
                "ARG_CATEGORY_ID" to categoryId,
                "ARG_SUBCATEGORY" to subcategoryId,
                "ARG_DYNAMIC_FILTERS" to true,
            ),
        )
    }

    fun showProgress(message: Int) {
        SnackbarPresenter
            .create {
                setView(binding.root)
                // Swipe-dismissible: the snackbar's own default in a CoordinatorLayout.
                setMessageRes(message)
            }.show()
    }
}
