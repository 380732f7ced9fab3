/*
 * List item holder that casts its item to Repository and binds its store to the similar view with
 * a selection callback. A selected ReviewUiModel2 is forwarded to the action listener as a product
 * block Review action.
 */
package ui.items

import adapter.decoupled.FactoryItemViewHolder
import ps0.ReviewUiModel2
import app.data.Repository
import blockactions.ProductBlockAction
import de.lanvivex.product.data.models.ReviewUiModel
import listeners.ActionListener
import listeners.HistoryItemListener
import app.list.ListItem
import app.ui.binding3.ProductSimilarViewBinding

class SelectableItemBinder(binding: ProductSimilarViewBinding) : FactoryItemViewHolder(binding) {

    /**
     * The cast throws ClassCastException if any other ListItem type is routed to this holder.
     */
    override fun bind(item: ListItem, actions: ActionListener) = bindSelectable(item as Repository, actions)

    fun bindSelectable(item: Repository, actions: ActionListener) {
        // When wrapped, the selection is cast to ReviewUiModel, so a ReviewUiModel2 that is not a
        // ReviewUiModel throws ClassCastException inside the callback.
        val onSelect: (ReviewUiModel2) -> Unit = { onSelectableSelected(actions, it) }

        (binding as ProductSimilarViewBinding).apply {
            similarView.bindSimilarItem(item.store, onSelect)
        }
    }

    companion object {
        /**
         * Wraps the selected review in a Review action and reports position -1, not the adapter
         * position. Only the product card's block listener takes it.
         */
        @Suppress("UNCHECKED_CAST")
        private fun onSelectableSelected(actions: ActionListener, item: ReviewUiModel2) {
            (actions as? HistoryItemListener<ProductBlockAction>)
                ?.onItemClick(-1, ProductBlockAction.Review(item as ReviewUiModel))
        }
    }
}
