/*
 * Holds an invite text and a coupon, both defaulting to empty strings.
 */
package coupon.share

data class BraneRioState(
    val inviteText: String = "",
    val coupon: String = "",
)
