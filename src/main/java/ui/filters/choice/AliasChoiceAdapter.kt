/*
 * Adapter for a list of filter choices whose row layout depends on both the choice and a fixed
 * alias string. An "all" choice always gets the image layout with a text holder. Every other row
 * uses one of two layouts, picked by the alias given at construction. Item ids come from each
 * choice's value, so rows keep their identity when the base class applies diffs.
 */
package ui.filters.choice

import android.view.ViewGroup
import adapter.DiffListAdapter
import app.filters.holders.LampChoiceHolder
import app.filters.holders.LinearIconChoiceHolder
import app.filters.holders.TextChoiceHolder
import app.ui.binding4.FilterChoiceImageBinding
import app.ui.binding4.FilterChoiceTextBinding
import app.ui.binding4.RowFilterChoiceVerticalImageTextBinding
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import filter.choice.diff.FilterChoiceDiffCallback
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener

/**
 * The incoming list is copied into a new ArrayList, so later changes to the caller's list do not
 * reach the adapter.
 */
internal class AliasChoiceAdapter(
    private val alias: String,
    data: List<FilterChoiceUiModel>,
    actionListener: ItemClickListener
) : DiffListAdapter<FilterChoiceUiModel>(ArrayList(data), actionListener) {

    companion object {
        const val SPAN_COUNT = 8
    }

    init {
        // Set in init, before any RecyclerView can observe the adapter; setting it once observers
        // are registered throws.
        setHasStableIds(true)
    }

    override fun createDiffCallback(data: List<FilterChoiceUiModel>): FilterChoiceDiffCallback {
        return FilterChoiceDiffCallback(mutableItems, data)
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the choice value, so a row keeps its id when it moves. Two choices
        // with equal values share one id.
        return (mutableItems[position]).choice.value.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].choice is ChoiceTypeUi.AllChoice) {
            0
        } else {
            // The alias never changes, so every non-"all" row in one adapter has the same type.
            // For example, the alias "5a" gives 2 for each of them.
            if (alias.startsWith("5")) {
                2
            } else {
                1
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            0 -> {
                val binding = FilterChoiceImageBinding.inflate(inflater, parent, false)
                TextChoiceHolder(binding)
            }
            2 -> {
                val binding = RowFilterChoiceVerticalImageTextBinding.inflate(inflater, parent, false)
                LampChoiceHolder(binding)
            }
            else -> {
                // Type 1 and any other value fall through to this layout.
                val binding = FilterChoiceTextBinding.inflate(inflater, parent, false)
                LinearIconChoiceHolder(binding)
            }
        }
    }
}
