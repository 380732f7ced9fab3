/*
 * Sealed base for coupon actions, holding a public event name and a hidden label.
 */
package app.coupon.share

sealed class CouponAction(val name : String, private val label : Any) {
    companion object {

    }
}
