package de.lanvivex.subscribe.ui

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.models.api.request.subscribe.SubscribeRequestBuilder
import de.lanvivex.core.models.api.request.system.SystemRequestBuilder
import de.lanvivex.core.models.api.response.SystemResponse

/**
 * Presenter of SubscribeLayout: shows the input (title and conditions) the system data holds for
 * the screen's input source, and sends the subscription the request builder was filled for.
 */
class SubscribePresenter(private var view: SubscribeView?) : BaseCoroutinePresenter() {

    private val requestBuilder = SubscribeRequestBuilder()

    fun getRequestBuilder(): SubscribeRequestBuilder = requestBuilder

    fun attachView(view: SubscribeView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun onCreate() {}

    fun onStart() {}

    fun onStop() {}

    fun loadInput(inputSource: Int) {
        launch {
            val result = remoteSource.requestSuspend(SystemRequestBuilder().build())
            val inputs = ((result as? ApiSuccess<*>)?.data as? SystemResponse)?.data?.inputCoupons
            inputs?.firstOrNull { it.inputSource == inputSource }?.let { view?.showInput(it) }
        }
    }

    fun subscribe() {
        view?.showProgress(0)
        launch {
            val result = remoteSource.requestSuspend(requestBuilder.build())
            view?.hideProgress(0)
            when (result) {
                is ApiSuccess -> view?.showVerification()
                is Failure -> view?.showApiError(result.exception)
            }
        }
    }

    /** The verification page's back link; the flipper steps back by itself. */
    fun onBackClicked() {}

    /** The verification page's button; the layout opens the mail app itself. */
    fun onCheckNowClicked() {}
}
