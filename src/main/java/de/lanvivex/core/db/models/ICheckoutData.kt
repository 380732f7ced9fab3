/*
 * Read-only set of checkout properties that CheckoutData implements and persists; every member
 * except isOneClickOrder is nullable.
 */
package de.lanvivex.core.db.models

import de.lanvivex.core.db.models.paypal.PayPalNonce
import de.lanvivex.core.db.models.paypal.PaypalAddress

interface ICheckoutData {

    val shippingAddress: ShippingAddress?
    val isOneClickOrder: Boolean
    val products: List<ProductItem>?
    val payPalAccountNonce: PayPalNonce?
    val postalAddress: PaypalAddress?
    val isSecurityOrderChecked: Boolean?
    val braintreeNonce: String?
}
