package fragmentresults

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/** A coupon code entered for the checkout, sent back to the summary that asked for it. */
class CouponCodeResult(fragment: Fragment) : FragmentResultSender<String>("COUPON_CODE", fragment)
