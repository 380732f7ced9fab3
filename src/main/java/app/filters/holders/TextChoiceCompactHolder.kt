/*
 * Binds a filter choice to a row that has only a checked state, with no image or text, and sends
 * clicks to notifyItem.
 */
package app.filters.holders

import app.extensions.setOnClickAction
import app.ui.binding4.RowFilterSelectAllItemsBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import ui.expandable.ItemViewHolder

class TextChoiceCompactHolder(binding: RowFilterSelectAllItemsBinding) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        // The cast throws for any item that is not a FilterChoiceUiModel.
        bindChoice(item as FilterChoiceUiModel)
    }

    fun bindChoice(item: FilterChoiceUiModel) {
        (binding as RowFilterSelectAllItemsBinding).root.setChecked(item.isSelected)
        binding.root.setOnClickAction { onItemClick(item) }
    }

    private fun onItemClick(model: FilterChoiceUiModel) {
        // After notifyItem returns, the checked state is applied again from model.isSelected, so
        // the row shows whatever value the model then holds.
        notifyItem(bindingAdapterPosition, model)
        (binding as RowFilterSelectAllItemsBinding).root.setChecked(model.isSelected)
    }
}
