/*
 * A coupon click action with a label and the fixed copy-click name.
 */
package sharing

data class CopyClickAction(val label: Any) : CouponClickAction(CouponClickAction.COPY_CLICK_ACTION_NAME, label)
