/*
 * Shows the order summary as two kinds of rows, an expected delivery date and an image, starting
 * from an optional list. Each item's class picks a view type code, and that code picks the binding
 * and holder; an item of any other class throws in both steps.
 */
package app.checkout.adapters

import android.view.ViewGroup
import adapter.DiffListAdapter
import androidx.viewbinding.ViewBinding
import app.binding3.EstimateDeliveryItemBinding
import app.binding3.ImageRowBinding
import app.checkout.holders.ExpectedDateItemViewHolder
import app.checkout.holders.ImageItemViewHolder
import de.lanvivex.checkout.adapter.model.ExpectedDateOrderSummaryItemUI
import de.lanvivex.checkout.adapter.model.ImageOrderSummaryItemUI
import de.lanvivex.checkout.adapter.model.OrderSummaryItemUI
import ui.expandable.TypedItemViewHolder

class OrderSummaryAdapter(data: ArrayList<OrderSummaryItemUI> = ArrayList())
    : DiffListAdapter<OrderSummaryItemUI>(data) {

    /**
     * Any other OrderSummaryItemUI subtype throws here, as soon as the list lays that item out.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is ExpectedDateOrderSummaryItemUI -> EXPECTED_DATE
            is ImageOrderSummaryItemUI -> ITEM_IMAGE
            else -> throw IllegalStateException("Unknown item type.")
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): TypedItemViewHolder<OrderSummaryItemUI, ViewBinding> {
        val itemViewType = when (viewType) {
            ITEM_IMAGE -> ImageItemViewHolder(ImageRowBinding.inflate(inflater, parent, false))
            EXPECTED_DATE -> ExpectedDateItemViewHolder(EstimateDeliveryItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("Unknown item type.")
        }

        // The cast is unchecked, so each holder must bind the subtype its code was chosen for.
        @Suppress("UNCHECKED_CAST")
        return itemViewType as TypedItemViewHolder<OrderSummaryItemUI, ViewBinding>
    }

    companion object {

        private const val EXPECTED_DATE = 1
        private const val ITEM_IMAGE = 2

    }

}
