/*
 * Immutable record of a coupon's id, value, date and type, plus a screen name.
 */
package app.analytics7

data class CouponAction(
    val id: Int,
    val value: String,
    val date: String,
    val type: String,
    val screenName: String
)
