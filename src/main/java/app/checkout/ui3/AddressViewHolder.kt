/*
 * Shows one shipping address row in an expandable list. The address text is drawn in a disabled
 * grey when the model carries a warning, and the edit button appears only for editable models. The
 * row body, the edit button and the delete button all report the clicked view's id together with
 * the same model, so the listener tells the actions apart by id.
 */
package app.checkout.ui3

import android.view.View
import app.binding3.ShippingAddressHolderBinding
import app.extensions.setOnClickHandler
import app.resources6.ColorResources
import app.ui.extensions.getColor
import de.lanvivex.checkout.adapter.model.AddressModelUI
import ui.expandable.TypedItemViewHolder
import ui.expandable.Swipeable

class AddressViewHolder(binding: ShippingAddressHolderBinding) : TypedItemViewHolder<Any, ShippingAddressHolderBinding>(binding), Swipeable {

    /**
     * Items that are not AddressModelUI make this cast throw ClassCastException.
     */
    override fun bindItem(data: Any) = bindAddress(data as AddressModelUI)

    override fun getSwipeView(): View = binding.swipeContent

    /**
     * This reads 0 until the action layout has been measured and laid out.
     */
    override fun getSwipeWidth(): Float = binding.actionLayout.width.toFloat()

    /**
     * The row is never swipeable, even though it supplies a swipe view and width.
     */
    override fun canSwipe(): Boolean = false

    fun renderAddress(binding: ShippingAddressHolderBinding, model: AddressModelUI) {
        val textColor = getColor(
            if (model.warningModel != null) ColorResources.new_grey_disabled else ColorResources.new_grey_text_1
        )

        binding.titleText.text = model.addressFormatted
        binding.titleText.setTextColor(textColor)
        binding.titleText.tintStart(textColor)
        binding.editButton.setVisibility(if (model.isEditable) View.VISIBLE else View.GONE)
    }

    fun bindAddress(addressModel: AddressModelUI) {
        renderAddress(binding, addressModel)

        // The listener is read when the click happens, so clicks made while no listener is set are
        // ignored.
        binding.swipeContent.setOnClickHandler  {
            listener?.onItemClick(it.id, addressModel)
        }

        with(binding.editButton) {
            setOnClickHandler {
                listener?.onItemClick(it.id, addressModel)
            }
        }

        with(binding.deleteButton) {
            setOnClickHandler  {
                listener?.onItemClick(it.id, addressModel)
            }
        }
    }
}
