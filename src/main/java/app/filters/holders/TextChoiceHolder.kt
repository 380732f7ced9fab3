/*
 * Binds a filter choice to a container whose only bound state is checked, and passes clicks to
 * notifyItem.
 */
package app.filters.holders

import app.extensions.setOnClickAction
import app.ui.binding4.FilterChoiceImageBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import ui.expandable.ItemViewHolder

class TextChoiceHolder(binding: FilterChoiceImageBinding) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        // The cast throws for any item that is not a FilterChoiceUiModel.
        bindChoice(item as FilterChoiceUiModel)
    }

    fun bindChoice(item: FilterChoiceUiModel) {
        (binding as FilterChoiceImageBinding).container.setChecked(item.isSelected)
        binding.container.setOnClickAction { onItemClick(item) }
    }

    private fun onItemClick(model: FilterChoiceUiModel) {
        // The checked state is reapplied from the model after notifyItem, so the view matches the
        // model's selection once the notification has run.
        notifyItem(bindingAdapterPosition, model)
        (binding as FilterChoiceImageBinding).container.setChecked(model.isSelected)
    }
}
