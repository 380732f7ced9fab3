/*
 * Holds the invite text and coupon code that are shared or copied; both default to empty.
 */
package app.coupon5

data class BraneRioState(
    val inviteText: String = "",
    val coupon: String = ""
)
