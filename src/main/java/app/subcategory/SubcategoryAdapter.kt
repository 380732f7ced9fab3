/*
 * Creates one kind of row view holder for subcategory items, and passes the action listener to the
 * base adapter.
 */
package app.subcategory

import android.view.ViewGroup
import adapter.BaseListAdapter
import app.binding.RowSuggestedCategoryListBinding
import listeners.ActionListener
import ui.expandable.LifecycleBindingViewHolder

class SubcategoryAdapter(actionListener: ActionListener) : BaseListAdapter<Any>(actionListener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        // viewType is ignored, and false leaves attaching the row to the RecyclerView.
        val binding = RowSuggestedCategoryListBinding.inflate(inflater2, parent, false)
        return SubcategoryViewHolder(binding)
    }
}
