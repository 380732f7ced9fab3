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
import de.lanvivex.categories.related.popular.PopularProductAdapter
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.EdgeSpacingDecoration
import delegation.lazyValue
import dimension.DimensionConverter
import event.ImpressionSource
import app.extensions.getBooleanRes
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.updateMargins
import javax.inject.Inject
import app.navigation3.BackNavigator
import delegates.fragmentPresenter
import snackbar.SnackbarBuilder
import snap.EdgeSnapHelper
import app.subcategory.SubcategoryAdapter
import toolbar.DefaultToolbarController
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
    lateinit var navController: BackNavigator

    @Inject
    lateinit var analytics: AnalyticsController

    val binding: FragmentRelatedSubcategoryBinding by viewBinding(FragmentRelatedSubcategoryBinding::bind)

    /**
     * Read on first access; a missing or non-SubcategoryUI "ARG_SUBCATEGORY" argument throws
     * IllegalArgumentException.
     */
    val subcategory: SubcategoryUI by lazyValue {
        val value = arguments?.get("ARG_SUBCATEGORY")
        requireNotNull(value) { "Property ARG_SUBCATEGORY can not be null" }
        require(value is SubcategoryUI) {
            "Property ARG_SUBCATEGORY could not be cast to ${SubcategoryUI::class.java}"
        }
        value
    }

    /**
     * A missing or non-String "title" argument throws IllegalArgumentException on first access,
     * such as when the toolbar builder runs.
     */
    val title: String by lazyValue {
        val value = arguments?.get("title")
        requireNotNull(value) { "Property title can not be null" }
        require(value is String) {
            "Property title could not be cast to ${String::class.java}"
        }
        value
    }

    private val impressionSource: ImpressionSource = ImpressionSource()

    /**
     * Created with the fragment, not the view, so this adapter outlives view recreation, unlike
     * the view-scoped popular adapter.
     */
    private val relatedAdapter = SubcategoryAdapter(
        object : ActionListener<SubcategoryUI> {
            override fun onClick(position: Int, item: SubcategoryUI) {
                presenter.onSubcategoryClicked(position, item)
            }
        })

    var popularProductAdapter: PopularProductAdapter by FragmentAutoClearedProperty()

    var popularImpressionTracker: ImpressionTracker by AutoClearedValue()

    private val toolbarBinder: ToolbarController = DefaultToolbarController(this) { builder ->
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupPopularProducts must run first, because setupRecyclerViews reads
        // popularProductAdapter and popularImpressionTracker.
        setupPopularProducts()
        setupRecyclerViews()
        setupSubscribeView()
        bindScrollInsets()
    }

    fun setupPopularProducts() {
        val openProductTracker = PopularProductTracker(presenter::trackPopularProductViewed)

        val openCartTracker = BlockPopularProductsTracker(presenter::trackPopularProductLoaded)

        val impressionTracker = ImpressionTracker(openProductTracker, openCartTracker)
        // Assign before building the adapter, since the adapter constructor reads
        // popularImpressionTracker through the auto-cleared property.
        popularImpressionTracker = impressionTracker

        popularProductAdapter = PopularProductAdapter(
            impressionTracker = popularImpressionTracker,
            actionListener = object : ActionListener<BasketAction> {
                override fun onClick(position: Int, item: BasketAction) {
                    presenter.handleAction(item)
                }
            })
    }

    private fun setupRecyclerViews() {
        binding.rvRelatedSubcategories.adapter = relatedAdapter
        binding.rvPopularProducts.adapter = popularProductAdapter

        binding.rvPopularProducts.apply {
            EdgeSnapHelper(Gravity.START).attachTo(this)
            // Edge spacing in dp converted for the view's context
            setItemDecoration(
                EdgeSpacingDecoration(
                    edgeItemSpacing = if (getBooleanRes(UiR.bool.ATD_isTablet)) {
                        // Tablets get 6 dp edge spacing and other devices 4 dp, converted with
                        // this view's context; the end spacing stays 0.
                        DimensionConverter.dpToPx(6, context)
                    } else {
                        DimensionConverter.dpToPx(4, context)
                    },
                    endItemSpacing = 0
                )
            )
        }

        // Impressions for the popular list are reported under the "blockPopularProducts" key.
        popularImpressionTracker.trackImpression(
            cardSubscriptions = "blockPopularProducts",
            recyclerView = binding.rvPopularProducts
        )
    }

    private fun setupSubscribeView() {
        binding.tvSubscribeInfo.setScreenInputSource(ScreenInputSource.EMPTY_CATEGORY_SUBSCRIBE)
        binding.tvSubscribeInfo.setSubscribeListener { presenter.onSubscribeClicked() }
        binding.tvSubscribeInfo.setCategoryId(subcategory.id)
    }

    private val isTablet: Boolean
        get() = resources.getBoolean(UiR.bool.ATD_isTablet)

    override fun onResume() {
        super.onResume()
        // The same impressionSource instance is tracked on every resume, and only after the view
        // is attached.
        view?.launchWhenAttached { analytics.track(impressionSource) }
    }

    /**
     * Falls back to an empty Bundle when the fragment has no arguments.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun openScreen(alias: String, bundle: Bundle) {
        navController.navigate(screenName = alias, bundle = bundle)
    }

    /**
     * typeScreen is ignored; the single loopView serves every screen type.
     */
    override fun showPreloader(typeScreen: Int) {
        binding.loopView.isVisible = true
    }

    override fun hidePreloader(typeScreen: Int) {
        binding.loopView.isVisible = false
    }

    override fun showProgress(resText: Int) {
        SnackbarBuilder(binding.root, resText).show()
    }

    override fun getViewContext(): Context = requireContext()

    override fun showSubcategories(subcategories: List<SubcategoryUI>) {
        relatedAdapter.submitList(subcategories)
    }

    override fun showPopularProducts(popularProducts: List<BasketAction>) {
        // An empty list changes nothing, so the block keeps its current visibility; once shown, it
        // is never hidden here.
        if (popularProducts.isNotEmpty()) {
            popularProductAdapter.submitList(popularProducts)
            binding.blockPopularProducts.isVisible = true
        }
    }

    private fun bindScrollInsets() {
        // Only the bottom margin changes, and it is recomputed on every inset dispatch.
        binding.scrollView.setOnApplyInsetsListener { view, insets, _, marginsDelegate ->
            view.updateMargins(
                bottom = marginsDelegate.d + insets.f(WindowInsetsCompat.Type.d()).d
            )
        }
    }

    companion object
}
