package app.checkout.adapters

import adapter.DiffListAdapter
import android.view.ViewGroup
import app.binding3.CheckoutDeliveryMethodsBinding
import app.checkout.ui.SummaryDeliveryMethodsViewHolder
import app.checkout5.CheckoutChange
import de.lanvivex.checkout.ui.iumodel.SummaryDeliveryMethodsUIModel
import ui.expandable.ItemViewHolder

/**
 * The summary's delivery choice (pickup or home, and the pickup store); the holder reports each
 * change through onAction.
 */
class SummaryDeliveryMethodsAdapter(
    private val onAction: (CheckoutChange) -> Unit
) : DiffListAdapter<SummaryDeliveryMethodsUIModel>() {

    fun setItems(items: List<SummaryDeliveryMethodsUIModel>) {
        updateItems(items)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        SummaryDeliveryMethodsViewHolder(CheckoutDeliveryMethodsBinding.inflate(inflater, parent, false), onAction)
}
