/*
 * Shows a history entry's title in its data-bound row and passes row clicks, with the item, to
 * notifyItem.
 */
package autocomplete.viewholder

import app.extensions.setOnClickAction
import app.search.databinding.RowAutocompleteHistoryLegacyBinding
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryLegacyUiModel
import ui.expandable.ItemViewHolder

internal class AutocompleteHistoryLegacyViewHolder(
    private val itemBinding: RowAutocompleteHistoryLegacyBinding
) : ItemViewHolder(itemBinding) {
    override fun bind(data: Any?) {
        // Throws on null or any other model type.
        bindHistoryLegacy(data as AutocompleteHistoryLegacyUiModel)
    }

    fun bindHistoryLegacy(item: AutocompleteHistoryLegacyUiModel) {
        itemBinding.apply {
            setTitle(item.title)
            executePendingBindings()
            // Rebinding replaces this listener, so a recycled row reports only its current item.
            itemView.setOnClickAction {
                // bindingAdapterPosition is read at click time rather than captured when the row
                // is bound.
                notifyItem(bindingAdapterPosition, item)
            }
        }
    }
}
