/*
 * Describes a cart recalculation and flattens it into ordered string fields through toMap. toMap
 * reads the current RealmUser to add an email or a customerId and the selected car. It then adds
 * article quantities, address and payment ids, and each optional delivery, discount or card value
 * only when that value is set. Boolean values are sent as their toInt result written as a string.
 */
package de.lanvivex.core.models.api.request.basket

import android.text.TextUtils
import de.lanvivex.core.db.models.RealmUser
import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

class RecalculateCartRequest(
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
    val article: List<Article>
) : MapConvertible() {

    companion object {
        const val TAG = "RecalculateCartRequest"
    }

    override fun toMap(): LinkedHashMap<String, String> {
        val map = linkedMapOf<String, String>()
        val user = RealmUser.getUser()
        // Anonymous users are identified by email, which is left out when empty; every other user
        // is identified by customerId.
        if (user.isAnonymous()) {
            val email = user.getEmail()
            if (!TextUtils.isEmpty(email))
                map["email"] = email
        } else
            map["customerId"] = user.getCustomerId().toString()

        val carId = user.currentCarId
        // Only car ids above 1 are sent, so a carId of 0 or 1 is left out.
        if (carId > 1)
            map["carId"] = carId.toString()
        // Articles are inserted before the other keys in the LinkedHashMap. A repeated id
        // overwrites the earlier entry, so id 5 with qty 2 followed by id 5 with qty 4 leaves
        // articles[5]=4.
        article.forEach {
            map["articles[${it.id}]"] = it.qty.toString()
        }

        map["billingAddressId"] = billingAddressId.toString()
        map["shippingAddressId"] = shippingAddressId.toString()

        map["paymentId"] = paymentId.toString()

        // securityDelivery is left out when null, while bonus and deposit are always sent.
        securityDelivery?.let {
            map["securityDelivery"] = it.toInt().toString()
        }

        map["bonus"] = bonus.toInt().toString()
        map["deposit"] = deposit.toInt().toString()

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

        return map
    }

    class Article(
        val id: Long, //article id
        val qty: Int = 1
    )

}
