/*
 * Closed set of EvneRa request shapes, one each for a product, a cart, an order and a payment; the
 * last three carry lists of article id and quantity pairs.
 */
package de.lanvivex.domain.oney.data

sealed class EvneRaRequestModel {

    /**
     * Plain pair of article id and quantity; it is not itself a request subtype.
     */
    data class ArticleDescription(val id: Long, val qty: Int)

    data class ProductEvneRaRequestModel(val productId: Long) : EvneRaRequestModel()

    /**
     * Here the security-delivery flag is nullable, unlike in the order and payment variants.
     */
    data class CartEvneRaRequestModel(
        val articles: List<ArticleDescription>,
        val isSecurityDeliveryApplied: Boolean?,
    ) : EvneRaRequestModel()

    data class OrderEvneRaRequestModel(
        val articles: List<ArticleDescription>,
        val paymentId: Int,
        val isSecurityDeliveryApplied: Boolean,
        val isBonusApplied: Boolean,
        val isDeposit: Boolean,
        val discountId: Int,
        val discountType: String,
        val discountCode: String,
        val shippingAddressId: Long?,
        val billingAddressId: Long?,
        val isOneyPaymentUsed: Boolean,
    ) : EvneRaRequestModel()

    data class PaymentEvneRaRequestModel(
        val articles: List<ArticleDescription>,
        val shippingAddressId: Long,
        val billingAddressId: Long,
        val isSecurityDeliveryApplied: Boolean
    ) : EvneRaRequestModel()
}
