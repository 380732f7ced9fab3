/*
 * Bundles an address with an optional phone and email.
 */
package de.lanvivex.domain.address.data

data class PayPalProfileRequest(val address: PayPalAddressRequest,
                                val phone: String?,
                                val email: String?)
