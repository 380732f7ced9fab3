/*
 * Holds a postal address as seven nullable text fields, so any part may be missing.
 */
package de.lanvivex.domain.checkout.data

data class PostalAddressUI(
    val countryCodeAlpha2: String?,
    val extendedAddress: String?,
    val locality: String?,
    val postalCode: String?,
    val recipientName: String?,
    val region: String?,
    val streetAddress: String?
)
