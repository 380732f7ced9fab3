package app.order4

/**
 * The coupon the summary recalculates with: the chosen coupon offer's id and type, or a code the
 * user typed; each is null when not given.
 */
data class CouponSelection(
    val couponId: String?,
    val couponType: String?,
    val coupon: String?,
)
