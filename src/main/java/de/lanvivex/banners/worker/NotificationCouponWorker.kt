/*
 * Runs as a WorkManager job that reads a stored email, marks in preferences that the user must
 * receive a coupon, and asks the coupon service to send it. The returned future is completed from
 * the service listener. A form error retries until the attempt limit and then fails. A sent result
 * clears the flag and succeeds. An invalid status fails. The listener is added before sendCoupon
 * is called, so the result of that call reaches it.
 */
package de.lanvivex.banners.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import de.lanvivex.domain.banners.data.BannerFormErrorResult
import unnamed.CouponSentResult
import unnamed.CouponService
import unnamed.CouponServiceImpl
import unnamed.CouponStatusResult
import unnamed.Prefs
import unnamed.ResultSource
import unnamed.ServiceResult

class NotificationCouponWorker(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    /**
     * Prefs is built on first use through getPrefs.
     */
    private val prefsLazy = lazy { Prefs() }
    private val couponService: CouponService = CouponServiceImpl()

    @SuppressLint("RestrictedApi")
    override fun startWork(): ListenableFuture<Result> {
        val email = getPrefs().getString(COUPON_EMAIL)
        // Set before sending, so the flag stays true unless a CouponSentResult arrives and clears
        // it.
        getPrefs().putBoolean(USER_MUST_RECEIVE_COUPON, true)
        return CallbackToFutureAdapter.getFuture { completer ->
            sendCouponEmail(email, completer)
        }
    }

    private fun sendCouponEmail(email: String, completer: CallbackToFutureAdapter.Completer<Result>) {
        couponService.addListener(object : ResultSource.Listener {
            override fun onResult(result: ServiceResult<*>) {
                super.onResult(result)
                when {
                    result is BannerFormErrorResult -> {
                        // runAttemptCount starts at 0, so attempts 0 to 4 ask for a retry and
                        // attempt 5 fails the work.
                        if (runAttemptCount < 5) {
                            completer.set(Result.retry())
                        } else {
                            completer.set(Result.failure())
                        }
                    }
                    result is CouponSentResult -> {
                        getPrefs().putBoolean(USER_MUST_RECEIVE_COUPON, false)
                        completer.set(Result.success())
                    }
                    result is CouponStatusResult -> {
                        // A valid status does not complete the future here.
                        if (!result.valid()) {
                            completer.set(Result.failure())
                        }
                    }
                }
                // reset runs after every result, including one that left the future open.
                couponService.reset()
            }
        })

        couponService.sendCoupon(email)
    }

    private fun getPrefs() = prefsLazy.value

    companion object {
        private const val COUPON_EMAIL = "COUPON_EMAIL"
        private const val USER_MUST_RECEIVE_COUPON = "USER_MUST_RECEIVE_COUPON"
    }
}
