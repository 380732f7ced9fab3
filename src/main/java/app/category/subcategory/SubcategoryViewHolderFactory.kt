/*
 * Supplies BaseSectionAdapter with subcategory holders, child rows inflated from
 * SubcategoryListChildBinding and parent rows from SubcategoryListParentBinding, and reports
 * LayoutType.SINGLE as its layout type.
 */
package app.category.subcategory

import android.view.ViewGroup
import adapter.BaseSectionAdapter
import app.binding.SubcategoryListChildBinding
import app.binding.SubcategoryListParentBinding
import subcategory.holder.SubcategoryChildHolder
import subcategory.holder.SubcategoryParentHolder
import ui.expandable.LifecycleBindingViewHolder

class SubcategoryViewHolderFactory : BaseSectionAdapter() {
    override fun getLayoutType() = LayoutType.SINGLE

    override fun createSingleHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        // viewType is ignored; each call inflates a new, unattached child layout with the base
        // class's inflater2.
        val binding = SubcategoryListChildBinding.inflate(inflater2, parent, false)
        return SubcategoryChildHolder(binding)
    }

    override fun createGroupHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        val binding = SubcategoryListParentBinding.inflate(inflater2, parent, false)
        return SubcategoryParentHolder(binding)
    }
}
