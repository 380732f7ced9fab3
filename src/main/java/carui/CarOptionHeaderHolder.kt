/*
 * Shows a car option header in a data-bound title row by handing the model to the binding.
 */
package carui

import de.lanvivex.cars.adapter.data.CarOptionHeaderUiModel
import app.car.databinding.SelectableTitleBinding
import ui.expandable.TypedItemViewHolder

class CarOptionHeaderHolder(binding: SelectableTitleBinding) :
    TypedItemViewHolder<CarOptionHeaderUiModel, SelectableTitleBinding>(binding) {
    override fun bindItem(item: CarOptionHeaderUiModel) {
        binding.header = item
        // Applies the binding at once rather than on the next frame, so a recycled row never shows
        // the previous header.
        binding.executePendingBindings()
    }
}
