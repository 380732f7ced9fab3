/*
 * Holds the parameters for recalculating an order and flattens them into a string map through
 * toMap. Addresses, payment id, deposit and bonus are always written. Every nullable field is
 * written only when set, so an absent value is left out of the map rather than sent as an empty
 * entry.
 */
package de.lanvivex.core.models.api.request.checkout

import throttle.NoThrottle
import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

@NoThrottle
data class RecalculateOrderRequest(
    val billingAddressId: String,
    val shippingAddressId: String,
    val paymentId: String,
    val paymentType: String? = null,
    val deposit: Boolean,
    val bonus: Boolean,
    val safeOrder: Boolean?,
    val couponId: String?,
    val couponType: String?,
    val coupon: String?,
    val guestEmail: String?,
    val customerId: Long?,
    val currentCarId: Int?,
    val carrierId: Int? = null,
    val deliveryMethodId: Int? = null,
    val pudoId: String? = null
) : MapConvertible() {

    /**
     * LinkedHashMap keeps keys in insertion order. For example, with only couponId "X" among the
     * optional fields set, the keys are billingAddressId, shippingAddressId, paymentId, bonus,
     * deposit, couponId. Note that bonus is written before deposit.
     */
    override fun toMap() = LinkedHashMap<String, String>().apply {
        put("billingAddressId", billingAddressId)
        put("shippingAddressId", shippingAddressId)
        put("paymentId", paymentId)
        paymentType?.let { put("paymentType", it)}
        // Booleans are converted with toInt and then to a decimal string, because the map holds
        // only strings.
        put("bonus", bonus.toInt().toString())
        put("deposit", deposit.toInt().toString())
        safeOrder?.let { put("safeOrder", safeOrder.toInt().toString()) }
        couponId?.let { put("couponId", couponId)}
        couponType?.let { put("couponType", couponType)}
        coupon?.let { put("coupon", coupon)}
        guestEmail?.let { put("guestEmail", guestEmail)}
        customerId?.let { put("customerId", customerId.toString())}
        // The key is "carId", not the property name currentCarId.
        currentCarId?.let { put("carId", currentCarId.toString())}
        carrierId?.let { put("carrierId", it.toString()) }
        deliveryMethodId?.let { put("deliveryMethodId", it.toString()) }
        pudoId?.let { put("pudoId", it) }
    }

    companion object {
        const val TAG = "RecalculateOrderRequest"
    }
}
