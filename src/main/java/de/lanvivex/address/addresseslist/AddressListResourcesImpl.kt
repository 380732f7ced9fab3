package de.lanvivex.address.addresseslist

import app.address.AddressStringIds

/**
 * The address list's messages, from the app's strings.
 */
class AddressListResourcesImpl : AddressListResources {
    override fun successMessageRes(): Int = AddressStringIds.address_message_remove
}
