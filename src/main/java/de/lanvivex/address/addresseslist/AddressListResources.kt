package de.lanvivex.address.addresseslist

import androidx.annotation.StringRes

/**
 * The address list's messages, as string resources.
 */
interface AddressListResources {
    /** Shown once an address has been removed. */
    @StringRes
    fun successMessageRes(): Int
}
