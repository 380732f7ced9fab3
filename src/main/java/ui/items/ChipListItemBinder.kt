/*
 * List item holder that casts its item to ChipItemUiModel and hands the view the item's deferred
 * UI and data models plus a text callback. Each selected text is then forwarded to the action
 * listener as a product block Message action.
 */
package ui.items

import adapter.decoupled.FactoryItemViewHolder
import blockactions.ProductBlockAction
import listeners.ActionListener
import listeners.HistoryItemListener
import app.list.ListItem
import app.ui.binding3.RecommendedProductsBinding2
import related.ChipItemUiModel

class ChipListItemBinder(binding: RecommendedProductsBinding2) : FactoryItemViewHolder(binding) {

    /**
     * The cast throws ClassCastException if any other ListItem type is routed to this holder.
     */
    override fun bind(item: ListItem, actions: ActionListener) = bindChips(item as ChipItemUiModel, actions)

    fun bindChips(item: ChipItemUiModel, actions: ActionListener) {
        // The view receives only a String callback and never the listener itself.
        val onSelect: (String) -> Unit = { onTextSelected(actions, it) }

        (binding as RecommendedProductsBinding2).apply {
            mRecommendedProducts.bindData(item.uiModelDeferred, item.dataModelDeferred, onSelect)
        }
    }

    companion object {
        /**
         * Sends the text as a Message action with position -1, not the adapter position. Only the
         * product card's block listener takes it.
         */
        @Suppress("UNCHECKED_CAST")
        private fun onTextSelected(actions: ActionListener, text: String) {
            (actions as? HistoryItemListener<ProductBlockAction>)
                ?.onItemClick(-1, ProductBlockAction.Message(text))
        }
    }
}
