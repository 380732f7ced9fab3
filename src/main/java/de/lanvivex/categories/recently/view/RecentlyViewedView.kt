/*
 * Shows a snapping horizontal list of recently viewed product cards and acts as the presenter's
 * view through BasketNavigator. On every window attach it binds itself to the presenter, calls
 * hideBasket and builds a fresh adapter. The presenter then drives it through showBasketList,
 * dismissBasket, the preloader and message callbacks. Item taps and basket button changes go back
 * to the presenter. An impression tracker can be attached at any time.
 */
package de.lanvivex.categories.recently.view

import app.impression.ImpressionTracker
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.basket2.BasketCallback
import app.basket2.BasketNavigator
import app.basket2.RecentlyViewedPresenter
import app.binding.ViewProductRecentlyViewedBinding
import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel
import recentlyviewed2.RecentlyItemAction
import recentlyviewed2.RecentlyItemsAdapter
import de.lanvivex.ui.component.button.BasketButton
import app.pager.EdgeSpacingDecoration
import dimension.DimensionConverter
import app.ui.extensions.ResourceUtils
import listeners.ActionListener
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import app.callback.ListLayoutHelper
import app.snackbar.SnackbarBuilder2
import utils.unsafeLazy
import app.viewdelegates.ViewAutoClearedProperty
import designsystem.R as DesignR
import uikit.R as UiKitR

class RecentlyViewedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BasketNavigator {

    /**
     * Inflated without a parent; init adds it as this layout's only child.
     */
    internal val binding: ViewProductRecentlyViewedBinding by unsafeLazy {
        ViewProductRecentlyViewedBinding.inflate(LayoutInflater.from(context))
    }

    internal val presenter: BasketCallback by PresenterDelegate(this) { RecentlyViewedPresenter() }

    /**
     * Assigned only in setupRecyclerView, so showBasketList, dismissBasket and updateBasketButton
     * rely on an attach having happened first.
     */
    private var productAdapter: RecentlyItemsAdapter by ViewAutoClearedProperty(this)

    /**
     * Resolved from the context on first use by navigate or getBundle.
     */
    private val navController: AppRouter by unsafeLazy { findNavigator(context) }

    private var tracker: ImpressionTracker? = null

    init {
        addView(binding.root)
    }

    fun attachTracker(tracker: ImpressionTracker?) {
        this.tracker = tracker
    }

    private fun setupRecyclerView() {
        val actionListener = object : ActionListener {
            // The action code is ignored, so every action becomes showBasketItem; data must be a
            // RecentlyItemAction or the cast throws.
            override fun onAction(action: Int, data: Any?) {
                presenter.showBasketItem(data as RecentlyItemAction)
            }
        }
        // The adapter reads the tracker lazily, so a tracker attached later is still used
        productAdapter = RecentlyItemsAdapter(actionListener) { tracker }
        binding.rvRecently.onFlingListener = null // a view attached again brings the last attach's snap helper
        // Left-aligned item snapping; runs on every attach, together with clearing the fling
        // listener above.
        ListLayoutHelper(Gravity.START).apply {
            createItemSnapHelper(true)
            attachToRecyclerView(binding.rvRecently)
        }

        // Tablets get wider spacing between items
        val edgeSpacing = if (ResourceUtils.getBoolean(this, UiKitR.bool.ATD_isTablet)) {
            DimensionConverter.convertPx(DesignR.dimen.size_6, context)
        } else {
            DimensionConverter.convertPx(DesignR.dimen.size_4, context)
        }

        with(binding.rvRecently) {
            // Replaces any decoration from an earlier attach, so spacing is not stacked.
            setItemDecoration(EdgeSpacingDecoration(edgeSpacing, 0))
            adapter = productAdapter
        }
    }

    override fun updateBasketButton(state: BasketButton.BasketButtonState, position: Int) {
        // Passes the presenter a copy of the current items with nulls dropped, along with the
        // tapped position and the new button state.
        presenter.addToBasket(productAdapter.itemsCopy.filterNotNull(), position, state)
    }

    override fun hidePreloader(type: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showBasketList(data: List<RecentlyMinicardUIModel>) {
        productAdapter.setItems(data)
        // The list only becomes visible once it has data; dismissBasket reverses both steps.
        binding.root.visibility = View.VISIBLE
    }

    override fun showPreloader(type: Int) {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun showToast(message: Int) {
        SnackbarBuilder2(binding.root, message).show()
    }

    override fun navigate(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    override fun dismissBasket() {
        productAdapter.setItems(listOf())
        binding.root.visibility = View.GONE
    }

    fun initialize() {
        // Called before the adapter is rebuilt, while the previous adapter, if any, is still set.
        presenter.hideBasket()
        setupRecyclerView()
    }

    override fun getViewContext(): Context = context

    override fun showMessage(message: String?) {
        SnackbarBuilder2(binding.root, text = message).show()
    }

    fun getBundle(): Bundle {
        // Returns an empty Bundle when there is no current fragment or it has no arguments, so
        // callers never get null.
        return navController.currentFragment?.arguments ?: Bundle()
    }

    fun getLayoutManager(): LinearLayoutManager? {
        // Null when the list uses a layout manager other than LinearLayoutManager.
        return binding.rvRecently.layoutManager as? LinearLayoutManager
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter gets the view before initialize, so hideBasket already has a view to act
        // on.
        presenter.attachView(this)
        initialize()
    }

    override fun onDetachedFromWindow() {
        // The presenter is stopped before the view finishes detaching.
        presenter.onStop()
        super.onDetachedFromWindow()
    }
}
