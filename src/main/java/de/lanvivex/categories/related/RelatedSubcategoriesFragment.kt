/*
 * Shows the related subcategories and popular products for one subcategory, and acts as the view
 * side of a presenter. onViewCreated builds the popular-product adapter and its impression tracker
 * first, then attaches both lists, sets up the subscribe block and adjusts the scroll view for the
 * keyboard. The presenter drives the screen through showSubcategories, showPopularProducts, the
 * preloader calls and openScreen. User actions in the lists, the toolbar and the subscribe block
 * are passed back to the presenter.
 */
package de.lanvivex.categories.related

import analytics5.AnalyticsController
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import listeners.ActionListener
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.categories.R
import app.binding.FragmentRelatedSubcategoryBinding
import de.lanvivex.categories.related.mvp.CategoryView
import de.lanvivex.categories.related.mvp.RelatedSubcategoriesPresenter
import popularproducts.BasketAction
import popularproducts.BasketAdapter
import product3.PopularProductUiModel
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.EdgeSpacingDecoration
import dimension.DimensionConverter
import de.lanvivex.categories.analytics.screen.RelatedSubcategoryScreen
import app.extensions.getBooleanRes
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.updateMargins
import javax.inject.Inject
import app.navigation3.AppRouter
import delegates.fragmentPresenter
import snackbar.SnackbarBuilder
import app.callback.ListLayoutHelper
import app.subcategory.SubcategoryAdapter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import ui.R as UiR
import extensions.viewBinding
import app.viewdelegates.FragmentAutoClearedProperty
import app.visibility.BlockPopularProductsTracker
import app.visibility.PopularProductTracker

/**
 * [RelatedSubcategoriesFragment]
 * view for related subcategories
 */
