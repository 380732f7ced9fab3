/*
 * Sealed base for coupon click actions that pairs an event name with a label. The two constants
 * give the names used by the shown subclasses.
 */
package sharing

sealed class CouponClickAction(open val name: String, private val label: Any) {
    companion object {
        const val SEND_CLICK_ACTION_NAME = "coupon_send_click"
        const val COPY_CLICK_ACTION_NAME = "coupon_copy_click"
    }
}
