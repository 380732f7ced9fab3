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

class SubscribeSection(view: SubscribeSectionView) :
    BasePresenter(view), SubscribeSectionContract {

    private val serviceLazy = createLazy(::SubscribeInteractor)

    /**
     * Holds default params until setParams is called. submitSubscription sends whatever was set
     * last.
     */
    private var params = SubscribeParams()
    /**
     * Attach, start, stop and destroy are forwarded to this child, so its coupon results reach the
     * same view.
     */
    private val couponPresenter: CouponContract = CouponPresenter()

    val service: SubscribeInteractor get() = serviceLazy.value

    override fun setParams(subscribeParams: SubscribeParams) {
        this.params = subscribeParams
    }

    override fun attachView(view: ScreenView) {
        super.attachView(view)
        couponPresenter.attachView(view)
    }

    override fun submitSubscription() {
        service.subscribe(params)
        // Tracking events are posted as soon as the request is sent, before any SubscribeResult
        // arrives.
        eventSink.postAll(listOf(EmailTrackingAttributes(params.email), EmailSubscribeEvent()))
    }

    fun showSuccess() {
        view<SubscribeSectionView>()?.onSuccess()
        eventSink.post(EmailInputEvent())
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

    override fun selectInputSource(inputSource: Int) {
        couponPresenter.selectInputSource(inputSource)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        couponPresenter.onDestroyView()
    }
}
