/*
 * Shows cart block proposals with a single row type: every row is a BlockProposalViewHolder
 * inflated from GarvaTroBinding and given the shared impression tracker and actions. On an update,
 * the incoming data is diffed against the adapter's current mutableItems, and only
 * GarvaTroBlockUiModel rows can match one another.
 */
package app.cart.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.DiffListAdapter
import listeners.ActionListener
import app.cart.binding.GarvaTroBinding
import app.diff.ListDiffCallback
import app.impression.ImpressionTracker
import cart.ui.block.GarvaTroBlockUiModel
import cart.view.BlockProposalViewHolder
import ui.expandable.ItemViewHolder

class CartListAdapter(
    private val impressionTracker: ImpressionTracker,
    private val actions: ActionListener,
) : DiffListAdapter<Any>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return BlockProposalViewHolder(
            binding = GarvaTroBinding.inflate(inflater, parent, false),
            impressionTracker = impressionTracker,
            actions = actions
        )
    }

    override fun createDiffCallback(data: List<Any>): DiffUtil.Callback {
        // data is the incoming list and mutableItems the current one; the callback's constructor
        // takes (new, old) and passes them to the base as (old, new).
        return CartListDiffCallback(data, mutableItems)
    }

    class CartListDiffCallback(
        new: List<Any?>,
        old: List<Any?>
    ) : ListDiffCallback<Any?>(old, new) {

        /**
         * Items that are not both GarvaTroBlockUiModel never match, so such rows are
         * removed and reinserted.
         */
        override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
            if (oldItem is GarvaTroBlockUiModel && newItem is GarvaTroBlockUiModel) {
                // isSameCartItem always returns true, so any two GarvaTroBlockUiModel rows
                // DiffUtil compares count as the same item, and only areObjectsEqual decides
                // whether a row changed.
                return oldItem.isSameCartItem(newItem)
            }
            return false
        }

        override fun areObjectsEqual(oldItem: Any?, newItem: Any?): Boolean {
            if (oldItem is GarvaTroBlockUiModel && newItem is GarvaTroBlockUiModel) {
                // Example: two blocks whose items lists are equal under == count as unchanged,
                // whatever their other fields hold.
                return oldItem.isSameCartItemContent(newItem)
            }
            return false
        }

        override fun buildChangePayload(oldItem: Any?, newItem: Any?): Any? {
            if (oldItem is GarvaTroBlockUiModel && newItem is GarvaTroBlockUiModel) {
                // The payload is a fresh Any(), a marker with no data, so a bound holder cannot
                // tell from it what changed.
                return oldItem.createChangePayload(newItem)
            }
            // This is only reached for non-GarvaTroBlockUiModel pairs, and those never match in
            // haveSameHash anyway.
            return null
        }

        private fun GarvaTroBlockUiModel.isSameCartItem(
            new: GarvaTroBlockUiModel
        ): Boolean {
            return true
        }

        private fun GarvaTroBlockUiModel.isSameCartItemContent(
            new: GarvaTroBlockUiModel
        ): Boolean {
            return new.items == this.items
        }

        private fun GarvaTroBlockUiModel.createChangePayload(
            new: GarvaTroBlockUiModel
        ): Any {
            return Any()
        }

    }

}