@AndroidEntryPoint
internal class RelatedSubcategoriesFragment :
    Hilt_RelatedSubcategoriesFragment(R.layout.fragment_related_subcategory), CategoryView,
    ToolbarHost {

    internal val presenter: RelatedSubcategoriesPresenter by fragmentPresenter { RelatedSubcategoriesPresenter() }

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    val binding: FragmentRelatedSubcategoryBinding by viewBinding(FragmentRelatedSubcategoryBinding::bind)

    /**
     * Read lazily from the arguments on first use, which is in setupSubscribeView. A missing value
     * or a wrong type throws IllegalArgumentException with the message given.
     */
    val subcategory: SubcategoryUI by lazy {
        val value = arguments?.get("ARG_SUBCATEGORY")
        requireNotNull(value) { "Property ARG_SUBCATEGORY can not be null" }
        require(value is SubcategoryUI) {
            "Property ARG_SUBCATEGORY could not be cast to ${SubcategoryUI::class.java}"
        }
        value
    }

    /**
     * Read the same way as subcategory when the toolbar is first built, with the same failure if
     * the argument is absent or not a String.
     */
    val title: String by lazy {
        val value = arguments?.get("title")
        requireNotNull(value) { "Property title can not be null" }
        require(value is String) {
            "Property title could not be cast to ${String::class.java}"
        }
        value
    }

    private val impressionSource: RelatedSubcategoryScreen = RelatedSubcategoryScreen()

    /**
     * Created with the fragment rather than the view, so it outlives each view. The action data
     * must be a SubcategoryUI, or the cast throws. The position comes from indexOf, so an item not
     * in the list gives -1 and a duplicate gives its first index.
     */
    private val relatedAdapter: SubcategoryAdapter = SubcategoryAdapter(
        object : ActionListener {
            override fun onAction(action: Int, data: Any?) {
                val item = data as SubcategoryUI
                presenter.onSubcategoryClicked(relatedAdapter.items.indexOf(item), item)
            }
        })

    var popularProductAdapter: BasketAdapter by FragmentAutoClearedProperty()

    var popularImpressionTracker: ImpressionTracker by AutoClearedValue()

    /**
     * On a tablet the search action is action_search and the type is 0; on a phone it is
     * tv_top_search and the type is 2. Either way, the callback asks the presenter to open search.
     */
    private val toolbarBinder: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(title)
            .setMenuId(R.menu.search)
            .addMenuItems(
                listOf(if (isTablet) UiR.id.action_search else UiR.id.tv_top_search),
                listOf<ToolbarData.Callback2>(object : ToolbarData.Callback2 {
                    override fun onNavigationClick() {
                        presenter.openSearch()
                    }
                })
            )
            .setType(if (!isTablet) 2 else 0)
    }

    /**
     * setupPopularProducts must run before setupRecyclerViews, because that method reads
     * popularProductAdapter and popularImpressionTracker, which are assigned only here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPopularProducts()
        setupRecyclerViews()
        setupSubscribeView()
        bindScrollInsets()
    }

    fun setupPopularProducts() {
        // Each tracker forwards its events to a presenter method. The same ImpressionTracker
        // instance is stored in the field and handed to the adapter, so the adapter and the list
        // registration share one tracker.
        val openProductTracker = PopularProductTracker(presenter::trackPopularProductViewed)

        val openCartTracker = BlockPopularProductsTracker(presenter::trackPopularProductLoaded)

        val impressionTracker = ImpressionTracker(openProductTracker, openCartTracker)
        popularImpressionTracker = impressionTracker

        popularProductAdapter = BasketAdapter(
            impressionTracker = popularImpressionTracker,
            actions = object : ActionListener {
                override fun onAction(action: Int, data: Any?) {
                    presenter.handleAction(data as BasketAction)
                }
            })
    }

    private fun setupRecyclerViews() {
        binding.rvSuggestedCategories.adapter = relatedAdapter
        binding.rvPopularProducts.adapter = popularProductAdapter

        binding.rvPopularProducts.apply {
            ListLayoutHelper(Gravity.START).attachTo(this)
            // Edge spacing in dp converted for the view's context
            setItemDecoration(
                EdgeSpacingDecoration(
                    edgeSpacing = if (context.getBooleanRes(UiR.bool.ATD_isTablet)) {
                        DimensionConverter.dpToPx(6, context).toInt()
                    } else {
                        DimensionConverter.dpToPx(4, context).toInt()
                    },
                    spacing = 0
                )
            )
        }

        // Registers the popular-products list with the tracker under the key
        // "blockPopularProducts", so visibility of the whole block can be reported.
        popularImpressionTracker.trackImpression(
            vendorId = "blockPopularProducts",
            view = binding.rvPopularProducts
        )
    }

    private fun setupSubscribeView() {
        // The subscribe block is tagged with the empty-category source, and its category id is the
        // subcategory id as text.
        binding.clSubscribe.screenInputSource = ScreenInputSource.EMPTY_CATEGORY_SUBSCRIBE.inputSource
        binding.clSubscribe.setSubscribeListener { presenter.onSubscribeClicked() }
        binding.clSubscribe.setCategoryId(subcategory.id.toString())
    }

    private val isTablet: Boolean
        get() = resources.getBoolean(UiR.bool.ATD_isTablet)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen event is sent again each time the user returns. If
        // there is no view, nothing is tracked.
        view?.launchWhenAttached { analytics.track(impressionSource) }
    }

    /**
     * Falls back to an empty Bundle, so callers never receive null.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun openScreen(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    /**
     * typeScreen is ignored; there is only one preloader.
     */
    override fun showPreloader(typeScreen: Int) {
        binding.pvPreloader.isVisible = true
    }

    override fun hidePreloader(typeScreen: Int) {
        binding.pvPreloader.isVisible = false
    }

    /**
     * Shows the string resource as a snackbar on the root view rather than as a progress
     * indicator.
     */
    override fun showProgress(resText: Int) {
        SnackbarBuilder(binding.root, resText).show()
    }

    override fun onDestroyView() {
        // relatedAdapter belongs to the fragment, so the list is detached from it before the view
        // goes away.
        binding.rvSuggestedCategories.adapter = null
        super.onDestroyView()
    }

    override fun getViewContext(): Context = requireContext()

    override fun showSubcategories(subcategories: List<SubcategoryUI>) {
        relatedAdapter.setItems(subcategories)
    }

    override fun showPopularProducts(popularProducts: List<PopularProductUiModel>) {
        // An empty list changes nothing. Old items stay in the adapter and the header keeps its
        // current visibility, since it is only ever turned on here.
        if (popularProducts.isNotEmpty()) {
            popularProductAdapter.setItems(popularProducts)
            binding.tvPopularProducts.isVisible = true
        }
    }

    private fun bindScrollInsets() {
        // The bottom margin is the base margin plus the keyboard inset. For example, a base of
        // 16px with a 300px keyboard gives 316px, and with the keyboard closed (inset 0) it stays
        // at 16px.
        binding.scrollView.setOnApplyInsetsListener { view, insets, _, marginsDelegate ->
            view.updateMargins(
                marginBottom = marginsDelegate.bottom + insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
        }
    }

    companion object
}
