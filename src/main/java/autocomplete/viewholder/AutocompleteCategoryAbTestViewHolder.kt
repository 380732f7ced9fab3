/*
 * Binds a category row by pushing the model's title into its data-binding layout and flushing the
 * binding right away.
 */
package autocomplete.viewholder

import app.search.databinding.RowAutocompleteCategoryAbtestBinding
import de.lanvivex.search.data.model.autocomplete.AutocompleteCategoryAbTestUiModel
import ui.expandable.ItemViewHolder

internal class AutocompleteCategoryAbTestViewHolder(
    private val itemBinding: RowAutocompleteCategoryAbtestBinding,
) : ItemViewHolder(itemBinding) {

    override fun bind(data: Any?) {
        // The unchecked cast throws if the adapter hands over null or any model type other than
        // this one.
        bindCategoryAbTest(data as AutocompleteCategoryAbTestUiModel)
    }

    fun bindCategoryAbTest(item: AutocompleteCategoryAbTestUiModel) {
        itemBinding.apply {
            setTitle(item.title)
            // Flushing now stops a recycled row from briefly showing the previous title.
            executePendingBindings()
        }
    }
}
