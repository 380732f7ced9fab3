/*
 * Shows a paged tyre product list with a brand chip strip, a swipeable promo banner row, a filter
 * panel and an empty view, acting as the view for ProductListPresenter. onViewCreated builds the
 * trackers, adapters, toolbar, scroll behaviour and an A/B experiment, after which the presenter
 * drives the screen through TyreListView callbacks such as showProducts, showFilters,
 * showEmptyView and the page loader methods. Actions from the filter panel come back through
 * handleFilterAction. ApplyFilters goes to applyFilters, which resets the list and header before
 * passing the selection to the presenter, and the other actions go straight to presenter methods.
 * Adapters and trackers live in auto-cleared delegates and are assigned during onViewCreated.
 */
package de.lanvivex.product.ui.fragment.listing.tyre

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.banners.ClickAndViewBannerAdapter
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.cars.R as CarsR
import de.lanvivex.cars.fragment.select.SelectVehicleView
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import de.lanvivex.product.R
import app.product.list.ProductAdapter
import app.product.vendors.BannerIdFilter
import app.product.vendors.ProductVendorTracker
import de.lanvivex.product.databinding.FragmentTyreListBinding
import de.lanvivex.product.ui.filters.action.FilterAction
import ui.filters.choice.FilterChoiceAdapter
import listeners.ItemClickListener
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.view.BtnFilter
import de.lanvivex.search.experimentation.AddToWishlistButtonAbTest
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.R as ComponentR

import abtest.pattern.VariantVisitor
import experiment.ExperimentVariant

import analytics5.AnalyticsController

import app.core2.ApiErrorState

import app.cars.fragment.UserCarUIBinder

import app.pager.AllItemsDividerDecoration

import app.viewdelegates.FragmentAutoClearedProperty

import error.events.ValidationErrorEvent

import experimentation.ExperimentationRegistry

import app.extensions.setOnClickAction
import app.snackbar.SnackbarPresenter
import extensions.viewBinding

import app.filter.analytics.FilterEventModel

import app.filterhistory.HistoryFilterRepository

import productlist2.BaseProductAdapter

import app.productlist.ProductListPresenter
import app.productlist.TyreListView

import app.ui.extensions2.fragmentPresenter

import app.navigation3.FragmentNavigator
import app.navigation3.AppRouter

import app.fragmenttrack.ProposalMessageTracker

import app.analytics.screens.ListingTyresScreenName

import scrolling.ScrollBehavior

import obvodex.RegnumListAction

import viewext.isDisplayed
import unnamed.hideKeyboard
import uiext.postDelayedSafely

/**
 * Implements TyreListView so the presenter can drive the screen, and UserCarUIBinder so car
 * changes reach onCarChanged; Hilt fills the four lateinit fields before the fragment uses them.
 */
