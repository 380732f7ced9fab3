/*
 * Binds a filter choice to a text row showing the full title when there is one, with a checked
 * state and click forwarding to notifyItem. A plus icon marks unselected choices whose data alias
 * is "optional".
 */
package app.filters.holders

import app.extensions.setOnClickAction
import app.resources8.DrawableResIds
import app.ui.binding4.RowFilterChoiceTextBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import ui.expandable.ItemViewHolder

class TitleChoiceHolder(binding: RowFilterChoiceTextBinding) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        bindChoice(item as FilterChoiceUiModel)
    }

    /**
     * The text uses fullTitle and falls back to title only when fullTitle is null.
     */
    fun bindChoice(item: FilterChoiceUiModel) {
        (binding as RowFilterChoiceTextBinding).textChoice.text = item.choice.fullTitle ?: item.choice.title
        binding.frameLayout.setChecked(item.isSelected)
        binding.frameLayout.setOnClickAction { onItemClick(item) }
        // The plus icon appears only when both conditions hold. A selected choice, or one with any
        // other alias, gets no icon.
        if (!item.isSelected && item.data.alias == "optional") {
            binding.textChoice.setDrawableStart(DrawableResIds.ic_plus)
        } else {
            // Clearing the drawable is needed because a recycled row may still carry the plus icon
            // from an earlier choice.
            binding.textChoice.setDrawableStart(null)
        }
    }

    private fun onItemClick(model: FilterChoiceUiModel) {
        notifyItem(bindingAdapterPosition, model)
    }
}
