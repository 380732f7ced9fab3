/*
 * Shows one order's details as a list of adapter rows, from an Order passed in the arguments or
 * loaded by id through the presenter. The presenter reports back through showOrder, which stores
 * the order, rebuilds the rows and sets up the bottom reorder button. Reorder requests can come
 * from the button or from a ReorderItem row, and both go to reorder. setupList must run before any
 * showOrder call, because buildItems writes to the adapter. Whether order has been set also
 * decides which loading indicator setLoading uses.
 */
package de.lanvivex.gmbh.ui.history

import android.os.Bundle
import android.view.View

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.checkout.ui.fragment.checkout.ShippingFragment
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.history.Order
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.toolbar.ToolbarFragment

import java.util.ArrayList

import unnamed.AppEventBus
import unnamed.AppEvents
import unnamed.CartBadge
import unnamed.FragmentOrderBinding
import unnamed.HeaderItem
import unnamed.HiddenProductsItem
import unnamed.InvoiceItem
import unnamed.ItemListener
import unnamed.NoDeliveryItem
import unnamed.OrderAdapter
import unnamed.OrderFooterItem
import unnamed.OrderHistoryItem
import unnamed.OrderPresenter
import unnamed.OrderPresenterImpl
import unnamed.OrderScreenModel
import unnamed.OrderStatusItem
import unnamed.OrderView
import unnamed.ReorderEvent
import unnamed.ReorderItem
import unnamed.ScreenModel
import unnamed.ToolbarConfig
import unnamed.TrackDeliveryItem
import unnamed.setOnSingleClickListener
import app.ui.extensions2.toVisibility

