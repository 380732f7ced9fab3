/*
 * Row holder for choosing a car type. It owns a DefaultCarTypePresenter through recyclerPresenter
 * and, when a car item is selected, passes that item to notifyItem at its own adapter position.
 */
package app.carselect

import android.os.Bundle
import app.car.databinding.SelectableTextBinding
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI
import app.ui.extensions2.recyclerPresenter

class CarTypePickerHolder(
    binding: SelectableTextBinding
) : BaseTelnoTroViewHolder(binding), CarSelectListener {

    override val presenter: DefaultCarTypePresenter by recyclerPresenter { DefaultCarTypePresenter() }

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when there is no current fragment or it has no arguments.
        return fragmentHolder.currentFragment?.arguments ?: Bundle()
    }

    override fun onCarItemSelected(userCar: UserCarUI, item: SelectableItemUIModel) {
        notifyItem(bindingAdapterPosition, item)
    }
}
