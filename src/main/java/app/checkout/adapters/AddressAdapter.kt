/*
 * Shows shipping addresses in a diffing list, each bound by an AddressViewHolder, and keeps a
 * selection-mode flag that is sent to every row as a partial-change payload rather than as a full
 * rebind.
 */
package app.checkout.adapters

import android.view.ViewGroup
import adapter.DiffListAdapter
import listeners.ItemClickListener
import app.binding3.ShippingAddressHolderBinding
import app.checkout.ui3.AddressViewHolder
import de.lanvivex.checkout.adapter.model.AddressModelUI
import ui.expandable.ItemViewHolder

class AddressAdapter(actionListener: ItemClickListener) : DiffListAdapter<AddressModelUI>(actionListener = actionListener) {

    private var isSelectionMode = false

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return AddressViewHolder(ShippingAddressHolderBinding.inflate(inflater, parent, false))
    }

    /**
     * Removes the given item through the base list; once that leaves the list empty, selection
     * mode is switched off, since there is nothing left to select.
     */
    fun addAddressItem(item: AddressModelUI) {
        remove(item)

        if (mutableItems.isEmpty()) {
            setSelectionMode(false)
        }
    }

    /**
     * Acts only on a real change of the flag; with no items the new value is still stored, but no
     * notification is sent.
     */
    fun setSelectionMode(selectionMode: Boolean) {
        if (isSelectionMode != selectionMode) {
            isSelectionMode = selectionMode

            if (itemCount > 0) {
                notifyItemRangeChanged(0, itemCount, SelectionPayload)
            }
        }
    }

    companion object {

        // Payload telling the holders that only the selection mode changed.
        object SelectionPayload

    }

}
