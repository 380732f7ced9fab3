/*
 * Lists subcategories in a RecyclerView, creating one data-bound SubcategoryViewHolder per row and
 * diffing updates by subcategory id.
 */
package app.category.subcategory

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseListAdapter
import app.binding.SubcategoryListBinding
import app.diff.ListDiffCallback
import listeners.ActionListener
import de.lanvivex.domain.category.data.SubcategoryUI
import ui.expandable.LifecycleBindingViewHolder

class SubcategoryAdapter(listener: ActionListener) : BaseListAdapter<SubcategoryUI>(listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {

        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = SubcategoryListBinding.inflate(inflater2, parent, false)
        return SubcategoryViewHolder(binding)
    }

    override fun createDiffCallback(data: List<*>): DiffUtil.Callback {
        // Diffs the adapter's current items against the incoming list.
        return SubcategoryDiffCallback(items, data as List<SubcategoryUI>)
    }

    inner class SubcategoryDiffCallback(oldList: List<SubcategoryUI>, newList: List<SubcategoryUI>
    ) : ListDiffCallback<SubcategoryUI>(oldList, newList) {
        /**
         * Item identity rests only on the id; how contents are compared is left to
         * ListDiffCallback.
         */
        override fun haveSameHash(oldItem: SubcategoryUI, newItem: SubcategoryUI): Boolean {
            return hasSameId(oldItem, newItem)
        }

        fun hasSameId(oldItem: SubcategoryUI, newItem: SubcategoryUI): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
