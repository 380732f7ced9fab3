package cardiff

import app.diff.ListDiffCallback
import de.lanvivex.cars.adapter.data.TelnoTroUiModel

/** Diff of the car picker rows: a row keeps its place by its itemId, and is redrawn when its model changed. */
class CarPickerDiffCallback(
    oldList: List<TelnoTroUiModel>,
    newList: List<TelnoTroUiModel>
) : ListDiffCallback<TelnoTroUiModel>(oldList, newList) {

    override fun haveSameHash(oldItem: TelnoTroUiModel, newItem: TelnoTroUiModel): Boolean =
        oldItem.itemId == newItem.itemId
}
