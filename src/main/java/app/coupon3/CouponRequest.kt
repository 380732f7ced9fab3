package app.coupon3

import androidx.fragment.app.Fragment
import app.request.CarRequest2

/**
 * Every instance uses the same fixed key; only the fragment differs.
 */
class CouponRequest(fragment: Fragment)
    : CarRequest2("REQUEST_COUPON", fragment)
