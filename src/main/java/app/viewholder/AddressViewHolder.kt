/*
 * Binds an address model to a swipeable row: it shows the formatted address and sends clicks on
 * the row content, the edit button and the delete button to the shared listener. Each click passes
 * the clicked view's id, so the listener tells the actions apart by id. As an ExpandableItem, the
 * holder supplies the view that slides and the distance it can slide.
 */
package app.viewholder

import android.view.View
import app.binding2.ShippingAddressRowBinding
import app.extensions.setOnClickHandler
import de.lanvivex.checkout.plus.adapter.model.AddressModelUI
import ui.expandable.TypedItemViewHolder
import ui.expandable.ExpandableItem

class AddressViewHolder(binding: ShippingAddressRowBinding)
    : TypedItemViewHolder<AddressModelUI, ShippingAddressRowBinding>(binding), ExpandableItem {
    override fun bindItem(item: AddressModelUI) = with(binding) {
        titleText.setText(item.addressFormatted)
        swipeContent.setOnClickHandler {
            listener?.onItemClick(it.id, item)
        }
        editButton.setOnClickHandler {
            listener?.onItemClick(it.id, item)
        }
        deleteButton.setOnClickHandler {
            listener?.onItemClick(it.id, item)
        }
    }

    /**
     * This always returns false and is not an override of ExpandableItem.
     */
    fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun swipeContentView(): View {
        return binding.swipeContent
    }

    /**
     * The distance is the action panel's current width, which is zero until that view has been
     * laid out.
     */
    override fun swipeWidth(): Float {
        return binding.actionPanel.width.toFloat()
    }
}
