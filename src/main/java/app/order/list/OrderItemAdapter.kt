/*
 * Shows an order's details list with two row kinds, order info cards and package cards, on a base
 * list adapter that receives the action listener. getItemViewType maps each item's subtype to an
 * ItemViewType number. onCreateViewHolder turns that number back into the matching view holder, so
 * the two must change together. List updates go through the inner DiffCallback, which compares the
 * current items with the new data.
 */
package app.order.list

import adapter.BaseListAdapter
import listeners.ActionListener
import android.view.ViewGroup
import app.databinding.OrderDetailsItemBinding
import app.diff.ListDiffCallback
import app.orders.details.OrderInfoViewHolder
import order.summary.OrderInfoItem
import order.tracking.PackageDetailsViewHolder
import ui.expandable.LifecycleBindingViewHolder

class OrderItemAdapter(
    actionListener: ActionListener
) : BaseListAdapter<OrderInfoItem>(actionListener) {

    /**
     * The cast is unchecked, so the new data is assumed to hold only OrderInfoItem values; items
     * is the list shown now.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createDiffCallback(data: List<*>): DiffCallback =
        DiffCallback(oldList = items, newList = data as List<OrderInfoItem>)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LifecycleBindingViewHolder<*> = when (viewType) {
        // Both row kinds inflate the same OrderDetailsItemBinding without attaching it to the
        // parent; only the holder that binds it differs.
        ItemViewType.INFO.viewType -> {

            val binding: OrderDetailsItemBinding =
                OrderDetailsItemBinding.inflate(inflater, parent, false)

            binding.run { OrderInfoViewHolder(binding = this) }
        }
        ItemViewType.PACKAGE.viewType -> {
            val binding: OrderDetailsItemBinding =
                OrderDetailsItemBinding.inflate(inflater, parent, false)

            binding.run { PackageDetailsViewHolder(binding = this) }
        }

        else -> error(message = "Unknown view type: $viewType")
    }

    override fun getItemViewType(position: Int): Int {
        // An item that is neither InfoListItem nor PackageItem throws here instead of getting a
        // fallback row.
        return when (getItem(position)) {
            is OrderInfoItem.InfoListItem -> ItemViewType.INFO.viewType

            is OrderInfoItem.PackageItem -> ItemViewType.PACKAGE.viewType

            else -> error(message = "Unknown item type for position: $position")
        }
    }

    inner class DiffCallback(
        oldList: List<OrderInfoItem>,
        newList: List<OrderInfoItem>
    ) : ListDiffCallback<OrderInfoItem>(oldList, newList) {

        override fun areObjectsEqual(
            oldObject: OrderInfoItem,
            newObject: OrderInfoItem
        ): Boolean = compareItems(oldItem = oldObject, newItem = newObject)

        /**
         * compareContents returns true, so two items that areObjectsEqual matched are always
         * treated as having unchanged contents.
         */
        override fun haveSameHash(
            oldObject: OrderInfoItem,
            newObject: OrderInfoItem
        ): Boolean = compareContents(oldItem = oldObject, newItem = newObject)

        fun compareItems(
            oldItem: OrderInfoItem,
            newItem: OrderInfoItem
        ): Boolean = oldItem == newItem

        fun compareContents(
            oldItem: OrderInfoItem,
            newItem: OrderInfoItem
        ): Boolean = true

    }

}

/** The two kinds of rows: the order's info card and a package card. */
enum class ItemViewType(val viewType: Int) {
    /**
     * getItemViewType returns these numbers and onCreateViewHolder matches on them, so they must
     * stay distinct.
     */
    INFO(0),
    PACKAGE(1)
}
