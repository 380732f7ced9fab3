/*
 * Shows a history entry's title in its data-bound row and reports clicks on the row, along with
 * the bound item, through the base holder's notifyItem.
 */
package autocomplete.viewholder

import app.extensions.setOnClickAction
import app.search.databinding.RowAutocompleteHistoryAbtestBinding
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryAbTestUiModel
import ui.expandable.ItemViewHolder

internal class AutocompleteHistoryAbTestViewHolder(
    private val itemBinding: RowAutocompleteHistoryAbtestBinding,
) : ItemViewHolder(itemBinding) {

    override fun bind(data: Any?) {
        bindHistoryAbTest(data as AutocompleteHistoryAbTestUiModel)
    }

    fun bindHistoryAbTest(item: AutocompleteHistoryAbTestUiModel) {
        itemBinding.apply {
            setTitle(item.title)
            executePendingBindings()
            // Each bind replaces the listener, so a click always reports the item bound last.
            itemView.setOnClickAction {
                // The position is read when the click happens, so it reflects any moves made after
                // binding.
                notifyItem(bindingAdapterPosition, item)
            }
        }
    }
}
