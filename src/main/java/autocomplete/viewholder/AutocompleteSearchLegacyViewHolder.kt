/*
 * Binds a search suggestion row's title and forwards row clicks, with the item, to notifyItem.
 */
package autocomplete.viewholder

import app.extensions.setOnClickAction
import app.search.databinding.AutocompleteSearchLegacyRowBinding
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchLegacyUiModel
import ui.expandable.ItemViewHolder

internal class AutocompleteSearchLegacyViewHolder(
  private val itemBinding: AutocompleteSearchLegacyRowBinding
) : ItemViewHolder(itemBinding) {
    override fun bind(data: Any?) {
      // Throws for null or any other model type.
      bindSearchLegacy(data as AutocompleteSearchLegacyUiModel)
    }

    fun bindSearchLegacy(item: AutocompleteSearchLegacyUiModel) {
      itemBinding.apply {
        setTitle(item.title)
        executePendingBindings()
        // Each bind replaces this listener, so a recycled row reports only its latest item.
        itemView.setOnClickAction {
          // The position is read at click time, so moves made after binding are reflected.
          notifyItem(bindingAdapterPosition, item)
        }
      }
    }
}
