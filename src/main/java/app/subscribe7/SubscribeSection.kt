/*
 * Holds subscribe parameters, submits them through the interactor and reacts to a SubscribeResult
 * by notifying the view and tracking an input event. It owns a CouponPresenter and passes attach,
 * detach, start, stop and destroy to it after its own base handling, so the coupon child follows
 * this section's lifecycle.
 */
package app.subscribe7

import analytics.email.EmailInputEvent
import analytics.email.EmailSubscribeEvent
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.core2.ScreenView
import app.subscribe3.SubscribeInteractor
import app.tracking7.EmailTrackingAttributes
import de.lanvivex.domain.subscribe.data.SubscribeParams
import de.lanvivex.domain.subscribe.data.SubscribeResult
import subscription.SubscribeView

class SubscribeSection : BasePresenter<SubscribeView>() {

    private val serviceLazy = lazyViewModel(::SubscribeInteractor)

    /**
     * Starts as a default SubscribeParams, so submitting without setParams sends these defaults.
     */
    private var params = SubscribeParams()
    private val couponPresenter = CouponPresenter()

    val service: SubscribeInteractor get() = serviceLazy.value

    fun setParams(subscribeParams: SubscribeParams) {
        this.params = subscribeParams
    }

    override fun attachView(view: ScreenView) {
        super.attachView(view)
        couponPresenter.attachView(view)
    }

    override fun detachView() {
        super.detachView()
        couponPresenter.detachView()
    }

    fun submitSubscription() {
        service.subscribe(params)
        // Tracked when submission is requested, whatever the outcome. The success path tracks
        // EmailInputEvent separately in showSuccess.
        tracker().trackAll(listOf(EmailTrackingAttributes(params.email), EmailSubscribeEvent()))
    }

    fun showSuccess() {
        view?.onSubscribed()
        tracker().track(EmailInputEvent())
    }

    override fun onResult(result: PresenterResult) {
        super.onResult(result)
        when (result) {
            is SubscribeResult -> showSuccess()
        }
    }

    override fun onStart() {
        super.onStart()
        couponPresenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        couponPresenter.onStop()
    }

    fun selectInputSource(inputSource: Int) {
        couponPresenter.selectInputSource(inputSource)
    }

    override fun onDestroy() {
        super.onDestroy()
        couponPresenter.onDestroy()
    }
}
