/*
 * Immutable set of order costs, most paired with a Euro counterpart, plus a VAT flag and payment
 * type identifier.
 */
package app.order3

/**
 * Types are mixed: deliveryBigCostEur, pledgeSum and couponSum are strings; the other amounts are
 * Double.
 */
data class OrderSummaryOpenAction(
    val totalSum: Double,
    val totalSumEur: Double,
    val isVat: Boolean,
    val deliveryCost: Double,
    val deliveryCostEur: Double,
    val soCost: Double,
    val soCostEur: Double,
    val deliveryBigCost: Double,
    val deliveryBigCostEur: String,
    val pledgeSum: String,
    val pledgeSumEur: Double,
    val bonusSum: Double,
    val bonusSumEur: Double,
    val couponSum: String,
    val paymentTypeId: String
)
