package filtersection

import app.filter.blocks.AliasFilterBlockHolder
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel

/** One filter group of the filter panel: its block (title, description) and the grid of its choices. */
class FilterSection internal constructor(
    private val holder: AliasFilterBlockHolder,
) {

    /** Shows [items], all of them, as the group's current choices. */
    fun updateItems(items: List<FilterChoiceUiModel>) {
        val data = items.firstOrNull()?.data
        holder.bindBlock(
            FilterBlockUiModel(
                id = data?.alias.hashCode().toLong(),
                choices = items,
                title = data?.title.orEmpty(),
                description = data?.description,
                showAll = true,
                hasSelectedOptions = items.any { it.isSelected },
            )
        )
    }
}
