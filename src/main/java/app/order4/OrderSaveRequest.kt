package app.order4

/**
 * Request payload for saving an order.
 */
data class OrderSaveRequest(
    val billingAddressId: Long,
    val shippingAddressId: Long,
    val paymentId: Int,
    val articles: List<OrderArticle>,
    val useBonus: Boolean,
    val useDeposit: Boolean,
    val securityDelivery: Boolean?,
    val discountCode: String?,
    val discountType: String?,
    val discountId: Int?,
    val creditCardAlias: String?,
    val paymentOption: String?,
    val carrierId: Int?,
    val deliveryMethodId: Int?,
    val pudoId: String?,
)
