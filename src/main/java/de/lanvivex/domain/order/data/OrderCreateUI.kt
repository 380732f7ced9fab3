/*
 * Gathers a created order's optional bank details and PDF footer, its success flag, messages,
 * identifiers, URLs and an optional JSON payment action.
 */
package de.lanvivex.domain.order.data

import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsFooterUI
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsUI
import org.json.JSONObject

data class OrderCreateUI(
    val credentials: List<BankDetailsUI>?,
    val credentialsPdf: BankDetailsFooterUI?,
    val isSuccess: Boolean,
    val message: MessagesUI,
    val orderId: String,
    val commercialOrderId: String,
    val orderNumber: String,
    val renderableUrl: String,
    val urls: PaymentUrlUI,
    val paymentAction: JSONObject?
)
