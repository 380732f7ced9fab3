/*
 * Shows a product's reviews as a paged list and sends item taps, the write button and the search
 * menu to other screens through the injected router. onViewCreated adds the card shadow, builds
 * the adapter with a click and load-more listener, adds the divider and starts collecting the
 * presenter's uiFlow into the adapter. The product ID and title come from the REVIEW_INIT
 * argument. The ReviewListView overrides turn view requests into navigation, snackbars, preloader
 * visibility and adapter pagination updates.
 */
package de.lanvivex.review.ui.fragment.reviewlist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import analytics5.AnalyticsController
import app.cars.modal.CarsModalHeader
import app.extensions.setOnClickAction
import app.resources6.ColorResources
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.domain.review.data.ReviewUI
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.AllItemsDividerDecoration
import app.viewdelegates.FragmentAutoClearedProperty
import app.core2.ApiErrorState
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.HistoryItemListener
import app.navigation3.AppRouter
import outline.ShadowOutlineProvider
import app.ui.extensions2.fragmentPresenter
import review.ReviewAdapter
import garvelio.ProductReviewsKit
import reviewmvp.ReviewListView
import app.review.ui.ReviewsPresenter
import review.resources.LayoutIds
import app.snackbar.SnackbarPresenter
import app.screen.ScreenInfo2
import app.ui.extensions.getDrawable
import app.ui.extensions.launchWhenAttached
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.resources8.BoolResIds
import app.resources8.StringResources

@AndroidEntryPoint
class ReviewListFragment : Hilt_ReviewListFragment(), ReviewListView {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    override val layoutId: Int = LayoutIds.fragment_review_list

    /**
     * Read once, on first access. If arguments are missing or hold something other than a
     * ReviewInit, a default ReviewInit() is used, so this is never null.
     */
    val reviewInit: ReviewInit by lazy { arguments?.get("REVIEW_INIT") as? ReviewInit ?: ReviewInit() }

    private var adapter: ReviewAdapter by FragmentAutoClearedProperty()
    internal val presenter: ReviewsPresenter by fragmentPresenter { ReviewsPresenter() }

    val router: AppRouter
        get() = navController

    /**
     * Reads the boolean resource for the current configuration; it picks the toolbar's menu item
     * and type.
     */
    private val isSearchAvailable: Boolean
        get() = resources.getBoolean(BoolResIds.ATD_isTablet)

    private fun setupReviewList() {
        // The listener below captures this instance, so every click and page load uses the same
        // product data.
        val reviewInit = reviewInit
        adapter = ReviewAdapter(
            reviewInit.productID,
            object : HistoryItemListener<ReviewUI> {
                override fun onItemClick(review: ReviewUI) {
                    // The comments screen gets both the tapped review and the ReviewInit. The
                    // presenter hears of the open before navigation starts.
                    val bundle = Bundle()
                    bundle.putParcelable("SELECTED_REVIEW", review)
                    bundle.putParcelable("REVIEW_INIT", reviewInit)
                    presenter.openReviewForm()
                    router.navigate(
                        "de.lanvivex.review.ui.fragment.review.ReviewCommentsFragment",
                        bundle
                    )
                }

                // The adapter supplies the page number; the product ID is always the one from
                // ReviewInit.
                override fun onLoadMore(page: Int) = presenter.loadReviews(
                    reviewInit.productID,
                    page
                )
            }
        )

        adapter.setViewType(1)

        val dividerRecycler = getDrawable(DrawableResIds.line_divider_margin_16)
        binding.recyclerView.addItemDecoration(
            AllItemsDividerDecoration(
                binding.recyclerView,
                dividerRecycler
            )
        )

        binding.recyclerView.adapter = adapter

        // flowWithLifecycle on the view lifecycle stops collection when the view falls below
        // RESUMED and restarts it on resume, so setItems runs only while the screen is in the
        // foreground.
        lifecycleScope.launch {
            presenter.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { adapter.setItems(it) }
        }
    }

    override fun createToolbarBuilder(): ToolbarData.Builder {
        // Exactly one menu ID is used, chosen by isSearchAvailable. The single callback opens
        // search when the navigation control is clicked.
        val menuIds =
            listOf(if (isSearchAvailable) IdResources.action_search else IdResources.tv_top_search)

        val menuCallback = listOf(object : ToolbarData.Callback {
            override fun onNavigationClick() {
                router.navigate("de.lanvivex.search.ui.fragment.SearchFragment")
            }
        })

        return super.createToolbarBuilder()
            .setMenuId(StringResources.search)
            .addMenuItems(menuIds, menuCallback)
            .setColorBackground(ColorResources.main_color_primary)
            .setTint(-1)
            .setType(if (!isSearchAvailable) 2 else 0)
            .setTitle(reviewInit.title)
    }

    /**
     * The tap only asks the presenter to load the product; this method does not navigate.
     */
    private fun setupWriteButton() = binding.submitButton.setOnClickAction {
        presenter.loadProduct(reviewInit.productID)
    }

    override fun onResume() {
        super.onResume()

        // If view is null, nothing is tracked. Otherwise the screen event is deferred until the
        // view is attached.
        view?.launchWhenAttached { analytics.trackScreen(createTracker()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and the adapter are set up before the button listener is attached.
        setupViews()
        setupWriteButton()
    }

    override fun openWriteReview() {
        val bundle = Bundle()
        // Only the product ID is passed, as a Long under "PRODUCT_ID"; the rest of ReviewInit is
        // not forwarded.
        bundle.putLong("PRODUCT_ID", reviewInit.productID)
        router.navigate("de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment", bundle)
    }

    override fun showMessage(message: String?) {
        // The snackbar is anchored to the fragment's root view. A null message is passed through
        // unchanged.
        SnackbarPresenter.create { setView(binding.root); setMessage(message) }.show()
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showApiError(state: ApiErrorState?) {
        super.showApiError(state)
    }

    private fun setupViews() {
        binding.cardView.outlineProvider = ShadowOutlineProvider()

        setupReviewList()
    }

    /**
     * type is ignored; the same single preloader view is shown for every type.
     */
    override fun showPreloader(type: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(type: Int) {
        binding.preloader.visibility = View.GONE
    }

    override fun showEmpty(type: Int) {
        super.showEmpty(type)
    }

    /**
     * Forwards the current page and total page count to the adapter for it to refresh.
     */
    override fun updatePagination(page: Int, totalPages: Int) = adapter.notifyRangeChanged(page, totalPages)

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun getViewContext(): Context = requireActivity()

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle, so callers never get null.
        return arguments ?: Bundle()
    }

    private fun createTracker(): ScreenInfo2 = ProductReviewsKit()

    override fun setupCarsModal() {
        // Links the cars modal header to this fragment, the top list, the modal view and the root
        // coordinator layout.
        CarsModalHeader
            .newBuilder()
            .withFragment(this)
            .withCarList(binding.topList)
            .withModal(binding.modal)
            .withParentLayout(binding.rootCoordinator)
            .build()
    }
}
