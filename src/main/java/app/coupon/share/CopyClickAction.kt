/*
 * Coupon copy-click action: fixed name "coupon_copy_click" plus a caller-given label.
 */
package app.coupon.share

data class CopyClickAction(private val label: Any) : CouponAction("coupon_copy_click", label)
