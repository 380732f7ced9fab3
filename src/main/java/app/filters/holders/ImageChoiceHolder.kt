/*
 * Binds a filter choice to a brand row showing the choice image, with the ic_all drawable as the
 * error fallback. The checked state follows the choice's selection, and a click forwards the
 * position and choice to notifyItem.
 */
package app.filters.holders

import app.extensions.setOnClickAction
import app.image4.displayImage
import app.resources8.DrawableResIds
import app.ui.binding4.FilterChoiceBrandBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import ui.expandable.ItemViewHolder

/*
    Separate holder for brands
     */
class ImageChoiceHolder(binding: FilterChoiceBrandBinding) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        // The cast throws for any item that is not a FilterChoiceUiModel.
        bindChoice(item as FilterChoiceUiModel)
    }

    fun bindChoice(item: FilterChoiceUiModel) {
        (binding as FilterChoiceBrandBinding).ivBrandIcon.displayImage(uriString = item.choice.imageUrl, error = DrawableResIds.ic_all)
        binding.container.setChecked(item.isSelected)
        // The listener is set again on each bind, so a recycled row never reports the choice it
        // held before.
        binding.container.setOnClickAction { onItemClick(item) }
    }

    private fun onItemClick(model: FilterChoiceUiModel) {
        notifyItem(bindingAdapterPosition, model)
    }
}
