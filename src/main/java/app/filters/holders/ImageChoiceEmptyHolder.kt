/*
 * Binds a filter choice to a row that shows only its image, falling back to the default generic
 * drawable when loading fails. The row is checked by the choice's selection state, and a click
 * passes the position and the choice to notifyItem.
 */
package app.filters.holders

import app.extensions.setOnClickAction
import app.image4.displayImage
import app.resources8.DrawableResIds
import app.ui.binding4.FilterChoiceImageBinding2
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import ui.expandable.ItemViewHolder

/*
    Separate holder for brands
     */
class ImageChoiceEmptyHolder(binding: FilterChoiceImageBinding2) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        // The cast throws if the adapter supplies anything other than a FilterChoiceUiModel.
        bindChoice(item as FilterChoiceUiModel)
    }

    fun bindChoice(item: FilterChoiceUiModel) {
        (binding as FilterChoiceImageBinding2).ivBrandIcon.displayImage(uriString = item.choice.imageUrl,
                error = DrawableResIds.ic_empty_generics_default)
        binding.container.setChecked(item.isSelected)
        // The listener is replaced on every bind, so it captures the choice currently bound, and
        // the position is read when the click happens.
        binding.container.setOnClickAction { onItemClick(item) }
    }

    private fun onItemClick(model: FilterChoiceUiModel) {
        notifyItem(bindingAdapterPosition, model)
    }
}
