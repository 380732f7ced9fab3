/*
 * Holds a postal address for a PayPal profile request as separate nullable fields, with the
 * country as a two-letter code.
 */
package de.lanvivex.domain.address.data

data class PayPalAddressRequest(val recipientName: String?,
                                val locality: String?,
                                val extendedAddress: String?,
                                val streetAddress: String?,
                                val countryCodeAlpha2: String?,
                                val region: String?,
                                val postalCode: String?)
