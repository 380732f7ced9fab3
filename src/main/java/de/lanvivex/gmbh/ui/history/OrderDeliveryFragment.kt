/*
 * Lists the deliveries of an order in a `RecyclerView`. The order and the delivery list are read
 * lazily from the fragment arguments under "order" and "delivery". This screen has no presenter.
 * When the view is created, the adapter is built, given the order and attached, and then it
 * receives the deliveries.
 */
package de.lanvivex.gmbh.ui.history

import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.models.api.response.orderhistory.Delivery
import de.lanvivex.core.models.api.response.history.Order
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.OrderDeliveryAdapter
import unnamed.OrderDeliveryBinding
import unnamed.OrderDeliveryPresenter
import unnamed.OrderDeliveryStateHolder
import unnamed.StateHolder

class OrderDeliveryFragment : ToolbarFragment<OrderDeliveryPresenter, OrderDeliveryBinding>() {

    companion object {
        fun newInstance(args: Bundle): OrderDeliveryFragment {
            return OrderDeliveryFragment().apply {
                arguments = args
            }
        }
    }

    private val order: Order? by lazy { arguments?.get("order") as? Order }
    /**
     * This is an unchecked cast of the argument, and it stays null when the key is missing or
     * holds another type.
     */
    private val deliveries: ArrayList<Delivery>? by lazy { arguments?.get("delivery") as? ArrayList<Delivery> }

    override val layoutId: Int = R.layout.c_order_delivery

    private val stateHolder: StateHolder = OrderDeliveryStateHolder()

    /**
     * Returning null means this screen runs without a presenter.
     */
    override fun createPresenter(): OrderDeliveryPresenter? = null

    private var deliveryAdapter: OrderDeliveryAdapter by AutoClearedValue()


    override fun provideStateHolder(): StateHolder = stateHolder

    private fun setupAdapter() {
        deliveryAdapter = OrderDeliveryAdapter()
        // The order is set on the adapter before it is attached and before any items arrive.
        order?.let { deliveryAdapter.setOrder(it) }
        binding.rvDelivery.adapter = deliveryAdapter
        // Items are set only when a delivery list was passed.
        deliveries?.let { deliveryAdapter.setItems(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

}
