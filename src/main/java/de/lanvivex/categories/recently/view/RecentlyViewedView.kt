package de.lanvivex.categories.recently.view

import analytics.EventSink
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ViewProductRecentlyViewedBinding
import recentlyviewed2.RecentlyItemAction
import recentlyviewed2.RecentlyItemsAdapter
import de.lanvivex.ui.component.button.BasketButton
import app.pager.EdgeSpacingDecoration
import dimension.DimensionConverter
import extensions.getBool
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
) : FrameLayout(context, attrs), RecentlyContract.View {

    /**
     * Inflated without a parent; the init block attaches the root, so the lazy value is created
     * during construction.
     */
    internal val binding: ViewProductRecentlyViewedBinding by unsafeLazy {
        ViewProductRecentlyViewedBinding.inflate(LayoutInflater.from(context))
    }

    internal val presenter: RecentlyContract.Presenter by PresenterDelegate(this) { RecentlyPresenter() }

    /**
     * Assigned in setupRecyclerView, which runs on every attach, so each reattach replaces the
     * adapter.
     */
    private var productAdapter: RecentlyItemsAdapter by ViewAutoClearedProperty(this)

    /**
     * Resolved on first navigation or bundle lookup rather than at construction.
     */
    private val navController: AppRouter by unsafeLazy { findNavigator(context) }

    private var tracker: EventSink? = null

    init {
        addView(binding.root)
    }

    fun attachTracker(tracker: EventSink?) {
        this.tracker = tracker
    }

    private fun setupRecyclerView() {
        val actionListener = object : ActionListener<RecentlyItemAction> {
            override fun onClickItem(position: Int, item: RecentlyItemAction) {
                presenter.showBasketItem(item)
            }
        }
        // The adapter reads the tracker lazily, so a tracker attached later is still used
        productAdapter = RecentlyItemsAdapter(actionListener) { tracker }
        ListLayoutHelper(Gravity.START).apply {
            createItemSnapHelper(true)
            attachToRecyclerView(binding.rvRecently)
        }

        // Tablets get wider spacing between items
        val edgeSpacing = if (getBool(UiKitR.bool.ATD_isTablet)) {
            DimensionConverter.convertPx(DesignR.dimen.size_6, context)
        } else {
            DimensionConverter.convertPx(DesignR.dimen.size_4, context)
        }

        with(binding.rvRecently) {
            setItemDecoration(EdgeSpacingDecoration(edgeSpacing, 0))
            adapter = productAdapter
        }
    }

    override fun updateBasketButton(state: BasketButton.BasketButtonState, position: Int) {
        // The position indexes into the adapter's current item list.
        presenter.addToBasket(productAdapter.data, position, state)
    }

    /**
     * The type is ignored; every preloader type toggles the same view.
     */
    override fun hidePreloader(type: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showBasketList(data: List<RecentlyItemAction>) {
        productAdapter.setItems(data)
        binding.rootLayout.visibility = View.VISIBLE
    }

    override fun showPreloader(type: Int) {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun showProgress(message: Int) {
        SnackbarBuilder2(binding.root, message).build()
    }

    override fun navigate(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    override fun dismissBasket() {
        productAdapter.setItems(listOf())
        binding.rootLayout.visibility = View.GONE
    }

    fun initialize() {
        presenter.hideBasket()
        setupRecyclerView()
    }

    override val viewContext: Context
        get() = context

    override fun showMessage(message: String) {
        SnackbarBuilder2(binding.root, text = message).build()
    }

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when there is no current fragment or it has no arguments.
        return navController.currentFragment?.arguments ?: Bundle()
    }

    fun getLayoutManager(): LinearLayoutManager? {
        // Null when the list has no layout manager or one that is not a LinearLayoutManager.
        return binding.rvRecently.layoutManager as? LinearLayoutManager
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter gets this view before initialize, so the hideBasket call can reach it.
        presenter.attachView(this)
        initialize()
    }

    override fun onDetachedFromWindow() {
        // The presenter stops while the view is still attached to the window.
        presenter.onStop()
        super.onDetachedFromWindow()
    }
}
