/*
 * Manufacturer-picker row with the same binding and callbacks as the model picker; only its
 * presenter differs, a CarModelPresenter attached through recyclerPresenter.
 */
package app.carselect

import android.os.Bundle
import app.car.databinding.SelectableTextBinding
import app.ui.extensions2.recyclerPresenter
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI

class ManufacturerPickerViewHolder(
    binding: SelectableTextBinding
) : BaseTelnoTroViewHolder(binding), CarSelectListener {

    override fun onCarItemSelected(userCar: UserCarUI, item: SelectableItemUIModel) {
        // Reports the tapped item at the row's current adapter position; the car argument is
        // unused.
        notifyItem(bindingAdapterPosition, item)
    }

    override fun getBundle(): Bundle {
        // Empty Bundle when there is no current fragment or it has no arguments.
        return fragmentHolder.currentFragment?.arguments ?: Bundle()
    }

    override val presenter: CarModelPresenter by recyclerPresenter { createPresenter() }

    private fun createPresenter(): CarModelPresenter {
        return CarModelPresenter()
    }
}
