/*
 * Describes an order to place and flattens it into a string map. The map holds one articles[id]
 * entry per distinct article id, then the address and payment ids, bonus and deposit, and each
 * optional field only when it is set.
 */
package de.lanvivex.core.models.api.request.orders

import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

data class CreateOrderRequest(
    val billingAddressId: Long,
    val shippingAddressId: Long,
    val paymentId: Int,
    val deposit: Boolean = false,
    val bonus: Boolean = false,
    val securityDelivery: Boolean? = null,
    val discountCode: String? = null,
    val discountId: Int? = null,
    val discountType: String? = null,
    val creditCardAlias: String? = null,
    val paymentType: String? = null,
    val carrierId: Int? = null,
    val deliveryMethodId: Int? = null,
    val pudoId: String? = null,
    val article: List<Article>,
) : MapConvertible() {

    data class Article(
        val id: Long,
        val qty: Int = 1,
    )

    override fun toMap(): LinkedHashMap<String, String> {
        /**
         * A linked map keeps insertion order, so the article entries come before all other keys.
         */
        val map = linkedMapOf<String, String>()
        /**
         * Entries are keyed by article id, so duplicates collapse and the later qty wins: ids 5
         * and 5 with qty 1 and 3 yield articles[5]=3.
         */
        article.forEach { article ->
            map["articles[${article.id}]"] = article.qty.toString()
        }
        map["billingAddressId"] = billingAddressId.toString()
        map["shippingAddressId"] = shippingAddressId.toString()
        map["paymentId"] = paymentId.toString()
        /**
         * Booleans are converted through the toInt extension; securityDelivery is written only
         * when non-null, while bonus and deposit are always written.
         */
        securityDelivery?.let {
            map["securityDelivery"] = it.toInt().toString()
        }
        map["bonus"] = bonus.toInt().toString()
        map["deposit"] = deposit.toInt().toString()
        /**
         * Null optional fields below are left out of the map entirely.
         */
        discountCode?.let {
            map["discountCode"] = it
        }
        discountId?.let {
            map["discountId"] = it.toString()
        }
        discountType?.let {
            map["discountType"] = it
        }
        creditCardAlias?.let {
            map["creditCardAlias"] = it
        }
        paymentType?.let {
            map["paymentType"] = it
        }
        carrierId?.let {
            map["carrierId"] = it.toString()
        }
        deliveryMethodId?.let {
            map["deliveryMethodId"] = it.toString()
        }
        pudoId?.let {
            map["pudoId"] = it
        }
        return map
    }

    companion object {
        const val TAG = "CreateOrderRequest"
    }
}
