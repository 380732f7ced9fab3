/*
 * Binds a swipeable car row whose content slides over an action panel holding edit and delete
 * buttons. bind fills in the text, logo and background, then sends clicks on edit, delete or the
 * content to the listener. Each click carries the clicked view's id and the car.
 */
package carui

import android.view.View

import app.car.databinding.RowCarListWhiteBinding
import app.extensions.setOnClickAction
import app.image4.loadImage
import app.resources6.ColorResources
import de.lanvivex.domain.cars.data.UserCarUI
import ui.expandable.SelectableViewHolder

class CarSwipeHolder(binding: RowCarListWhiteBinding) :
    SelectableViewHolder<RowCarListWhiteBinding>(binding) {

    // The swipe distance is the width of the action panel behind the content.
    override val selectionOffset: Float get() = binding.lvAction.width.toFloat()

    /**
     * This view moves during a swipe, while the action panel stays underneath it.
     */
    override val selectionView: View get() = binding.swipeContent

    override fun bind(item: Any?) {
        // A null item throws here, and an item of another type fails the cast.
        val ui = requireNotNull(item) as UserCarUI

        binding.tvTitle.text = ui.title
        binding.tvDesc.text = ui.description
        binding.logoCar.loadImage(ui.imageUrl)

        // Both branches set a background, so a recycled row never keeps the colour of the previous
        // car.
        if (ui.isMain) binding.swipeContent.setBackgroundResource(ColorResources.highlighted_orange)
        else binding.swipeContent.setBackgroundResource(ColorResources.dusty_orange)

        // Each bind replaces the handlers, so a click always reports the car bound most recently.
        binding.btnEdit.setOnClickAction {
            listener?.onAction(binding.btnEdit.id, ui)
        }
        binding.btnDelete.setOnClickAction {
            listener?.onAction(binding.btnDelete.id, ui)
        }
        binding.swipeContent.setOnClickAction {
            listener?.onAction(binding.swipeContent.id, ui)
        }
    }
}