@AndroidEntryPoint
class TyreListFragment :
    Hilt_TyreListFragment(R.layout.fragment_tyre_list), TyreListView, UserCarUIBinder {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var history: HistoryFilterRepository

    @Inject
    lateinit var experimentationRegistry: ExperimentationRegistry

    /**
     * Stays false until the experiment visitor runs. The product adapter reads it through a
     * lambda, so a variant that arrives after setupProductList still applies to items bound later.
     */
    private var addToWishlistEnabled = false

    /**
     * Built on first access through fragmentPresenter and handed the injected history repository,
     * so it must not be touched before Hilt has injected the fields.
     */
    internal val presenter: ProductListPresenter by fragmentPresenter { ProductListPresenter(history) }

    private val binding by viewBinding(FragmentTyreListBinding::bind)

    /**
     * Callbacks from the product adapter. Reaching the load-more position asks the presenter for
     * the next page, bindProduct shows the basket-added snackbar, and a long click records the
     * product and its position in supplyCondition.
     */
    private val filterActionListener = object : BaseProductAdapter {
        override fun onLoadMore(position: Int) {
            presenter.loadPage()
        }

        override fun bindProduct(product: ShortProductUi, position: Int) {
            showMessageRes(R.string.basket_add_success)
        }

        override fun onItemLongClick(product: ShortProductUi, position: Int) {
            supplyCondition.putProduct(position, product)
        }
    }

    /**
     * A missing argument or one that is not an Int gives 0. Both IDs are read only when
     * showEmptyView builds the validation error event for type 1.
     */
    private val subcategoryId: Int by lazy {
        arguments?.get("ARG_SUBCATEGORY_ID") as? Int ?: 0
    }
    private val categoryId: Int by lazy {
        arguments?.get("ARG_CATEGORY_ID") as? Int ?: 0
    }
    /**
     * A missing or non-String argument leaves the toolbar title empty.
     */
    private val title: String by lazy {
        arguments?.get("title") as? String ?: ""
    }

    /**
     * These adapters and trackers are assigned in the setup methods called from onViewCreated and
     * tied to the view lifecycle, so callbacks that use them belong between view creation and view
     * destruction.
     */
    private var productAdapter: ProductAdapter by FragmentAutoClearedProperty()
    private var brandAdapter: FilterChoiceAdapter by FragmentAutoClearedProperty()
    private var promoBannerAdapter: ClickAndViewBannerAdapter by FragmentAutoClearedProperty()

    private var impressionTracker: ImpressionTracker by AutoClearedValue()
    internal var supplyCondition: ProductVendorTracker by FragmentAutoClearedProperty()
    private var bannerImpressionTracker: ImpressionTracker by AutoClearedValue()
    internal var bannerSupplyCondition: BannerIdFilter by FragmentAutoClearedProperty()

    /**
     * This screen-name event is tracked after every resume and on every car change.
     */
    private val emptyCarState = ListingTyresScreenName()

    private val navigator: AppRouter
        get() = navController

    /**
     * A tapped brand chip sends only its position. The presenter decides which choice toggles and
     * pushes the updated list back through showBrands.
     */
    private fun setupFilterAdapter() {
        brandAdapter = FilterChoiceAdapter(object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                presenter.toggleFilterChoice(position)
            }
        })

        binding.rvFilterBrand.adapter = brandAdapter
    }

    /**
     * getValue throws NoSuchElementException if the experiment class is not in the registry. The
     * build is scoped to the view lifecycle, and only the Enabled variant turns the wishlist flag
     * on. Any other variant leaves it false.
     */
    private fun setupExperiments() {
        (experimentationRegistry.experiments
            .getValue(AddToWishlistButtonAbTest::class.java) as AddToWishlistButtonAbTest)
            .build(requireContext(), viewLifecycleOwner.lifecycleScope)
            .dispatchVariant(object : VariantVisitor<ExperimentVariant> {
                override fun visit(variant: ExperimentVariant) {
                    addToWishlistEnabled = variant == AddToWishlistButtonAbTest.Variant.Enabled
                }
            })
    }

    /**
     * Both trackers wrap their conditions. Product impressions go to presenter.showSelectedItems,
     * and banner impressions go to presenter.showSlashBanner.
     */
    private fun setupImpressions() {
        supplyCondition = ProductVendorTracker { presenter.showSelectedItems(it) }
        impressionTracker = ImpressionTracker(supplyCondition)
        bannerSupplyCondition = BannerIdFilter { presenter.showSlashBanner() }
        bannerImpressionTracker = ImpressionTracker(bannerSupplyCondition)
    }

    /**
     * The wishlist flag is passed as a lambda rather than a value so the adapter sees later
     * experiment results. Slash-banner clicks and displays are handed to the presenter.
     */
    private fun setupProductList() {
        productAdapter = ProductAdapter(
            filterActionListener,
            9,
            { addToWishlistEnabled },
            presenter::onSlashBannerClick,
            { presenter.showSlashBanner() },
            history,
        )
            .apply {
                screenName = "listingTyres"
            }
        // Needs impressionTracker to be assigned already, which is why setupImpressions runs
        // before this method.
        productAdapter.setBasketListener(impressionTracker)
        binding.rvProductsList.adapter = productAdapter
        binding.rvProductsList.setItemDecoration(AllItemsDividerDecoration(binding.rvProductsList))
    }

    private fun setupPromoBanners() {
        // PagerSnapHelper makes the banner row settle on one banner at a time after a swipe.
        PagerSnapHelper().attachToRecyclerView(binding.rvPromoBanner)
        promoBannerAdapter = ClickAndViewBannerAdapter(
            bannerImpressionTracker,
            {
                // The keyboard is hidden before the presenter handles a banner click. Details
                // clicks go straight to the presenter.
                hideKeyboard()
                presenter.onBannerClick(it)
            },
            { presenter.onBannerDetailsClick(it) },
        )
        binding.rvPromoBanner.adapter = promoBannerAdapter
    }

    /**
     * Order matters here. setupImpressions must run first because the product and promo banner
     * adapters read the impression trackers as they are built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImpressions()
        setupProductList()
        setupPromoBanners()
        setupFilterAdapter()
        setupFilterButton()
        setupFilterActionCallback()
        setupScrollBehavior()
        setupToolbar()
        setupExperiments()
        setupAnalyticsTracking()
    }

    override fun onResume() {
        super.onResume()
        // If the fragment has no view at this point, the safe call skips the screen event for this
        // resume.
        view?.postDelayedSafely {
            analytics.track(emptyCarState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the same bundle after the superclass has saved
        // the fragment state.
        presenter.onSaveState(outState)
    }

    private fun setupAnalyticsTracking() {
        // Each message the tracker delivers for this fragment appears as a snackbar through
        // showMessage.
        ProposalMessageTracker(this)
            .observe(::showMessage)
    }

    private fun setupToolbar() {
        binding.toolbar.setBackClick {
            navigator.doBack()
        }
        // The bonus tap calls presenter.openFilters before navigating to the bonus balance screen
        // by its class name. The search tap likewise calls presenter.openPageSelector before
        // opening search.
        binding.toolbar.setBonusClick {
            presenter.openFilters()
            navigator.navigate("de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment")
        }
        binding.toolbar.setSearchClick {
            presenter.openPageSelector()
            navigator.navigate("de.lanvivex.search.ui.fragment.SearchFragment")
        }
        binding.toolbar.setTitleText(title)
    }

    private fun setupFilterButton() {
        // Starts as NONE, and showFilters switches it to FILTER once the presenter supplies filter
        // data.
        binding.btnFilter.type = BtnFilter.FilterType.NONE
        binding.btnFilter.setScrollUpListener(object : BtnFilter.ScrollUpListener {
            // Scrolls the list back to the top and resets the header offset
            override fun onScrollUp() {
                binding.rvProductsList.scrollToPosition(0)
                // The header reset is posted so that it runs after the scroll request has been
                // queued.
                binding.root.postDelayedSafely {
                    binding.headerContainer.translationY = 0f
                }
            }
        })
        binding.btnFilter.setOnClickAction {
            // Tapping the filter button calls setFilterVisible(true), which opens the filter
            // panel.
            setFilterVisible(true)
        }
    }

    private fun setupFilterActionCallback() {
        binding.filterProductView.setFilterActionCallback(::handleFilterAction)
    }

    private fun setupScrollBehavior() {
        // Couples the top and bottom panels to scrolling of the content container. The lifecycle
        // owner is the fragment itself.
        ScrollBehavior.builder()
            .lifecycleOwner(this)
            .enabled(true)
            .container(binding.contentContainer)
            .topPanel(binding.topPanel)
            .bottomPanel(binding.bottomPanel)
            .build()
    }

    override fun openScreen(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    override fun openUrl(url: String) {
        ChromeTabLauncher.launchWithContext(
            requireContext(),
            url,
        )
    }

    /**
     * The URL is wrapped in an ACTION_VIEW intent and sent to the internal deeplink activity,
     * named by its class string. NEW_TASK and NO_ANIMATION open it in a new task without a
     * transition.
     */
    override fun openDeeplink(url: String) {
        FragmentNavigator.launchActivity(
            requireContext(),
            "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        )
    }

    override fun showProducts(products: List<ProductAdapterItem>) {
        productAdapter.setItems(products)
    }

    override fun hideNextPageLoader() {
        productAdapter.removeFooter()
    }

    /**
     * With no arguments, a new empty Bundle is returned each time, so anything written into it is
     * not kept.
     */
    override fun getBundle(): Bundle {
        return arguments ?: Bundle()
    }

    override fun showMessage(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            // Swipe-dismissible: the snackbar's own default in a CoordinatorLayout.
            setMessage(message)
        }.show()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun getActivityContext(): Context {
        return requireActivity()
    }

    override fun openFilter() {
        setFilterVisible(true)
    }

    override fun closeFilters() {
        setFilterVisible(false)
    }

    override fun showOilVolumeRecommendation(oilVolumeRecommendationUi: OilVolumeRecommendationUi) {
        binding.oilVolumeRecommendation = oilVolumeRecommendationUi
    }

    override fun setBonusBadgeVisible(visible: Boolean) {
        binding.toolbar.setShowBonusBadge(visible)
    }

    override fun showMessageRes(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            // Swipe-dismissible: the snackbar's own default in a CoordinatorLayout.
            setMessageRes(message)
        }.show()
    }

    /**
     * true opens the filter panel as a popup and false hides it.
     */
    fun setFilterVisible(shouldMainBeShown: Boolean) {
        if (shouldMainBeShown) {
            binding.filterProductView.showAsPopup()
        } else {
            binding.filterProductView.hidePanel()
        }
    }

    override fun scrollToTop() {
        binding.rvProductsList.scrollToPosition(0)
    }

    /**
     * The type is stored first, and the empty view is hidden while its layout is swapped. Type -1
     * stops there and only hides the view. For example, type 1 with category 12 and subcategory 34
     * loads the product layout, clears the list, makes the button go back and tracks ["12", "34"].
     * Type 2 keeps the list items and makes the button reopen the filter panel.
     */
    override fun showEmptyView(type: Int) {
        with(binding) {
            emptyView.emptyViewType = type
            hideEmptyView()
            when (type) {
                1 -> {
                    emptyView.setResourceId(R.layout.empty_product)
                    productAdapter.clearItems()
                    emptyView.setOnClickListenerById(ComponentR.id.btnEmptyProduct) {
                        navigator.doBack()
                    }

                    analytics.track(
                        ValidationErrorEvent(
                            buildList {
                                add(categoryId.toString())
                                add(subcategoryId.toString())
                            }
                        )
                    )
                }

                2 -> {
                    emptyView.setResourceId(R.layout.empty_product_list_with_filters)
                    emptyView.setOnClickListenerById(ComponentR.id.btnEmptyProduct) {
                        setFilterVisible(true)
                    }
                }
            }
            // Any type other than -1 hides the loading indicator and the filter controls and shows the
            // empty view. This includes types without a layout branch above.
            if (type != -1) {
                hideLoading(0)

                hideFilters()

                emptyView.isVisible = true
            }
        }
    }

    /**
     * Passes the notice to the inherited implementation unchanged.
     */
    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    /**
     * A bound car is treated like a car change: the screen event is tracked again and the empty
     * view is hidden.
     */
    override fun bindUserCar(car: UserCarUI) = onCarChanged(car)

    override fun onCarChanged(car: UserCarUI) {
        analytics.track(emptyCarState)
        hideEmptyView()
    }

    override fun hideEmptyView() {
        binding.emptyView.isVisible = false
    }

    /**
     * The same preloader serves every loading type.
     */
    override fun showLoading(type: Int) {
        binding.pvPreloader.isVisible = true
    }

    override fun hideLoading(type: Int) {
        binding.pvPreloader.isVisible = false
    }

    /**
     * Clearing the brand adapter as well stops old chips from reappearing when the strip is shown
     * again.
     */
    fun hideFilters() {
        binding.btnFilter.isVisible = false
        binding.rvFilterBrand.isVisible = false
        brandAdapter.updateItems(emptyList())
    }

    fun clearProducts() {
        productAdapter.clearItems()
    }

    /**
     * The button is set to FILTER and shown, and the data is submitted to the panel first. An
     * empty map then hides the button and the brand strip and clears the brands right away.
     */
    override fun showFilters(data: Map<String, Any>) {
        binding.btnFilter.setType(BtnFilter.FilterType.FILTER)
        binding.btnFilter.isVisible = true
        binding.filterProductView.submitFilters(data)
        if (data.isEmpty()) {
            hideFilters()
        }
    }

    /**
     * The strip is visible only for a non-empty list. Type erasure means the cast checks nothing,
     * so callers must pass FilterChoiceUiModel items.
     */
    override fun showBrands(data: List<*>) {
        binding.rvFilterBrand.isVisible = data.isNotEmpty()
        @Suppress("UNCHECKED_CAST")
        brandAdapter.updateItems(data as List<FilterChoiceUiModel>)
    }

    /**
     * A null or empty list hides the row, and null also leaves the adapter's items as they were.
     * For example, [a, null] shows the row and gives the adapter [a].
     */
    override fun showPromoBanners(banners: List<*>?) {
        binding.rvPromoBanner.isVisible = banners != null && banners.isNotEmpty()
        banners?.let { promoBannerAdapter.setItems(it.filterNotNull()) }
    }

    override fun onStop() {
        super.onStop()
        // Registration pairs are sent only while the empty view is on screen and contains the
        // vehicle selector. The loading indicator is hidden on every stop.
        if (binding.emptyView.isDisplayed()) {
            // Nothing is sent if the empty view has no vehicle selector with this id.
            binding.emptyView.findViewById<SelectVehicleView>(CarsR.id.optionContainer)?.run {
                RegnumListAction(this@TyreListFragment).sendResult(getCurrentRegNumPairs())
            }
        }
        hideLoading(0)
    }

    /**
     * An empty selection sends no events. The key "filter[brand]" becomes "brand" and then
     * "optional%brand". A key without brackets such as "season" stays whole, giving
     * "optional%season". Any value that is not a String throws ClassCastException.
     */
    override fun trackSelectedFilters(selection: Map<String, Any>) {
        if (selection.isEmpty()) return

        val events = selection.map { (key, value) ->
            // Takes the part between the brackets of the filter key
            val cleanedKey = key.substringAfter("[").substringBeforeLast(']')
            FilterEventModel("optional%$cleanedKey", value as String)
        }
        presenter.showFilters(events)
    }

    /**
     * Resets the header offset, hides scroll-up and shows the selection count on the button, so
     * two keys show 2. The list is cleared before the presenter loads results, so old and filtered
     * products never mix.
     */
    fun applyFilters(
        selection: Map<String, String>,
        regex: List<String>
    ): Unit = with(binding) {
        headerContainer.translationY = 0f
        btnFilter.setVisibilityScrollUp(View.GONE)
        btnFilter.setText(selection.size)
        clearProducts()
        presenter.onFiltersApplied(selection)
    }

    /**
     * Passes the error to the inherited implementation unchanged.
     */
    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    /**
     * Only ApplyFilters goes through the fragment, because the UI must be reset. ClearHistory and
     * TrackFilterSelection go straight to presenter methods.
     */
    override fun handleFilterAction(action: FilterAction) {
        when (action) {
            is FilterAction.ApplyFilters -> {
                applyFilters(action.selection, action.regex)
            }

            is FilterAction.ClearHistory -> {
                presenter.clearHistory()
            }

            is FilterAction.TrackFilterSelection -> {
                presenter.applyFilters(action.value, action.selections, action.type)
            }
        }
    }

    /**
     * The footer stays until hideNextPageLoader removes it.
     */
    override fun showNextPageLoader() {
        productAdapter.addFooter()
    }
}