class OrderFragment : ToolbarFragment<OrderPresenter, FragmentOrderBinding>(), OrderView {
    companion object {
        fun newInstance(args: Bundle): OrderFragment {
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showOrder(order: Order) {
        this.order = order
        buildItems()
        updateReorderButton()
    }

    /**
     * Handles adapter callbacks. Only ReorderItem clicks do anything, and page requests are passed
     * on to requestPage.
     */
    private val listener = object : ItemListener<Any>() {
        override fun onObjectClicked(o: Any) {
            when(o) {
                is ReorderItem -> reorder()
            }
        }

        override fun onPageRequested(page: Int) {
            requestPage(page)
        }
    }

    private val adapterHolder = AutoClearedValue()
    private var orderAdapter: OrderAdapter<Any> by adapterHolder

    private val orderArgument by lazy { arguments?.get("order") as? Order }
    /**
     * A missing or non-Long "orderId" falls back to 0 through the elvis operator.
     */
    private val orderIdArgument by lazy { requireNotNull(arguments?.get("orderId") as? Long ?: 0L) { "orderId" } }

    override val layoutId: Int = R.layout.fragment_order

    private val screenModel = OrderScreenModel()

    override fun createModel(): ScreenModel {
        return screenModel
    }

    override fun createPresenter(): OrderPresenterImpl {
        return OrderPresenterImpl()
    }

    /**
     * Set only by showOrder. setLoading and onViewCreated check isInitialized before reading it.
     */
    private lateinit var order: Order

    /**
     * Rows are built in this order: status, delivery, articles, the order itself, invoice,
     * history, footer and an optional reorder row. The first history entry is treated as the
     * current status.
     */
    private fun buildItems() {
        orderAdapter.setOrder(order)
        orderAdapter.setCurrency(order.currencyObj)
        val addAdapterItems = mutableListOf<Any>()
        addAdapterItems += HeaderItem(getString(R.string.order_details))
        val historyItem = order.history?.firstOrNull()

        historyItem?.let {
            addAdapterItems += OrderStatusItem(it.title, it.icon,
                    it.colorDelivery, order.id,
                    it.createdAt)
        }
        addAdapterItems += HeaderItem(getString(R.string.delivery))
        // When the right-hand side is a collection, += adds each element as its own row rather
        // than the collection as one item.
        addAdapterItems += order.address
        order.delivery?.apply {
            if (isEmpty()) addAdapterItems += NoDeliveryItem()
            else {
                addAdapterItems += this
                // The tracking button row is added only if at least one delivery has a non-empty
                // link.
                val isNeedTrackButton = this.any { it.link.isNotEmpty() }
                if (isNeedTrackButton) addAdapterItems += TrackDeliveryItem(this)
            }
        }
        addAdapterItems += HeaderItem(getString(R.string.your_order))
        order.articles?.apply {
            // More than three products are collapsed into a single item
            if(size > 3) {
                // For example, 5 articles become one HiddenProductsItem, while 3 articles are
                // added as 3 separate rows.
                val hiddenItem = HiddenProductsItem(this)
                addAdapterItems += hiddenItem
            }
            else addAdapterItems += this
        }
        addAdapterItems += order

        historyItem?.invoice?.let {
            addAdapterItems += InvoiceItem(it, order.id) }

        order.history?.let {
            addAdapterItems += HeaderItem(getString(R.string.history))
            addAdapterItems += OrderHistoryItem(it)
        }

        addAdapterItems += OrderFooterItem()
        // A null history entry fails both this check and the one in updateReorderButton, so
        // neither the reorder row nor the button is active.
        if(historyItem?.isClose == false)
            addAdapterItems += ReorderItem()

        orderAdapter.setItems(addAdapterItems)
    }

    override fun proceedToShipping(items: ArrayList<ProductItem>) {
        // Any earlier checkout state is cleared before the new product list is saved, so shipping
        // starts only with these items.
        CheckoutData.clear()
        CheckoutData().apply {
            this.products = items
            CheckoutData.save(this)
        }
        router.navigate(ShippingFragment.newInstance(Bundle()))
    }

    private fun updateReorderButton() {
        // The bottom button is wired only when the row version of reorder is not added (isClose
        // true). Otherwise the button and its card are hidden.
        if(order.history?.firstOrNull()?.isClose == true) {
            binding.btnReorder.setOnSingleClickListener { reorder() }
        }
        else {
            binding.btnReorder.visibility = View.GONE
            binding.cardBottom.visibility = View.GONE
        }
    }

    private fun setupList() {
        orderAdapter = OrderAdapter(listener)
        binding.rvOrder.adapter = orderAdapter
    }

    private fun reorder() {
        // The cart badge refresh, the CartUpdated event and the tracking call run right after
        // this, even when articles is null.
        order.articles?.let {
            presenter?.reorder(it)
        }
        CartBadge.refresh(context)
        AppEventBus.getDefault().post(AppEvents.CartUpdated())
        tracker.track(ReorderEvent(order.id))
    }

    override fun onLoadStarted(loadMode: Int) {
        setLoading(true)
    }

    override fun onLoadFinished(loadMode: Int) {
        setLoading(false)
    }

    override fun configureToolbar(): ToolbarConfig.Builder {
        return super.configureToolbar().apply {
            title("${getString(R.string.common_order)} ${orderArgument?.id ?: orderIdArgument}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // An order passed in the arguments is shown at once and then reloaded by its id. Otherwise
        // an order kept from an earlier view is redrawn, and a load by orderIdArgument runs.
        orderArgument?.let {
            showOrder(it)
            presenter?.loadOrder(it.id)
        } ?: run {
            if (::order.isInitialized) showOrder(order)
            presenter?.loadOrder(orderIdArgument)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (::order.isInitialized) {
            // The last row is checked because buildItems appends ReorderItem at the very end when
            // it is present.
            val trackItemIndex = orderAdapter.itemCount - 1
            val lastItem = orderAdapter[trackItemIndex]
            if (lastItem is ReorderItem) {
                lastItem.isLoading = isLoading
                orderAdapter.notifyItemChanged(trackItemIndex)
            } else {
                binding.btnReorder.isLoading = isLoading
            }
        } else {
            // Before any order is known, the full-screen preloader is used instead.
            binding.pvPreloader.visibility = isLoading.toVisibility()
        }
    }
}
