package rateapp

import app.analytics.events.RateAppButtonName
import app.analytics.events.RateTheAppClickEvent
import app.core2.BasePresenter

/**
 * The rate-the-app dialog's presenter: a tap on its rate button is tracked, and the dialog closes to
 * the app's page in the market.
 */
class CheckoutView : BasePresenter<RateAppView>() {

    fun onRateClicked() {
        getAnalytics().sendEvent(RateAppButtonName(RateTheAppClickEvent.INSTANCE))
        view?.onCloseClicked()
    }
}
