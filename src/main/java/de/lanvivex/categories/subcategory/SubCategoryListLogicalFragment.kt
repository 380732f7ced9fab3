/*
 * Shows one category's subcategories in a single scrollable list, with promo banners stacked above
 * the subcategory rows through a ConcatAdapter. A BannerScreenPresenter drives the screen through
 * the SubCategoryView callbacks: it pushes banners and subcategories, toggles the preloader and
 * empty view, and asks for navigation, web pages or deeplinks. onViewCreated builds the car list
 * header, the list adapters and the toolbar in that order. Toolbar clicks report to the presenter
 * first and then navigate through the injected AppRouter. The screen is reported to analytics on
 * every resume.
 */
package de.lanvivex.categories.subcategory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter

import analytics5.AnalyticsController
import app.banners.ClickAndViewBannerAdapter
import app.cars.modal.CarsModalHeader
import app.core2.ApiErrorState
import app.binding.FragmentSubcategoryBinding
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.banners.adapter.data.LinkBannerSection
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI
import de.lanvivex.shared.data.Notice
import app.pager.PaddedDividerDecoration
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import app.navigation3.AppRouter
import app.navigation3.FragmentNavigator
import app.prefs2.DataStorePrefs
import delegates.fragmentPresenter
import app.resources9.LayoutIds
import app.screen.ScreenInfo2
import app.catalogue.screen.SubcatalogScreenName
import app.snackbar.SnackbarBuilder2
import app.category.subcategory.SubcategoryViewHolderFactory
import app.banners4.BannerScreenPresenter
import subcategorymvp.SubCategoryView
import extensions.viewBinding
import app.viewdelegates.FragmentAutoClearedProperty
import app.ui.extensions.launchWhenAttached

import javax.inject.Inject

class SubCategoryListLogicalFragment :
    Hilt_SubCategoryListLogicalFragment(LayoutIds.fragment_subcategory), SubCategoryView {

    private val binding by viewBinding(FragmentSubcategoryBinding::bind)
    private val categoryId: Int by lazy {
        // Read once on first access; a missing or non-Int argument gives 0, and that 0 is what the
        // search click passes to the presenter.
        arguments?.get("ARG_CATEGORY_ID") as? Int ?: 0
    }
    private val title: String by lazy {
        // A missing or non-String title argument leaves the toolbar title empty.
        arguments?.get("title") as? String ?: ""
    }
    /**
     * These adapters are assigned only in setupRecyclerView, so presenter callbacks that touch
     * them depend on onViewCreated having run first.
     */
    var adapterSubcategory: SubcategoryViewHolderFactory by FragmentAutoClearedProperty()
    private var promoBannerAdapter: ClickAndViewBannerAdapter by FragmentAutoClearedProperty()
    private var concatAdapter: ConcatAdapter by FragmentAutoClearedProperty()
    private val impressionTracker by AutoClearedValue { ImpressionTracker() }

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var userPrefsDataStore: DataStorePrefs

    @Inject
    lateinit var analytics: AnalyticsController
    val presenter: BannerScreenPresenter by fragmentPresenter {
        BannerScreenPresenter(
            userPrefsDataStore,
        )
    }

    private val tracker: ScreenInfo2 = SubcatalogScreenName()

    private fun setupRecyclerView() {
        // Isolated view types give each child adapter its own view type range, so equal type ids
        // from the banner and subcategory adapters don't collide.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()
        val impressionTracker = impressionTracker
        promoBannerAdapter = ClickAndViewBannerAdapter(
            impressionTracker,
            {
                // The preloader is shown before the presenter handles the banner click;
                // hidePreloader later hides it.
                binding.pvPreloader.isVisible = true
                presenter.onBannerClicked(it)
            },
            {
                presenter.onBannerTrack(it)
            }
        )
        adapterSubcategory = SubcategoryViewHolderFactory()
        concatAdapter = ConcatAdapter(config).apply {
            // Adding order sets display order: banners come first, above the subcategory rows.
            addAdapter(promoBannerAdapter)
            addAdapter(adapterSubcategory)
        }
        with(binding.rvExpandable) {
            isNestedScrollingEnabled = true
            adapter = concatAdapter
            addItemDecoration(PaddedDividerDecoration(this))
        }
    }

    private fun setupToolbar() {
        binding.toolbarSearch.apply {
            setTitleText(title)
            setSearchClick {
                presenter.navigateToCategory(categoryId)
                // The search screen gets this fragment's own arguments, or an empty Bundle when
                // there are none.
                navigator.navigate(
                    "de.lanvivex.search.ui.fragment.SearchFragment",
                    bundle,
                )
            }
            setBonusClick {
                presenter.onAddCarClicked()
                navigator.navigate("de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment")
            }
            setShowBackArrow(true)
            setBackClick {
                navigator.doBack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports it to analytics again.
        view?.launchWhenAttached {
            analytics.trackScreen(tracker)
        }
    }
    override fun showBanners(banners: List<LinkBannerSection>) {
        promoBannerAdapter.setItems(banners)
    }

    override fun showSubCategories(listSubCategory: MutableList<SubcategoryLogicalParentUI>) {
        // The copy widens the element type to Any, which is what the subcategory adapter's
        // setItems receives.
        adapterSubcategory.setItems(listSubCategory.toMutableList<Any>())
    }

    /**
     * The type argument is ignored; every preloader type hides the same view.
     */
    override fun hidePreloader(type: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showPreloader(type: Int) {
        // The preloader only appears while the subcategory list is empty, so a reload doesn't
        // cover rows already shown.
        if (adapterSubcategory.isEmpty()) binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun showEmpty(type: Int) {
        // Nothing here hides the empty view again, so it stays visible after later updates.
        binding.emptyView.visibility = View.VISIBLE
        adapterSubcategory.setItems(mutableListOf())
    }

    override fun setBonusBadge(showBadge: Boolean) {
        binding.toolbarSearch.setShowBonusBadge(showBadge)
    }

    override fun navigateTo(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    override fun openWebPage(url: String) {
        ChromeTabLauncher.launchWithContext(requireContext(), url)
    }

    override fun openDeeplink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // CLEAR_TASK together with NEW_TASK clears the current task before the deeplink
            // activity starts in a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        FragmentNavigator.launchActivity(
            requireContext(),
            "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
            intent,
        )
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showSnackbar(message: String) {
        SnackbarBuilder2(binding.root, message = message).show()
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    override val viewContext: Context
        get() = requireActivity()

    override val bundle: Bundle
        get() = arguments ?: Bundle()

    private val navigator: AppRouter
        get() = navController

    private fun setupImpressionTracking() {
        CarsModalHeader.newBuilder().withFragment(this)
            .withCarList(binding.carsListTop)
            .withModal(binding.backDropModal)
            .withParentLayout(binding.coordinatorLayout)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called first, before the list adapter and toolbar are set up.
        setupImpressionTracking()
        setupRecyclerView()
        setupToolbar()
    }
}
