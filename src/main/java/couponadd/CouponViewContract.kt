/*
 * CouponAddPresenter calls the loading pair around each add request, then onCouponApplied on
 * success or onApiError for an ApiException; other failures call neither.
 */
package couponadd

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.coupons.data.CouponViewUI

/** The enter-a-coupon dialog (DialogCouponAdd) as CouponAddPresenter drives it. */
interface CouponViewContract : ScreenView {

    val viewContext: Context?

    val bundle: Bundle

    fun onLoadingStarted(type: Int)

    fun onLoadingStopped(type: Int)

    fun onCouponApplied(data: CouponViewUI)

    fun onApiError(apiException: ApiException)
}
