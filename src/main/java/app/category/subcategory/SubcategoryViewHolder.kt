/*
 * Binds one SubcategoryUI into its data-binding layout.
 */
package app.category.subcategory

import app.binding.SubcategoryListBinding
import de.lanvivex.domain.category.data.SubcategoryUI
import ui.expandable.LifecycleBindingViewHolder

class SubcategoryViewHolder(binding: SubcategoryListBinding) : LifecycleBindingViewHolder<SubcategoryListBinding>(binding) {

    override fun bind(item: Any?) {
        super.bind(item)
        // A null item fails with IllegalArgumentException and any other type with
        // ClassCastException.
        val subcategory = requireNotNull(item) as SubcategoryUI
        binding.subcategory = subcategory
        // Applies the binding at once instead of on the next frame, so the row is measured with
        // its content.
        binding.executePendingBindings()
    }
}
