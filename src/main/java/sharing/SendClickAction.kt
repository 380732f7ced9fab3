/*
 * A coupon click action with a label and the fixed send-click name.
 */
package sharing

data class SendClickAction(val label: Any) : CouponClickAction(CouponClickAction.SEND_CLICK_ACTION_NAME, label)
