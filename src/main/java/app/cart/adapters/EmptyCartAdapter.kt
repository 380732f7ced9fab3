/*
 * Shows empty-cart rows, each in an EmptyCartViewHolder, with the click listener and optional
 * initial data handed to the base adapter.
 */
package app.cart.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.DiffListAdapter
import listeners.ItemClickListener
import app.cart.binding.EmptyCartBinding
import app.diff.ListDiffCallback
import cart.view.EmptyCartViewHolder
import ui.expandable.ItemViewHolder

class EmptyCartAdapter(
    listener: ItemClickListener,
    data: ArrayList<Any> = ArrayList()
) : DiffListAdapter<Any>(data, listener) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return EmptyCartViewHolder(EmptyCartBinding.inflate(inflater, parent, false))
    }

    override fun createDiffCallback(data: List<Any>): DiffUtil.Callback {
        // data is the new list and mutableItems the current one. Because the callback treats every
        // pair as the same, unchanged item, a refresh with the same row count yields no change
        // events, and only a difference in size produces inserts or removals.
        return EmptyCartDiffCallback(data, mutableItems)
    }

    // Every empty-cart entry counts as the same, unchanged item.
    class EmptyCartDiffCallback(
        new: List<Any?>,
        old: List<Any?>
    ) : ListDiffCallback<Any?>(old, new) {

        override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
            return true
        }

        override fun areObjectsEqual(oldItem: Any?, newItem: Any?): Boolean {
            return true
        }
    }
}
