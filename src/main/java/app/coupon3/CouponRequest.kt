/*
 * Binds a FragmentResultSender to the given fragment under the "REQUEST_COUPON" key with an Any
 * payload.
 */
package app.coupon3

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class CouponRequest(fragment: Fragment)
    : FragmentResultSender<Any>("REQUEST_COUPON", fragment)
