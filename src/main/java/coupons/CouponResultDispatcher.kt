package coupons

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.coupons.data.CouponViewUI

/** Hands the coupon an add dialog applied back to the screen that opened it (read by CouponSelector). */
class CouponResultDispatcher(fragment: Fragment) : FragmentResultSender<CouponViewUI>(REQUEST_KEY, fragment) {

    fun deliver(data: CouponViewUI) = sendResult(data)

    companion object {
        const val REQUEST_KEY = "CouponResultDispatcher.REQUEST_KEY"
    }
}
