/*
 * Shows a snapping list of recently viewed products and hands user actions to a presenter. When
 * the view is attached to a window, it attaches itself to the presenter, asks it to load and
 * builds the adapter, snap helper and spacing. On detach it detaches the presenter. The presenter
 * drives the view back through the contract calls: progress, product data, snackbars and
 * navigation. The product section is visible only after products arrive and is hidden again when
 * they are cleared.
 */
package de.lanvivex.product.ui.view.recently.view

import adapter.OnItemClickListener
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.RecentlyViewedViewBinding
import de.lanvivex.product.ui.view.recently.RecentlyProductAdapter
import de.lanvivex.product.ui.view.recently.RecentlyProductItem
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.button.BasketButton
import decoration.SpacingItemDecoration
import delegate.ViewScopedValue
import extensions.getBooleanAttr
import mvp.ViewEvent
import navigation.Navigators
import presenter.PresenterDelegate
import snackbar.AppSnackbar
import snap.EdgeSnapHelper
import tracking.Tracker
import utils.Dimensions
import design.R as DesignR
import theme.R as ThemeR

internal class RecentlyViewedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RecentlyContract.View {

    var tracker: Tracker? = null

    /**
     * Inflated without a parent, so the init block must add its root for anything to appear.
     */
    internal val binding by lazy { RecentlyViewedViewBinding.inflate(LayoutInflater.from(context)) }
    internal val presenter: RecentlyContract.Presenter by PresenterDelegate(this) { RecentlyPresenter() }
    /**
     * Assigned in setupProductList, so every loadRecentlyViewed call replaces it with a new
     * adapter.
     */
    private var productAdapter: RecentlyProductAdapter by ViewScopedValue(this)
    /**
     * Resolved from the context on the first navigate or getBundle call.
     */
    private val navController by lazy { Navigators.from(context) }

    init {
        addView(binding.root)
    }

    private fun setupProductList() {
        val itemClickListener = object : OnItemClickListener<RecentlyProductItem> {
            override fun onItemClick(position: Int, item: RecentlyProductItem) {
                presenter.onItemClick(item)
            }
        }
        // The tracker is read lazily, so one set after the adapter is created is still used.
        productAdapter = RecentlyProductAdapter(itemClickListener) { tracker }
        // Cards settle against the start side of the list, with its padding taken into account.
        EdgeSnapHelper(Gravity.START).also {
            it.setSnapToPadding(true)
            it.attachTo(binding.productsList)
        }
        // Tablets get wider spacing between the cards.
        val spacing = if (getBooleanAttr(ThemeR.attr.ATD_isTablet)) {
            Dimensions.pixelSize(DesignR.dimen.size_6, context)
        } else {
            Dimensions.pixelSize(DesignR.dimen.size_4, context)
        }
        binding.productsList.setItemDecoration(SpacingItemDecoration(spacing, 0))
        binding.productsList.adapter = productAdapter
    }

    override fun onEvent(event: ViewEvent) {
        super.onEvent(event)
    }

    override fun onNotice(notice: Notice) {
        super.onNotice(notice)
    }

    override fun onStatus(i: Int) {
        super.onStatus(i)
    }

    override fun hideProgress(type: Int) {
        binding.progressView.isVisible = false
    }

    override fun showProgress(type: Int) {
        binding.progressView.isVisible = true
    }

    /**
     * The list is untyped here, so it must hold items the adapter can bind.
     */
    override fun showProducts(data: List<*>) {
        productAdapter.setData(data)
        binding.rootLayout.isVisible = true
    }

    override fun showSnackbar(message: String) {
        AppSnackbar(binding.root, text = message).show()
    }

    override fun showSnackbar(message: Int) {
        AppSnackbar(binding.root, message).show()
    }

    override fun navigate(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    /**
     * Falls back to an empty Bundle when there is no current fragment or it has no arguments, so
     * callers never get null.
     */
    override fun getBundle(): Bundle = navController.currentFragment()?.arguments ?: Bundle()

    /**
     * Hides the whole section instead of showing an empty list.
     */
    override fun clearProducts() {
        productAdapter.setData(emptyList())
        binding.rootLayout.isVisible = false
    }

    override fun getViewContext() = context

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is attached to the presenter before load is requested.
        presenter.attachView(this)
        loadRecentlyViewed()
    }

    /**
     * Requests data first, then builds the adapter, snap helper and spacing, and repeats that
     * setup on every call.
     */
    fun loadRecentlyViewed() {
        presenter.load()
        setupProductList()
    }

    fun getLayoutManager() = binding.productsList.layoutManager as? LinearLayoutManager

    /**
     * Passes the adapter's current list with the position, so pos must index into that same list.
     */
    override fun onBasketButtonClick(state: BasketButton.BasketButtonState, pos: Int) {
        presenter.onBasketStateChanged(productAdapter.data, pos, state)
    }

    override fun onDetachedFromWindow() {
        // Ends the link made in onAttachedToWindow, before the framework's own detach handling
        // runs.
        presenter.detachView()
        super.onDetachedFromWindow()
    }
}
