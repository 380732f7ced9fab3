/*
 * Holds the inputs for an availability check and flattens them, in insertion order, into a string
 * map through toMap(). securityDelivery is written as the text of its toInt() value.
 */
package de.lanvivex.core.models.api.request.oney

import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

data class OneyCheckAvailabilityRequest(
        val billingAddressId: Long,
        val shippingAddressId: Long,
        val articles: List<Article?>? =null,
        val securityDelivery: Boolean): MapConvertible() {

    companion object {
        const val TAG = "OneyCheckAvailabilityRequest"
    }

    class Article(val id: Long, val qty: Int)

    override fun toMap(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map.put("billingAddressId", billingAddressId.toString())
        map.put("shippingAddressId", shippingAddressId.toString())
        map.put("securityDelivery", securityDelivery.toInt().toString())
        /**
         * A null list adds no entries. Each article becomes a key such as articles[7] with value 2
         * for id 7 and qty 2. A repeated id overwrites the earlier quantity, and a null element
         * yields the key articles[null] with the value null.
         */
        articles?.forEach {
            map.put("articles[${it?.id}]", it?.qty.toString())
        }
        return map
    }
}
