/*
 * A fragment that lists one category's subcategories under a row of promo banners, and acts as the
 * view for a CategoryPresenter. onViewCreated builds the car header, the list and the toolbar from
 * the binding. The presenter then pushes banners, subcategories, loading state and navigation
 * requests through the SubCategoryListView overrides. Screens opened from here get a copy of this
 * fragment's arguments with extra keys added. The adapters must exist before the presenter calls
 * into the view.
 */
package de.lanvivex.categories.subcategory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import app.navigation3.FragmentNavigator
import analytics5.AnalyticsController
import app.banners.ClickAndViewBannerAdapter
import app.banners4.CategoryPresenter
import app.banners4.SubCategoryListView
import app.binding.FragmentSubcategoryBinding
import app.cars.modal.CarsModalHeader
import app.catalogue.screen.SubcatalogScreenName
import app.category.subcategory.SubcategoryAdapter
import app.core2.ApiErrorState
import extensions.viewBinding
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import app.pager.GridDividerDecoration
import listeners.ActionListener
import app.prefs2.DataStorePrefs
import app.resources9.LayoutIds
import app.ui.extensions.launchWhenAttached
import app.viewdelegates.FragmentAutoClearedProperty
import de.lanvivex.banners.adapter.data.LinkBannerSection
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.category.data.CategoryUI
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.shared.data.Notice
import javax.inject.Inject

class SubCategoryListFragment : Hilt_SubCategoryListFragment(LayoutIds.fragment_subcategory), SubCategoryListView {

    internal val presenter: CategoryPresenter by fragmentPresenter { CategoryPresenter(userPrefsDataStore) }

    /**
     * When the argument is missing or is not an Int, the id falls back to 0, and that 0 is sent on
     * to the presenter and to later screens.
     */
    val categoryId: Int by argument(ARG_CATEGORY_ID, 0)
    val binding: FragmentSubcategoryBinding by viewBinding(FragmentSubcategoryBinding::bind)
    val categories: CategoryUI by argument(ARGUMENT_CATEGORIES, CategoryUI())
    private val title: String by argument(ARG_TITLE_CATEGORIES, "")
    private val bannerTracker = SubcatalogScreenName()

    /**
     * Set only in setupRecyclerView, so showCategories, showEmptyView and showLoading all depend
     * on onViewCreated having run first.
     */
    var adapterSubcategory by FragmentAutoClearedProperty<SubcategoryAdapter>()

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var userPrefsDataStore: DataStorePrefs

    @Inject
    lateinit var analytics: AnalyticsController

    var promoBannerAdapter by FragmentAutoClearedProperty<ClickAndViewBannerAdapter>()

    private var concatAdapter by FragmentAutoClearedProperty<ConcatAdapter>()

    private val impressionTracker by AutoClearedValue { ImpressionTracker() }

    private val navigator get() = navController

    /**
     * setupImpressionTracking runs before the list and toolbar, and all three read the view
     * binding, so none of them can be called before super.onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupImpressionTracking()
        setupRecyclerView()
        setupToolbar()
    }

    private fun setupRecyclerView() {
        // Isolated view types keep each child adapter's view type ids apart, so banner and
        // subcategory types can never collide in the shared pool.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()

        // The banner adapter gets two callbacks. The first shows the preloader and reports the
        // image click, and the second reports a tap to the presenter.
        promoBannerAdapter = ClickAndViewBannerAdapter(
            impressionTracker,
            ::showPromoPreloader,
            ::onPromoBannerClicked
        )

        adapterSubcategory = SubcategoryAdapter(object : ActionListener {
            override fun onClick(data: Any?) {
                // The listener expects a SubcategoryUI payload, and any other type makes this cast
                // throw. The presenter gets the open request first and the selection second.
                val subcategory = data as SubcategoryUI
                presenter.openSubcategory(subcategory.name, categoryId, subcategory.id)
                presenter.onSubcategorySelected(subcategory)
            }
        })

        // The banners are added first, so they sit above the subcategory rows in the single
        // RecyclerView.
        concatAdapter = ConcatAdapter(config).apply {
            addAdapter(promoBannerAdapter)
            addAdapter(adapterSubcategory)
        }

        binding.rvExpandable.run {
            isNestedScrollingEnabled = true
            adapter = concatAdapter
            addItemDecoration(GridDividerDecoration(binding.rvExpandable))
        }
    }

    fun openArticleList(subcategory: SubcategoryUI) {
        // The fragment's current arguments are copied, so keys such as ARGUMENT_CATEGORIES carry
        // over, and the title is then replaced. A screen titled "Tyres" that opens subcategory
        // "Winter" passes "Winter" as the new title.
        val bundle = Bundle(getBundle())
        bundle.putString(ARG_TITLE_CATEGORIES, subcategory.name)
        bundle.putInt(ARG_CATEGORY_ID, categoryId)
        bundle.putParcelable(ARG_SUBCATEGORY, subcategory)
        bundle.putInt(ARG_SUBCATEGORY_ID, subcategory.id)
        navigator.navigate(
            "de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment",
            bundle
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs through the view's launchWhenAttached helper. When view is null, no screen
        // view is recorded for this resume.
        view?.launchWhenAttached { trackScreenView() }
    }

    private fun trackScreenView() {
        analytics.track(bannerTracker)
    }


    private fun showPromoPreloader(it: BannerImageUI) {
        // The preloader stays visible until the presenter calls hideLoading.
        binding.pvPreloader.visibility = View.VISIBLE
        presenter.onBannerImageClicked(it)
    }

    private fun onPromoBannerClicked(it: BannerImageUI) {
        presenter.onBannerTapped(it)
    }

    private fun setupToolbar() {
        with(binding.toolbarSearch) {
            setTitleText(title)
            setSearchClick { navigateToSearch() }
            setBonusClick { navigateToBonusBalance() }
            setShowBackArrow(true)
            setBackClick { navigateBack() }
        }
    }

    private fun navigateToSearch() {
        presenter.openCategory(categoryId)
        navigator.navigate("de.lanvivex.search.ui.fragment.SearchFragment", getBundle())
    }

    private fun navigateToBonusBalance() {
        presenter.openBonusBalance()
        navigator.navigate(
            "de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment",
        )
    }

    private fun navigateBack() = navigator.doBack()

    override fun showBonusBadge(showBadge: Boolean) {
        binding.toolbarSearch.setShowBonusBadge(showBadge)
    }

    override fun showNotice(notice: Notice?) = super.showNotice(notice)

    override fun showMessage(message: String?) = super.showMessage(message)

    override fun showError(error: ApiErrorState?) = super.showError(error)

    override fun showBanners(banners: List<LinkBannerSection>) {
        promoBannerAdapter.setItems(banners)
    }

    override fun getViewContext(): Context = requireActivity()

    /**
     * An empty Bundle stands in for missing arguments, so Bundle(getBundle()) copies elsewhere
     * never receive null.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun showCategories(categories: List<SubcategoryUI>) {
        adapterSubcategory.setItems(categories)
    }

    /**
     * The type argument is ignored, and every call hides the preloader.
     */
    override fun hideLoading(type: Int) = with(binding) {
        pvPreloader.visibility = View.GONE
    }

