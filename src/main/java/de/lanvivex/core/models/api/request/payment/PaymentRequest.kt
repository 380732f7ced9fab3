/*
 * Payment request holding billing and shipping address ids, two flags and optional article lines;
 * toMap flattens it into ordered string pairs.
 */
package de.lanvivex.core.models.api.request.payment

import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

data class PaymentRequest(
    val billingAddressId: kotlin.Long,
    val shippingAddressId: kotlin.Long,
    val isBraintreeSupported: Boolean,
    val securityDelivery: Boolean,
    val articles: List<Article>? = null

) : MapConvertible() {

    companion object {

        const val TAG = "PaymentRequest"
    }
    /**
     * One order line: an article id and its quantity.
     */
    class Article(
        val id: Long,
        val qty: Int
    )

    /**
     * Entries keep the order of the puts below; each boolean goes through toInt and then toString.
     */
    override fun toMap(): LinkedHashMap<String, String> {
        return linkedMapOf<String, String>().apply {
            put("billingAddressId", billingAddressId.toString())
            put("shippingAddressId", shippingAddressId.toString())
            put("isBraintreeSupported", isBraintreeSupported.toInt().toString())
            put("securityDelivery", securityDelivery.toInt().toString())

            // A null or empty list adds no keys. Each article adds the key articles[id] with its
            // quantity, so ids 5 and 7 with quantities 2 and 1 give articles[5]=2 and
            // articles[7]=1. A repeated id overwrites the earlier quantity.
            articles?.forEach { article ->
                put("articles[${article?.id}]", article?.qty.toString())
            }
        }
    }
}
