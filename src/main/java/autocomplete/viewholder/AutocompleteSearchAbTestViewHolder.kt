/*
 * Binds a search suggestion row with two layout values and forwards taps on the row, with the
 * bound model, to notifyItem.
 */
package autocomplete.viewholder

import app.extensions.setOnClickAction
import app.search.databinding.RowAutocompleteSearchAbtestBinding
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchAbTestUiModel
import ui.expandable.ItemViewHolder

internal class AutocompleteSearchAbTestViewHolder(
    private val itemBinding: RowAutocompleteSearchAbtestBinding,
) : ItemViewHolder(itemBinding) {

    override fun bind(data: Any?) {
        bindSearchAbTest(data as AutocompleteSearchAbTestUiModel)
    }

    fun bindSearchAbTest(item: AutocompleteSearchAbTestUiModel) {
        itemBinding.apply {
            setTitle(item.title)
            // The model's imgUrl is what the layout receives as its primary text.
            setPrimaryText(item.imgUrl)
            // Both variables are set before this flush, so the row updates in a single pass.
            executePendingBindings()
            itemView.setOnClickAction {
                // The position is read when the tap happens, so rows moved after binding report
                // where they are now.
                notifyItem(bindingAdapterPosition, item)
            }
        }
    }
}
