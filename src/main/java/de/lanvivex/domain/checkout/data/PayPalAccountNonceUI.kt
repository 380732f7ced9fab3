/*
 * Plain value pairing an optional email with a required phone string.
 */
package de.lanvivex.domain.checkout.data

data class PayPalAccountNonceUI(
    val email: String?,
    val phone: String
)
