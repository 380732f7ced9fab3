package ui.items

import adapter.decoupled.FactoryItemViewHolder
import app.app.review.ReviewUiModel2
import app.data.Repository
import listeners.ActionListener
import app.list.ItemActions
import app.list.ListItem
import app.ui.binding3.ProductSimilarViewBinding

class SelectableItemBinder(binding: ProductSimilarViewBinding) : FactoryItemViewHolder(binding) {

    /**
     * Throws ClassCastException if the item is not a Repository.
     */
    override fun bind(item: ListItem, actions: ActionListener) = bindSelectable(item as Repository, actions)

    fun bindSelectable(item: Repository, actions: ActionListener) {
        val onSelect: (ReviewUiModel2) -> Unit = { onSelectableSelected(actions, it) }

        (binding as ProductSimilarViewBinding).apply {
            similarView.setItems(item.store, onSelect)
        }
    }

    companion object {
        /**
         * Wraps the selected ReviewUiModel2 in an ItemAction and reports position -1, not the
         * adapter position.
         */
        private fun onSelectableSelected(actions: ActionListener, item: ReviewUiModel2) {
            actions.perform(-1, ItemActions.ItemAction(item))
        }
    }
}
