/*
 * Lists the products of an order, one OrderProductViewHolder per item. The adapter exposes its
 * ImpressionTracker through FooterAdapter, and each view holder reaches it through its
 * bindingAdapter to report row impressions. List updates are diffed by product id.
 */
package app.orderhistory2

import android.view.ViewGroup
import adapter.BaseListAdapter
import adapter.FooterAdapter
import androidx.recyclerview.widget.DiffUtil
import app.databinding.RowOrderProductBinding
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import listeners.ActionListener
import app.orderitems.OrderProductItem
import ui.expandable.LifecycleBindingViewHolder

internal class OrderProductAdapter(
    listener: ActionListener,
    private val impressionTracker: ImpressionTracker
) : BaseListAdapter<OrderProductItem>(listener), FooterAdapter {

    /**
     * View holders find the tracker through this getter, so it must stay reachable while rows are
     * bound.
     */
    override fun getFooter(): ImpressionTracker = impressionTracker

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        // Every row uses the same layout, so viewType is not consulted.
        return OrderProductViewHolder(RowOrderProductBinding.inflate(inflater, parent, false))
    }

    /**
     * Diffs the current items against the incoming list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createDiffCallback(data: List<*>): DiffUtil.Callback =
        OrderProductDiffCallback(items, data as List<OrderProductItem>)

    /**
     * Decides item identity for list diffs, comparing the current items with the incoming list.
     */
    private inner class OrderProductDiffCallback(
        oldList: List<OrderProductItem>,
        newList: List<OrderProductItem>
    ) : ListDiffCallback<OrderProductItem>(oldList, newList) {

        // Two entries count as the same item when their product ids match, e.g. an old and a new
        // item both with product id 42 give true.
        override fun haveSameHash(oldItem: OrderProductItem, newItem: OrderProductItem): Boolean {
            return oldItem.product.id == newItem.product.id
        }
    }
}
