/*
 * Binds a subcategory model into a data-bound row and reports each row click to the listener with
 * that model.
 */
package app.subcategory

import app.binding.RowSuggestedCategoryListBinding
import app.extensions.setOnClickAction
import de.lanvivex.domain.category.data.SubcategoryUI
import ui.expandable.LifecycleBindingViewHolder

class SubcategoryViewHolder(itemView: RowSuggestedCategoryListBinding) :
    LifecycleBindingViewHolder<RowSuggestedCategoryListBinding>(itemView) {
    override fun bind(data: Any?) {
        super.bind(data)

        // Null data throws, and non-null data that is not a SubcategoryUI fails the cast below.
        if (data == null) {
            throw IllegalArgumentException("Subcategory data ui model cannot be null")
        }
        val subcategory = data as SubcategoryUI

        binding.setSubcategory(subcategory)
        binding.executePendingBindings()

        // The click handler is replaced on each bind, so it reports the subcategory bound now, and
        // a null listener ignores clicks.
        itemView.setOnClickAction {
            listener?.onAction(itemView.id, subcategory)
        }
    }
}
