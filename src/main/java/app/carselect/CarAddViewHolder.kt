/*
 * Add-car row whose title visibility is chosen by the caller of bindView.
 */
package app.carselect

import android.view.View
import app.car.databinding.RowCarEmptyBinding
import app.extensions.setOnClickAction
import ui.expandable.SelectableViewHolder

class CarAddViewHolder(
    binding: RowCarEmptyBinding
) : SelectableViewHolder<RowCarEmptyBinding>(binding) {

    fun bindView(titleVisible: Boolean) {
        binding.tvCarEmpty.visibility = if (titleVisible) View.VISIBLE else View.GONE
        binding.btnCarAdd.setOnClickAction { onAddClick() }
    }

    private fun onAddClick() {
        // The listener gets the button's view id and a null payload; the tap is dropped when
        // listener is null.
        listener?.onAction(binding.btnCarAdd.id, null)
    }
}
