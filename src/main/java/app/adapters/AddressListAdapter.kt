/*
 * Shows shipping address rows in a diffing list adapter and keeps a selection-mode flag. Changes
 * to the flag reach the visible rows as a partial-change payload. Removing the last address turns
 * selection mode off.
 */
package app.adapters

import android.view.ViewGroup

import adapter.DiffListAdapter
import app.binding2.ShippingAddressRowBinding
import app.viewholder.AddressViewHolder
import de.lanvivex.checkout.plus.adapter.model.AddressModelUI
import listeners.ItemClickListener
import ui.expandable.ItemViewHolder

class AddressListAdapter(
    actionListener: ItemClickListener
): DiffListAdapter<AddressModelUI>(
    actionListener = actionListener
) {
    /**
     * Starts off and changes only through setSelectionMode.
     */
    private var selectionMode = false

    fun removeAddress(item: AddressModelUI) {
        remove(item)

        // Once the list is empty the flag is reset, so addresses added later start outside
        // selection mode.
        if (mutableItems.isEmpty()) {
            setSelectionMode(false)
        }
    }

    fun setSelectionMode(selectionMode: Boolean) {
        // An unchanged value returns early, so rows are not rebound for nothing.
        if (this.selectionMode == selectionMode) {
            return
        }
        this.selectionMode = selectionMode

        if (itemCount > 0) {
            // The marker payload lets holders do a partial rebind. For example, with 5 rows,
            // positions 0 to 4 are notified.
            notifyItemRangeChanged(0, itemCount, SelectionPayload)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = AddressViewHolder(
        binding = ShippingAddressRowBinding.inflate(inflater, parent, false)
    )

    private companion object {
        // A private marker object that payloads are compared against by identity.
        object SelectionPayload
    }
}
