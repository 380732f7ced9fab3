/*
 * Adapter that shows every filter choice with a single brand image layout. Item ids come from the
 * choice values, and list updates go through the shared choice diff callback.
 */
package ui.filters.choice

import android.view.ViewGroup
import adapter.DiffListAdapter
import app.filters.holders.ImageChoiceHolder
import app.ui.binding4.FilterChoiceBrandBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import filter.choice.diff.FilterChoiceDiffCallback
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener

/**
 * No initial list is passed, so rows appear only after data is supplied through the base class.
 */
internal class FilterChoiceAdapter(actionListener: ItemClickListener) :
    DiffListAdapter<FilterChoiceUiModel>(actionListener = actionListener) {

    init {
        setHasStableIds(true)
    }

    override fun createDiffCallback(data: List<FilterChoiceUiModel>): FilterChoiceDiffCallback {
        return FilterChoiceDiffCallback(mutableItems, data)
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the value, so the same choice keeps its id across updates.
        return (mutableItems[position]).choice.value.hashCode().toLong()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is ignored because every row uses the same holder.
        val binding = FilterChoiceBrandBinding.inflate(inflater, parent, false)
        return ImageChoiceHolder(binding)
    }
}
