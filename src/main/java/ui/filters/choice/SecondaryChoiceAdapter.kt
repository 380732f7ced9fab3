/*
 * Adapter for a secondary filter list in which an "all" choice becomes a compact select-all row
 * and every other choice becomes a text title row. The incoming list is copied, and ids come from
 * each choice's value, so diffs keep rows matched.
 */
package ui.filters.choice

import android.view.ViewGroup
import adapter.DiffListAdapter
import app.filters.holders.TextChoiceCompactHolder
import app.filters.holders.TitleChoiceHolder
import app.ui.binding4.RowFilterChoiceTextBinding
import app.ui.binding4.RowFilterSelectAllItemsBinding
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import filter.choice.diff.FilterChoiceDiffCallback
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener

internal class SecondaryChoiceAdapter(data: List<FilterChoiceUiModel>, actionListener: ItemClickListener) :
    DiffListAdapter<FilterChoiceUiModel>(ArrayList(data), actionListener) {

    companion object {
        const val SPAN_COUNT = 8
    }

    init {
        setHasStableIds(true)
    }

    override fun createDiffCallback(data: List<FilterChoiceUiModel>): FilterChoiceDiffCallback {
        return FilterChoiceDiffCallback(mutableItems, data)
    }

    override fun getItemId(position: Int): Long {
        // Stable id is the hash of the choice value, so a choice that moves keeps its id. Equal
        // values share one id.
        return (mutableItems[position]).choice.value.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a list of one "all" choice followed by three others gives the types 0, 1,
        // 1, 1.
        return if (items[position].choice is ChoiceTypeUi.AllChoice) {
            0
        } else {
            1
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return if (viewType == 0) {
            val binding = RowFilterSelectAllItemsBinding.inflate(inflater, parent, false)
            TextChoiceCompactHolder(binding)
        } else {
            val binding = RowFilterChoiceTextBinding.inflate(inflater, parent, false)
            // Any type other than 0 is drawn as a title row.
            TitleChoiceHolder(binding)
        }
    }
}
