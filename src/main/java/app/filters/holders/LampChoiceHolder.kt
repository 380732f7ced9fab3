/*
 * Binds a filter choice to a vertical row with an icon and a title, falling back to the default
 * lamp drawable when the image fails. Checked state and click handling sit on the root view, and a
 * click forwards the position and choice to notifyItem.
 */
package app.filters.holders

import app.extensions.setOnClickAction
import app.image4.displayImage
import app.resources8.DrawableResIds
import app.ui.binding4.RowFilterChoiceVerticalImageTextBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import ui.expandable.ItemViewHolder

class LampChoiceHolder(binding: RowFilterChoiceVerticalImageTextBinding) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        // The cast throws for any item that is not a FilterChoiceUiModel.
        bindChoice(item as FilterChoiceUiModel)
    }

    fun bindChoice(item: FilterChoiceUiModel) {
        (binding as RowFilterChoiceVerticalImageTextBinding).icon.displayImage(uriString = item.choice.imageUrl, error = DrawableResIds.ic_lamp_default)
        binding.choiceText.text = item.choice.title
        binding.root.setChecked(item.isSelected)
        // The listener is rebound each time so it refers to the current choice, and the position
        // is taken when the click happens.
        binding.root.setOnClickAction { onItemClick(item) }
    }

    private fun onItemClick(item: FilterChoiceUiModel) {
        notifyItem(bindingAdapterPosition, item)
    }
}
