/*
 * Binds a filter choice to a row with an icon and its title, using the default generic drawable
 * when the icon cannot be loaded. The container carries the checked state, and a click hands the
 * position and choice to notifyItem.
 */
package app.filters.holders

import app.extensions.setOnClickAction
import app.image4.displayImage
import app.resources8.DrawableResIds
import app.ui.binding4.FilterChoiceTextBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import ui.expandable.ItemViewHolder

class LinearIconChoiceHolder(binding: FilterChoiceTextBinding) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        // The cast throws for any item that is not a FilterChoiceUiModel.
        bindChoice(item as FilterChoiceUiModel)
    }

    fun bindChoice(item: FilterChoiceUiModel) {
        (binding as FilterChoiceTextBinding).ivChoiceIcon.displayImage(uriString = item.choice.imageUrl,
                error = DrawableResIds.ic_empty_generics_default)
        binding.tvChoiceText.text = item.choice.title
        binding.container.setChecked(item.isSelected)
        // Replacing the listener on each bind keeps it pointing at the choice now shown, not at
        // one from an earlier binding.
        binding.container.setOnClickAction { onItemClick(item) }
    }

    private fun onItemClick(model: FilterChoiceUiModel) {
        notifyItem(bindingAdapterPosition, model)
    }
}
