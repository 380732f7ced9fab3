package autocomplete.viewholder

import app.extensions.setOnClickAction
import app.search.databinding.RowAutocompleteSearchAbtestBinding
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchAbTestUiModel
import ui.expandable.ItemViewHolder

internal class AutocompleteSearchAbTestViewHolder(
    private val binding: RowAutocompleteSearchAbtestBinding,
) : ItemViewHolder(binding) {

    override fun bind(data: Any?) {
        bindSearchAbTest(data as AutocompleteSearchAbTestUiModel)
    }

    fun bindSearchAbTest(item: AutocompleteSearchAbTestUiModel) {
        binding.apply {
            title = item.title
            primaryText = item.imgUrl
            // This runs after both fields are set, so title and primaryText reach the views
            // together in one immediate pass.
            executePendingBindings()
            itemView.setOnClickAction {
                notifyItem(bindingAdapterPosition, item)
            }
        }
    }
}