    override fun openRelatedSubcategories(subcategory: SubcategoryUI) {
        // Unlike openArticleList, this also puts the parent CategoryUI and leaves out the
        // subcategory id.
        val bundle = Bundle(getBundle())
        bundle.putString(ARG_TITLE_CATEGORIES, subcategory.name)
        bundle.putInt(ARG_CATEGORY_ID, categoryId)
        bundle.putParcelable(ARGUMENT_CATEGORIES, categories)
        bundle.putParcelable(ARG_SUBCATEGORY, subcategory)
        navigator.navigate(
            "de.lanvivex.categories.related.RelatedSubcategoriesFragment",
            bundle
        )
    }

    override fun openInBrowser(url: String) {
        ChromeTabLauncher.launchWithContext(requireContext(), url)
    }

    override fun openDeeplink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // The intent opens as a new task with no transition and is handed to the internal
            // deeplink activity named here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        FragmentNavigator.launchActivity(requireContext(), "de.lanvivex.deeplink.activity.InternalDeeplinkActivity", intent)
    }

    override fun openNetworkPage(page: Int) {
        navigator.navigate("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundleOf("page" to page))
    }

    override fun showEmptyView(type: Int) = with(binding) {
        // The adapter is cleared as well, so a later showLoading sees an empty list and shows the
        // preloader again.
        emptyView.visibility = View.VISIBLE
        adapterSubcategory.setItems(emptyList())
    }

    override fun openTyreSelector(subcategory: SubcategoryUI) {
        // The new screen gets this fragment's own title, id and categories rather than anything
        // from the chosen subcategory.
        val bundle = bundleOf(
            ARG_TITLE_CATEGORIES to title,
            ARG_CATEGORY_ID to categoryId,
            ARGUMENT_CATEGORIES to categories
        )
        navigator.navigate("de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment", bundle)
    }

    override fun showLoading(type: Int) {
        with(binding) {
            // The preloader appears only while the list is empty, so a reload over existing rows
            // keeps those rows visible with no overlay.
            if (adapterSubcategory.isEmpty()) {
                pvPreloader.visibility = View.VISIBLE
            }
        }
    }

    override fun openSingleSubcategory(subcategory: SubcategoryUI) {
        openArticleList(subcategory)
        // In the shown code, this is the only place that hides the empty view after showEmptyView
        // has shown it.
        binding.emptyView.visibility = View.GONE

    }

    private fun setupImpressionTracking() {
        // A CarsModalHeader is built from this fragment, the backdrop modal, the top car list and
        // the coordinator layout, all taken from the binding.
        CarsModalHeader.newBuilder()
            .withFragment(this)
            .withModal(binding.backDropModal)
            .withCarList(binding.carsListTop)
            .withParentLayout(binding.coordinatorLayout)
            .build()
    }

    companion object {
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        /**
         * The title is stored under "title", and the other screens read the same key when they
         * receive the copied bundle.
         */
        private const val ARG_TITLE_CATEGORIES = "title"
        private const val ARGUMENT_CATEGORIES = "ARGUMENT_CATEGORIES"
        private const val ARG_SUBCATEGORY = "ARG_SUBCATEGORY"
        private const val ARG_SUBCATEGORY_ID = "ARG_SUBCATEGORY_ID"
    }
}

/** Lazily reads the argument stored under [key], falling back to [default] when it is missing or of another type. */
private inline fun <reified T> Fragment.argument(key: String, default: T): Lazy<T> = lazy {
    // The lookup runs on first access, so arguments must be set by then. A null result, possible
    // only when T is nullable, throws IllegalArgumentException naming the key.
    val value = arguments?.get(key)
    (if (value is T) value else default) ?: throw IllegalArgumentException(key)
}
