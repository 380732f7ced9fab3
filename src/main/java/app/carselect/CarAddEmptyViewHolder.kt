/*
 * Add-car row whose title text is always hidden, unlike CarAddViewHolder.
 */
package app.carselect

import android.view.View
import app.car.databinding.RowCarEmptyBinding
import app.extensions.setOnClickAction
import ui.expandable.SelectableViewHolder

class CarAddEmptyViewHolder(
    binding: RowCarEmptyBinding
) : SelectableViewHolder<RowCarEmptyBinding>(binding) {

    fun bindView() {
        binding.tvCarEmpty.visibility = View.GONE
        binding.btnCarAdd.setOnClickAction { onAddClick() }
    }

    private fun onAddClick() {
        // Reports the button's view id with no payload; nothing happens if no listener is set.
        listener?.onAction(binding.btnCarAdd.id, null)
    }
}
