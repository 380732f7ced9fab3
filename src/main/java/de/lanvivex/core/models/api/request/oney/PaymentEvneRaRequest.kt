/*
 * Carries the address IDs, optional article quantities and the securityDelivery flag for a payment
 * request. toMap() turns them into an insertion-ordered string map.
 */
package de.lanvivex.core.models.api.request.oney

import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

data class PaymentEvneRaRequest(
        val billingAddressId: Long,
        val shippingAddressId: Long,
        val articles: List<Article?>? = null,
        val securityDelivery: Boolean) : MapConvertible() {

    companion object {
        const val TAG = "PaymentEvneRaRequest"
    }

    class Article(val id: Long, val qty: Int)

    override fun toMap(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map.put("billingAddressId", billingAddressId.toString())
        map.put("shippingAddressId", shippingAddressId.toString())
        map.put("securityDelivery", securityDelivery.toInt().toString())
        /**
         * Entries follow list order, keyed as articles[id] with qty as the value. A repeated id
         * keeps only its last quantity.
         */
        articles?.forEach {
            map.put("articles[${it?.id}]", it?.qty.toString())
        }
        return map
    }
}
