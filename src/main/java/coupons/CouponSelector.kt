/*
 * Turns each delivered bundle into a CouponViewUI for the listener.
 */
package coupons

import android.os.Build
import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.coupons.data.CouponViewUI

/** Receives the coupon CouponResultDispatcher hands back from the add dialog, while [fragment] is started. */
class CouponSelector(private val fragment: Fragment) {

    fun setOnCouponSelectedListener(listener: (CouponViewUI) -> Unit): CouponSelector {
        // The fragment must be attached, because parentFragmentManager throws otherwise; a second
        // call replaces the earlier listener for this key.
        fragment.parentFragmentManager.setFragmentResultListener(CouponResultDispatcher.REQUEST_KEY, fragment) { _, bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable is used; older versions use the deprecated
                // one.
                bundle.getParcelable(FragmentResultSender.RESULT_KEY, CouponViewUI::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(FragmentResultSender.RESULT_KEY)
            }
            // A bundle without the coupon skips the listener.
            data?.let(listener)
        }
        return this
    }
}
