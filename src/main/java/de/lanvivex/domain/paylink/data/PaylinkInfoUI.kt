/*
 * Holds what the paylink flow shows: address, paylink, payment, optional order-creation data and
 * URLs, and a subscription flag. The name defaults to name and surname joined by one space, for
 * example "A" and "B" give "A B". Both formatted amounts default to empty strings.
 */
package de.lanvivex.domain.paylink.data

import androidx.annotation.Keep
import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.core.models.api.response.history.Address
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.order.data.OrderCreateUI

/**
 * Keep stops code shrinking from removing or renaming this class; as a data class, equality also
 * covers the defaulted fields.
 */
@Keep
data class PaylinkInfoUI(
    val address: Address,
    val paylink: PaylinkUi,
    val payment: PaymentUI,
    val response: OrderCreateUI?,
    val orderId: Long?,
    val paymentAlias: String?,
    val renderableUrl: String?,
    val url: String?,
    val urls: OrderCreateResponse.Data.PaymentUrl?,
    val isSubscription: Boolean,
    val name: String = address.name + " " + address.surname,
    val formattedPaylinkAmount: String = "",
    val formattedOrderAmount: String = ""
)
