package app.coupon.share

/**
 * Coupon send-click action: fixed name "coupon_send_click" plus a caller-given label.
 */
data class SendClickAction(private val label: Any) : CouponAction("coupon_send_click", label)
