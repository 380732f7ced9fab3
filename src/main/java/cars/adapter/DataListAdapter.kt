/*
 * Shows CarOptionUiModel rows on top of DiffListAdapter, each in a CarOptionViewHolder inflated
 * from RowSelectedCarBinding. The base class gets its own ArrayList copy of the given data.
 */
package cars.adapter

import android.view.ViewGroup
import app.carselect.CarOptionViewHolder
import cars.diff.CarOptionDiffCallback
import adapter.DiffListAdapter
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import listeners.ItemClickListener
import app.car.databinding.RowSelectedCarBinding
import ui.expandable.ItemViewHolder

class DataListAdapter(
    data: List<CarOptionUiModel>,
    actionListener: ItemClickListener
) : DiffListAdapter<CarOptionUiModel>(ArrayList(data), actionListener) {

    override fun createDiffCallback(data: List<CarOptionUiModel>): CarOptionDiffCallback {
        // Current items are the old side of the diff and the incoming data is the new side.
        return CarOptionDiffCallback(mutableItems, data)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return CarOptionViewHolder(RowSelectedCarBinding.inflate(inflater, parent, false))
    }

}
