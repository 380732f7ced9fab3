/*
 * Adapter for filter choices in which an "all" choice is drawn with the image layout and a text
 * holder, and every other choice with the second image layout and an empty-image holder. The list
 * is copied at construction, ids come from choice values, and updates go through the choice diff
 * callback.
 */
package ui.filters.choice

import android.view.ViewGroup
import adapter.DiffListAdapter
import app.filters.holders.ImageChoiceEmptyHolder
import app.filters.holders.TextChoiceHolder
import app.ui.binding4.FilterChoiceImageBinding
import app.ui.binding4.FilterChoiceImageBinding2
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import filter.choice.diff.FilterChoiceDiffCallback
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener

internal class TypedChoiceAdapter(data: List<FilterChoiceUiModel>, actionListener: ItemClickListener) :
    DiffListAdapter<FilterChoiceUiModel>(ArrayList(data), actionListener) {

    companion object {
        const val SPAN_COUNT = 8
    }

    init {
        // Must be set before the adapter is attached, which init guarantees; afterwards it would
        // throw.
        setHasStableIds(true)
    }

    override fun createDiffCallback(data: List<FilterChoiceUiModel>): FilterChoiceDiffCallback {
        return FilterChoiceDiffCallback(mutableItems, data)
    }

    override fun getItemId(position: Int): Long {
        // The id follows the choice value rather than the position, so animations track moved
        // rows.
        return (mutableItems[position]).choice.value.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Only an "all" choice yields type 0, and every other choice yields 1.
        return if (items[position].choice is ChoiceTypeUi.AllChoice) {
            0
        } else {
            1
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return if (viewType == 0) {
            val binding = FilterChoiceImageBinding.inflate(inflater, parent, false)
            TextChoiceHolder(binding)
        } else {
            val binding = FilterChoiceImageBinding2.inflate(inflater, parent, false)
            // Any type other than 0 is drawn with this holder.
            ImageChoiceEmptyHolder(binding)
        }
    }
}
