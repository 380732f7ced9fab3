/*
 * Renders a mixed list of TelnoTroUiModel items as CarOptionHeaderHolder headers and
 * ManufacturerPickerViewHolder options. The list starts empty, with only the listener passed to
 * DiffListAdapter. getItemViewType tags positions 2 or 5, createItemViewHolder maps the tag back
 * to a holder, and CarPickerDiffCallback diffs current items against new data.
 */
package cars.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.carselect.ManufacturerPickerViewHolder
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

class TelnoTroReversedAdapter(
    actionListener: ItemClickListener
) : DiffListAdapter<TelnoTroUiModel>(actionListener = actionListener) {

    private fun createHeaderViewHolder(group: ViewGroup): CarOptionHeaderHolder {
        // Built with attachToParent false so RecyclerView can add the header view itself.
        val binding = SelectableTitleBinding.inflateSelectableTitle(inflater, group, false)
        return CarOptionHeaderHolder(binding)
    }

    fun createOptionViewHolder(group: ViewGroup): ManufacturerPickerViewHolder {
        val binding = SelectableTextBinding.inflateSelectableText(inflater, group, false)
        return ManufacturerPickerViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // The stable id is read from the model's itemId rather than derived from position.
        return mutableItems[position].itemId
    }

    override fun getItemViewType(position: Int): Int {
        // A model that is neither a header nor a selectable option throws
        // IllegalBannerTypeException when its row is laid out, not when the list is set, so each
        // new TelnoTroUiModel subtype needs a branch.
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
            // Tag 2 gives a header, while 5 and every other tag give an option holder.
            2 -> createHeaderViewHolder(parent)
            else -> createOptionViewHolder(parent)
        }
    }

    override fun createDiffCallback(data: List<TelnoTroUiModel>): DiffUtil.Callback {
        return CarPickerDiffCallback(mutableItems, data)
    }

}
