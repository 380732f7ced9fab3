/*
 * Model-picker row: binding and tap handling come from BaseTelnoTroViewHolder, and the presenter
 * is a CarModelPickerPresenter attached through recyclerPresenter.
 */
package app.carselect

import android.os.Bundle
import app.car.databinding.SelectableTextBinding
import app.ui.extensions2.recyclerPresenter
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI

class CarModelPickerViewHolder(
    binding: SelectableTextBinding
) : BaseTelnoTroViewHolder(binding), CarSelectListener {

    override fun onCarItemSelected(userCar: UserCarUI, item: SelectableItemUIModel) {
        // The updated car is ignored; only the tapped item and the row's current adapter position
        // are reported.
        notifyItem(bindingAdapterPosition, item)
    }

    override fun getBundle(): Bundle {
        // Empty Bundle when no fragment is current or it has no arguments.
        return fragmentHolder.currentFragment?.arguments ?: Bundle()
    }

    /**
     * Built by createPresenter through the recyclerPresenter delegate.
     */
    override val presenter: CarModelPickerPresenter by recyclerPresenter { createPresenter() }

    private fun createPresenter(): CarModelPickerPresenter {
        return CarModelPickerPresenter()
    }
}
