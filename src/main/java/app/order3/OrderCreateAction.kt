/*
 * Immutable record of an order's identifiers, totals, VAT flag, coupon, bonus and deposit details,
 * with equality and copy built from all nineteen fields.
 */
package app.order3

/**
 * Totals are Doubles, while dates and the bonus and deposit sums are kept as strings.
 */
data class OrderCreateAction(
    val orderId: String,
    val commercialOrderId: String,
    val transactionId: String,
    val totalSum: Double,
    val totalSumEur: Double,
    val isVat: Boolean,
    val date: String,
    val cartId: String,
    val couponDate: String,
    val couponId: Int,
    val couponType: String,
    val couponScreen: String,
    val bonusDate: String,
    val bonusSum: String,
    val depositDate: String,
    val depositSum: String,
    val customerId: Long,
    val paymentId: String,
    val isBeldeLixEnabled: Boolean
)
