/*
 * Extension functions that feed address data into a BaseRecyclerView whose adapter must be an
 * AddressListAdapter. Each address is turned into a list row model before the adapter is updated.
 */
@file:JvmName("AddressRecyclerViewExtensions")

package app.address

import app.adapters.AddressListAdapter
import app.address.format.AddressFormatter
import de.lanvivex.checkout.plus.adapter.model.AddressModelUI
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView

/**
 * A null list leaves the adapter's current items unchanged. A missing adapter makes requireNotNull
 * throw, and an adapter of another type fails the cast.
 */
fun BaseRecyclerView.setAddresses(addressList: List<AddressUI>?) {
    addressList?.let { list ->
        (requireNotNull(adapter) as AddressListAdapter).updateItems(list.map { it.toListModel() })
    }
}

/**
 * Forwards the flag to the adapter's selection mode.
 */
fun BaseRecyclerView.setAdapterFlag(isFooterVisible: Boolean) {
    (requireNotNull(adapter) as AddressListAdapter).setSelectionMode(isFooterVisible)
}

// The row shows the address formatted over several lines; profile addresses carry no warning.
private fun AddressUI.toListModel() = AddressModelUI(
    this, id, true, null, AddressFormatter.formatMultiLine(this), AddressFormatter.formatInline(this)
)
