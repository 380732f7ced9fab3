package de.lanvivex.gmbh.wraped

import de.lanvivex.core.models.Payments

class PaypalPaymentWrapped : Payments() {
    /**
     * Constant overrides, so every instance reports this same id and alias.
     */
    override val id: String = "7"
    override val alias: String = "paypal_basket"
}
