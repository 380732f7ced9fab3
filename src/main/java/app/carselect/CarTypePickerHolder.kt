package app.carselect

import android.content.Context
import android.os.Bundle
import app.car.databinding.SelectableTextBinding
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI
import presenters.recyclerPresenter

class CarTypePickerHolder(
    binding: SelectableTextBinding
) : BaseTelnoTroViewHolder(binding), CarSelectListener {

    override val presenter: DefaultCarTypePresenter by recyclerPresenter(this) { DefaultCarTypePresenter() }

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when there is no fragment or it has no arguments, so
        // callers never get null.
        return fragmentHolder.fragment?.arguments ?: Bundle()
    }

    override fun onCarItemSelected(userCar: UserCarUI, item: SelectableItemUIModel) {
        // Redraws only this row, at its current adapter position.
        notifyItem(bindingAdapterPosition, item)
    }

    override fun getViewContext(): Context {
        return getItemContext()
    }
}
