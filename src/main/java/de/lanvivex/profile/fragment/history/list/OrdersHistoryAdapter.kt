package de.lanvivex.profile.fragment.history.list

import java.lang.ref.WeakReference
import listeners.HistoryItemListener

/**
 * The view model is held weakly, so once it is collected every event is silently dropped.
 */
class OrdersHistoryAdapter(
    private val viewModel: WeakReference<OrdersHistoryViewModel>,
) : HistoryItemListener<Any> {

    override fun onItemEvent(position: Int, item: Any) {
        // The item must be an OrdersHistoryEvent, or the cast throws ClassCastException.
        dispatchItem(position, item as OrdersHistoryEvent)
    }

    override fun onItemClick(position: Int) {
        viewModel.get()?.onEvent(OrdersHistoryEvent.ItemClick(position = position))
    }

    fun dispatchItem(position: Int, item: OrdersHistoryEvent) {
        viewModel.get()?.onEvent(item)
    }
}
