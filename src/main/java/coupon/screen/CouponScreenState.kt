/*
 * Holds a coupon screen's name and a timestamp, both as strings.
 */
package coupon.screen

class CouponScreenState(
    val couponScreen: String,
    val currentTimestamp: String
)
