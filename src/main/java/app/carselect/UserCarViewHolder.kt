/*
 * Row of the user's car list with swipe-revealed actions. The swipe content view and the action
 * area's width serve as the selection view and offset. Binding fills the title, description and
 * logo, then wires the edit, delete and row-delete buttons. Each tap reports the pressed view's id
 * and the car to the listener, if one is set. The selected flag decides whether the row-delete
 * button shows or the whole content is clickable.
 */
package app.carselect

import android.view.View
import app.car.databinding.RowCarListBinding
import app.extensions.setOnClickAction
import app.image4.displayImage
import app.resources6.ColorResources
import app.resources8.DrawableResIds
import app.ui.extensions.getColor
import de.lanvivex.domain.cars.data.UserCarUI
import ui.expandable.SelectableViewHolder

class UserCarViewHolder(
    binding: RowCarListBinding
) : SelectableViewHolder<RowCarListBinding>(binding) {

    override val selectionView: View
        get() = binding.swipeContent

    /**
     * The width is 0 before layout, so the offset stays 0 until the action area has been measured.
     */
    override val selectionOffset: Float
        get() = binding.lvAction.width.toFloat()

    override fun bind(item: Any?) {
        super.bind(item)
        // Throws IllegalArgumentException for null before the cast; any other type still fails at
        // the cast.
        requireNotNull(item)

        val car = item as UserCarUI

        binding.tvTitle.text = car.title
        binding.tvDesc.text = car.description
        binding.logoCar.displayImage(car.imageUrl)

        // Only the row at adapter position 0 gets a flat gainsboro background. The background is
        // set on every bind, so a recycled row never keeps the wrong one.
        when (bindingAdapterPosition) {
            0 -> binding.swipeContent.setBackgroundColor(binding.swipeContent.getColor(ColorResources.gainsboro))
            else -> binding.swipeContent.setBackgroundResource(DrawableResIds.bg_white_ripple)
        }

        binding.btnEdit.setOnClickAction { onEditClick(car) }
        binding.btnDelete.setOnClickAction { onDeleteClick(car) }
        binding.btnRowDelete.setOnClickAction { onRowDeleteClick(car) }

        // When selected, the content's click listener is cleared so a tap on it does nothing.
        // Otherwise a tap reports swipeContent's id with the car.
        if (selected) {
            binding.btnRowDelete.visibility = View.VISIBLE
            binding.swipeContent.setOnClickListener(null)
        } else {
            binding.btnRowDelete.visibility = View.GONE
            binding.swipeContent.setOnClickAction { onSwipeContentClick(car) }
        }
    }

    private fun onEditClick(car: UserCarUI) {
        listener?.onAction(binding.btnEdit.id, car)
    }

    private fun onDeleteClick(car: UserCarUI) {
        listener?.onAction(binding.btnDelete.id, car)
    }

    private fun onRowDeleteClick(car: UserCarUI) {
        listener?.onAction(binding.btnRowDelete.id, car)
    }

    private fun onSwipeContentClick(car: UserCarUI) {
        listener?.onAction(binding.swipeContent.id, car)
    }
}
