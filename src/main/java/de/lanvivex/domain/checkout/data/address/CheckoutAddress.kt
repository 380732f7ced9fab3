/*
 * Pairs an address with an optional warning, where null means no warning.
 */
package de.lanvivex.domain.checkout.data.address

import de.lanvivex.domain.address.data.AddressUI

data class CheckoutAddress(
    val address: AddressUI,
    val warning: Warning?
)
