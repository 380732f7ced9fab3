/*
 * Diff callback for car option lists that matches items by title and builds the change payload
 * from the new item's loading flag.
 */
package cars.diff

import app.diff.ListDiffCallback
import de.lanvivex.cars.adapter.data.CarOptionUiModel
import de.lanvivex.cars.adapter.data.StepState

class CarOptionDiffCallback(oldList: List<CarOptionUiModel>, newList: List<CarOptionUiModel>): ListDiffCallback<CarOptionUiModel>(oldList, newList) {

    /**
     * Two options with equal titles count as the same item even when their other fields differ.
     */
    override fun haveSameHash(oldItem: CarOptionUiModel, newItem: CarOptionUiModel): Boolean {
        return oldItem.title == newItem.title
    }

    /**
     * Reads only the new state, so CurrentStep(isLoading = true) yields true and UnavailableStep
     * yields null.
     */
    override fun buildChangePayload(oldItem: CarOptionUiModel, newItem: CarOptionUiModel): Boolean? {
        return when (val state = newItem.state) {
            is StepState.CompletedStep -> state.isLoading
            is StepState.CurrentStep -> state.isLoading
            StepState.UnavailableStep -> null
        }
    }
}
