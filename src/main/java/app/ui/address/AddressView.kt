/*
 * Pairs an address with its country, which may be null.
 */
package app.ui.address

import app.dto.Address2

data class AddressView(val address: Address2, val country: CountryView?)
