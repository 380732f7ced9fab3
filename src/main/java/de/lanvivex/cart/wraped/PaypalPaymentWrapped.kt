/*
 * Describes PayPal as a payment option with a fixed title, id and alias.
 */
package de.lanvivex.cart.wraped

import de.lanvivex.core.models.Payments

class PaypalPaymentWrapped : Payments() {
    override fun getTitle(): String = "Paypal"

    override fun getId(): String = "7"

    override fun getAlias(): String = "paypal_basket"
}
