/*
 * Forwards callbacks from the orders history list to a weakly held view model as
 * OrdersHistoryEvent values; once the view model has been collected, every callback does nothing.
 */
package de.lanvivex.profile.fragment.history.list

import de.lanvivex.domain.profile.history.data.marketplace.OrderUI
import java.lang.ref.WeakReference
import listeners.HistoryItemListener

class OrdersHistoryAdapter(
    private val viewModel: WeakReference<OrdersHistoryViewModel>,
) : HistoryItemListener<Any> {

    override fun onAction(action: Int, data: Any?) {
        // data must be a non-null OrdersHistoryEvent, otherwise the cast throws; the action code
        // is passed along as the position.
        dispatchItem(action, data as OrdersHistoryEvent)
    }

    override fun onLoadMore(page: Int) {
        viewModel.get()?.onEvent(OrdersHistoryEvent.LoadPage(page = page))
    }

    /** A tap on an order row opens its details. */
    override fun onClick(data: Any?) {
        val orderId = (data as? OrderUI)?.orderNumber?.value ?: return
        viewModel.get()?.onEvent(OrdersHistoryEvent.Action.OpenOrderDetails(orderId))
    }

    fun dispatchItem(position: Int, item: OrdersHistoryEvent) {
        viewModel.get()?.onEvent(item)
    }
}
