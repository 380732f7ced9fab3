/*
 * Fills a category row from its model's title, with the binding flushed right away.
 */
package autocomplete.viewholder

import app.search.databinding.RowAutocompleteCategoryLegacyBinding
import de.lanvivex.search.data.model.autocomplete.AutocompleteCategoryLegacyUiModel
import ui.expandable.ItemViewHolder

internal class AutocompleteCategoryLegacyViewHolder(
    private val itemBinding: RowAutocompleteCategoryLegacyBinding,
) : ItemViewHolder(itemBinding) {

    override fun bind(data: Any?) {
        // A null or mismatched model makes this cast throw, so the adapter must pair this holder
        // with this model type.
        bindCategoryLegacy(data as AutocompleteCategoryLegacyUiModel)
    }

    fun bindCategoryLegacy(item: AutocompleteCategoryLegacyUiModel) {
        itemBinding.apply {
            setTitle(item.title)
            // Flushing now stops a recycled row from briefly showing the previous title.
            executePendingBindings()
        }
    }
}
