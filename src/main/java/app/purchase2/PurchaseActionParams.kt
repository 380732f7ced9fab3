/*
 * Immutable customer, order, discount and country identifiers with a VAT value held as Double.
 */
package app.purchase2

data class PurchaseActionParams(
    val customerId: Long,
    val discountCode: String,
    val countryCode: String,
    val orderId: String,
    val commercialOrderId: String,
    val vat: Double
)
