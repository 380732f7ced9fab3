/*
 * Section adapter whose first row is a features parent header and whose other rows are built by
 * BaseSectionAdapter. getItemViewType forces position 0 to view type 0, and onCreateViewHolder
 * answers that type itself. Every other type goes back to the base class, which is given two
 * factories: one for single rows and one for group rows.
 */
package plus2

import android.view.ViewGroup
import adapter.BaseSectionAdapter
import app.plus.databinding.PlusInfoHeaderBinding
import app.plus.databinding.PlusInfoParentBinding
import app.plus.databinding.PlusInfoChildBinding
import plus.holder.FeaturesChildViewHolder
import plus.holder.FeaturesParentViewHolder
import plus.holder.FeaturesPlanParentHolder
import ui.expandable.LifecycleBindingViewHolder

@Suppress("unused")
class PlusMixedAdapter: BaseSectionAdapter() {
    override fun getLayoutType(): LayoutType = LayoutType.MULTIPLE

    /**
     * Position 0 always maps to type 0, and every later position keeps the base type, so
     * onCreateViewHolder can pick out the header by type alone.
     */
    override fun getItemViewType(position: Int): Int = when(position) {
        0-> 0
        else-> super.getItemViewType(position)
    }

    override fun createSingleHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // item view itself.
        val binding = PlusInfoChildBinding.inflate(inflater, parent, false)
        return FeaturesChildViewHolder(binding)
    }

    override fun createGroupHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        // Group rows use the header binding, but the holder is the plan parent holder rather than
        // the features parent one.
        val binding = PlusInfoHeaderBinding.inflate(inflater, parent, false)
        return FeaturesPlanParentHolder(binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return when(viewType) {
            0 -> {
                // Type 0 is handled here before the base factory runs and gets the parent binding.
                val binding = PlusInfoParentBinding.inflate(inflater, parent, false)
                FeaturesParentViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object
}
