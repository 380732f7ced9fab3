package ui.items

import adapter.decoupled.FactoryItemViewHolder
import listeners.ActionListener
import app.list.ItemActions
import app.list.ListItem
import app.ui.binding3.RecommendedProductsBinding2
import related.ChipItemUiModel

class ChipListItemBinder(binding: RecommendedProductsBinding2) : FactoryItemViewHolder(binding) {

    /**
     * Throws ClassCastException if the item is not a ChipItemUiModel.
     */
    override fun bind(item: ListItem, actions: ActionListener) = bindChips(item as ChipItemUiModel, actions)

    fun bindChips(item: ChipItemUiModel, actions: ActionListener) {
        val onSelect: (String) -> Unit = { onTextSelected(actions, it) }

        (binding as RecommendedProductsBinding2).apply {
            mRecommendedProducts.setChips(item.title, item.chips, onSelect)
        }
    }

    companion object {
        /**
         * Sends the chip text as a StringAction with position -1, not the adapter position.
         */
        private fun onTextSelected(actions: ActionListener, text: String) {
            actions.perform(-1, ItemActions.StringAction(text))
        }
    }
}
