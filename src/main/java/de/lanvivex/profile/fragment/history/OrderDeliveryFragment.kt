/*
 * Shows the deliveries of an order in a RecyclerView, using an order and a list of deliveries read
 * lazily from the "order" and "delivery" arguments. Once the view exists, a new adapter is built,
 * given the order and the deliveries, and attached.
 */
package de.lanvivex.profile.fragment.history

import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.models.api.response.orderhistory.Delivery
import de.lanvivex.domain.profile.history.data.OrderUI
import de.lanvivex.tracker.screen.DeliveryScreen
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.BasePresenter
import unnamed.BaseScreen
import unnamed.FragmentMarker
import unnamed.FragmentOrderDeliveryBinding
import unnamed.OrderDeliveryAdapter
import unnamed.OrderDeliveryPresenter
import unnamed.R

@FragmentMarker
class OrderDeliveryFragment : MainFragment<BasePresenter, FragmentOrderDeliveryBinding>() {

    override val screen: BaseScreen = DeliveryScreen()

    override val layoutId: Int = R.layout.fragment_order_delivery

    private val order: OrderUI? by lazy { arguments?.get("order") as? OrderUI }

    /**
     * Because of type erasure, the as? cast only checks that the value is an ArrayList, not that
     * its elements are Delivery objects.
     */
    private val deliveries: ArrayList<Delivery>? by lazy { arguments?.get("delivery") as? ArrayList<Delivery> }

    var deliveryAdapter by AutoClearedValue<OrderDeliveryAdapter>()

    companion object {
    }

    override fun createPresenter(): OrderDeliveryPresenter = OrderDeliveryPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    private fun setupContent() {
        deliveryAdapter = OrderDeliveryAdapter()
        // The order is handed to the adapter before the items are set, and it is skipped when the
        // argument is absent.
        order?.let { deliveryAdapter.setOrder(it) }
        binding.rvDelivery.adapter = deliveryAdapter
        // When the "delivery" argument is missing or is not an ArrayList, no items are set and the
        // list stays as the adapter starts.
        deliveries?.let {
            deliveryAdapter.setItems(it)
        }
    }

}
