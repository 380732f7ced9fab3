/*
 * Declares how Braintree's PayPal results, a postal address and an account nonce, are turned into
 * the app's PostalAddressUI and PayPalAccountNonceUI models.
 */
package de.lanvivex.cart.data.mapper

import com.braintreepayments.api.core.PostalAddress
import com.braintreepayments.api.paypal.PayPalAccountNonce
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI
import de.lanvivex.domain.checkout.data.PostalAddressUI
import app.data.mapping.Mapper

interface PaypalObjectsMapper : Mapper {
    fun toPostalAddressUi(item: PostalAddress): PostalAddressUI
    fun toPayPalAccountNonceUi(item: PayPalAccountNonce): PayPalAccountNonceUI
}
