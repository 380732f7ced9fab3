package app.address

import de.lanvivex.address.adapter.AddressListAdapter
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView

fun BaseRecyclerView.setAddresses(addressList: List<Address>?) {
    // A null list is skipped; throws if the adapter is unset or not an AddressListAdapter.
    addressList?.let { (requireNotNull(adapter) as AddressListAdapter).setItems(it) }
}

fun BaseRecyclerView.setAdapterFlag(isFooterVisible: Boolean) {
    (requireNotNull(adapter) as AddressListAdapter).setFooterVisible(isFooterVisible)
}
