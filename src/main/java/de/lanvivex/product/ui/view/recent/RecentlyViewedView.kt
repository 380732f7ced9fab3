/*
 * Displays a list of recently viewed products with a loading indicator and asks a presenter to
 * load them. Setup runs once from init and again on every attach to a window, and each run
 * reattaches the adapter and a snap helper and requests products. The presenter is attached to the
 * view on attach and detached on detach. Results arrive through showProducts, which fills the
 * adapter, reveals the section and invokes onViewUpdated.
 */
package de.lanvivex.product.ui.view.recent

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import de.lanvivex.core.db.models.ProductItem
import java.util.ArrayList
import unnamed.EdgeSnapHelper
import unnamed.NavController
import app.mvp.binding.PresenterDelegate
import unnamed.RecentlyContractPresenter
import unnamed.RecentlyContractView
import unnamed.RecentlyPresenter
import unnamed.RecentlyViewedAdapter
import unnamed.ViewPropertyDelegate
import unnamed.ViewRecentlyViewedBinding

class RecentlyViewedView : FrameLayout, RecentlyContractView {

    /**
     * Invoked after every showProducts call; the default does nothing, so hosts set it only when
     * they need to react to new content.
     */
    var onViewUpdated: () -> Unit = {}
    private val binding by lazy { ViewRecentlyViewedBinding.inflate(LayoutInflater.from(context)) }
    private var presenter: RecentlyContractPresenter by PresenterDelegate(this) {
        RecentlyPresenter()
    }
    private var navigator: NavController.Routing by ViewPropertyDelegate(this)
    private val adapter = RecentlyViewedAdapter(1)

    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i)

    init {
        addView(binding.root)
        initialize()
    }

    fun initialize() {
        setupRecyclerView()
        // When run from init, products are requested before onAttachedToWindow attaches the view
        // to the presenter; the unchecked cast below throws ClassCastException if the context is
        // not a NavController.Routing.
        presenter.loadProducts()
        // The hosting context is expected to provide the navigation routing
        navigator = context as NavController.Routing
    }

    override fun hideLoading(i: Int) {
        // Hiding uses isGone, so the bar takes no space while hidden.
        binding.pbLoading.isGone = true
    }

    override fun showLoading(i: Int) {
        binding.pbLoading.isVisible = true
    }

    override fun showProducts(data: List<ProductItem>) {
        // Copies the list into a new ArrayList before handing it to the adapter.
        adapter.setItems(data.toCollection(ArrayList()))
        // Title and list become visible only after products arrive.
        binding.tvTitle.isVisible = true
        binding.rvProducts.isVisible = true
        onViewUpdated()
    }

    fun setupRecyclerView() {
        // Preselects the first item; each call also attaches a new snap helper configured with
        // Gravity.START.
        adapter.setSelectedPosition(0)
        binding.rvProducts.adapter = adapter
        EdgeSnapHelper(Gravity.START).attach(binding.rvProducts)
    }

    /**
     * Null when the list has no layout manager or it is not a LinearLayoutManager.
     */
    fun getLayoutManager() = (binding.rvProducts.layoutManager as? LinearLayoutManager)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        // Runs setup again on every attach, so products are requested again after the presenter
        // has been attached.
        initialize()
    }

    override fun onDetachedFromWindow() {
        // Detaches the presenter before the superclass handles detachment.
        presenter.detachView()
        super.onDetachedFromWindow()
    }
}
