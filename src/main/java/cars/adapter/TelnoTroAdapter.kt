/*
 * Renders a mixed list of TelnoTroUiModel items as header rows (CarOptionHeaderHolder) and option
 * rows (CarModelPickerViewHolder). getItemViewType tags each position with 2 or 5, and
 * createItemViewHolder turns that tag back into a holder. createDiffCallback compares the current
 * items with new data through CarPickerDiffCallback. The list starts empty because only the
 * listener is passed to DiffListAdapter.
 */
package cars.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.carselect.CarModelPickerViewHolder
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

class TelnoTroAdapter(
    actionListener: ItemClickListener
) : DiffListAdapter<TelnoTroUiModel>(actionListener = actionListener) {

    fun createOptionViewHolder(group: ViewGroup): CarModelPickerViewHolder {
        // The binding is inflated detached from group, since RecyclerView attaches row views
        // itself.
        val binding = SelectableTextBinding.inflateSelectableText(inflater, group, false)
        return CarModelPickerViewHolder(binding)
    }

    fun createHeaderViewHolder(group: ViewGroup): CarOptionHeaderHolder {
        val binding = SelectableTitleBinding.inflateSelectableTitle(inflater, group, false)
        return CarOptionHeaderHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the model's itemId, not from the position, so it follows the item
        // rather than its slot.
        return mutableItems[position].itemId
    }

    /**
     * Only headers (2) and selectable options (5) are supported. Any other TelnoTroUiModel throws
     * IllegalBannerTypeException, so a new model type needs a branch here.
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
            // Only tag 2 selects the header holder. Tag 5 and any other value fall to the option
            // holder, so the header tag here must match the one in getItemViewType.
            2 -> createHeaderViewHolder(parent)
            else -> createOptionViewHolder(parent)
        }
    }

    override fun createDiffCallback(data: List<TelnoTroUiModel>): DiffUtil.Callback {
        // mutableItems is the old list and data is the new one.
        return CarPickerDiffCallback(mutableItems, data)
    }

}
