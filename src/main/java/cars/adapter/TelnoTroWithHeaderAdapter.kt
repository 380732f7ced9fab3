/*
 * Renders a mixed TelnoTroUiModel list as CarOptionHeaderHolder headers and CarTypePickerHolder
 * options. Data arrives later, since only the listener is passed to DiffListAdapter.
 * getItemViewType labels positions 2 or 5, createItemViewHolder builds the matching holder, and
 * CarPickerDiffCallback diffs the current items against each new list.
 */
package cars.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.carselect.CarTypePickerHolder
import cardiff.CarPickerDiffCallback
import adapter.DiffListAdapter
import banner.IllegalBannerTypeException
import carui.CarOptionHeaderHolder
import de.lanvivex.cars.adapter.data.CarOptionHeaderUiModel
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import listeners.ItemClickListener
import app.car.databinding.SelectableTextBinding
import app.car.databinding.SelectableTitleBinding
import ui.expandable.ItemViewHolder

class TelnoTroWithHeaderAdapter(
    actionListener: ItemClickListener
) : DiffListAdapter<TelnoTroUiModel>(actionListener = actionListener) {

    private fun createHeaderViewHolder(group: ViewGroup): CarOptionHeaderHolder {
        val binding = SelectableTitleBinding.inflateSelectableTitle(inflater, group, false)
        return CarOptionHeaderHolder(binding)
    }

    fun createOptionViewHolder(group: ViewGroup): CarTypePickerHolder {
        // Option rows use SelectableTextBinding inflated detached, leaving attachment to
        // RecyclerView.
        val binding = SelectableTextBinding.inflateSelectableText(inflater, group, false)
        return CarTypePickerHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Ids are taken from each model's itemId, so they follow the item and not its index.
        return mutableItems[position].itemId
    }

    /**
     * A list mixing other TelnoTroUiModel subtypes fails here with IllegalBannerTypeException,
     * not at creation. Headers map to 2 and options to 5.
     */
    override fun getItemViewType(position: Int): Int {
        return with(mutableItems[position]) {
            when (this) {
                // header row
                is CarOptionHeaderUiModel -> 2
                // selectable option row
                is SelectableItemUIModel -> 5
                else -> throw IllegalBannerTypeException()
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when(viewType) {
            // Only 2 yields a header holder. 5 or any other tag yields an option holder, so the
            // header tag must stay in step with getItemViewType.
            2 -> createHeaderViewHolder(parent)
            else -> createOptionViewHolder(parent)
        }
    }

    override fun createDiffCallback(data: List<TelnoTroUiModel>): DiffUtil.Callback {
        // The current mutableItems are the old side and data the new side of the comparison.
        return CarPickerDiffCallback(mutableItems, data)
    }

}
