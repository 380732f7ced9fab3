/*
 * A Payments subclass whose id and alias are fixed constant strings.
 */
package de.lanvivex.gmbh.wraped

import de.lanvivex.core.models.Payments

class PaypalPaymentWrapped : Payments() {
    override fun getId(): String = "7"
    override fun getAlias(): String = "paypal_basket"
}
