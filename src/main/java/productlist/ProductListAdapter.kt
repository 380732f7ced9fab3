/*
 * Shows products as wishlist rows in a diffing list adapter and lets callers switch a selectable
 * mode that locks row swiping. Switching modes sends a SelectionPayload partial rebind over all
 * rows, which updates only the swipe lock, and full binds apply the current lock as well. Diffing
 * goes through ProductDiffCallback, which casts every item to ShortProductUi.
 */
package productlist

import adapter.DiffListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import de.lanvivex.domain.product.data.ShortProductUi
import ui.binding.WishlistItemBinding
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener
import wishlist.holder.WishlistHolder

internal class ProductListAdapter(
    actionListener: ItemClickListener,
    private val impressionTracker: ImpressionTracker,
) : DiffListAdapter<Any>(actionListener = actionListener), FooterAdapter {

    private var isSelectable = false

    override fun getFooter(): ImpressionTracker {
        return impressionTracker
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Every view type gets a WishlistHolder, because viewType is never read.
        return WishlistHolder(WishlistItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is WishlistHolder) {
            holder.setSwipeLocked(isSelectable)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // When the payloads contain SelectionPayload, the full bind is skipped. Other payloads, or
        // an empty list, go to the superclass.
        if (holder is WishlistHolder && payloads.contains(SelectionPayload)) {
            holder.setSwipeLocked(isSelectable)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun createDiffCallback(newItems: List<Any>): DiffUtil.Callback {
        return ProductDiffCallback(items, newItems)
    }

    fun setSelectable(selectable: Boolean) {
        // Setting the same value again returns early, so no rows are rebound for nothing.
        if (isSelectable != selectable) {
            isSelectable = selectable

            // The notify call is skipped on an empty list. With 5 items, it marks positions 0 to 4
            // as changed.
            if (itemCount > 0) {
                notifyItemRangeChanged(0, itemCount, SelectionPayload)
            }
        }
    }

    fun isSelectable(): Boolean {
        return isSelectable
    }

    companion object {
        /**
         * Marker object passed as a payload and found by contains in the partial bind.
         */
        object SelectionPayload
    }

    inner class ProductDiffCallback(
        oldList: List<Any>,
        newList: List<Any>,
    ) : ListDiffCallback<Any?>(oldList, newList) {

        override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
            // A null item, or any item that is not a ShortProductUi, makes this cast throw, so the
            // list must hold only ShortProductUi.
            return isSameItem(oldItem as ShortProductUi, newItem as ShortProductUi)
        }

        override fun areObjectsEqual(oldItem: Any?, newItem: Any?): Boolean {
            return isSameContent(oldItem as ShortProductUi, newItem as ShortProductUi)
        }

        fun isSameItem(oldItem: ShortProductUi, newItem: ShortProductUi): Boolean {
            return oldItem == newItem
        }

        fun isSameContent(oldItem: ShortProductUi, newItem: ShortProductUi): Boolean {
            return oldItem.id == newItem.id
        }

    }

}
