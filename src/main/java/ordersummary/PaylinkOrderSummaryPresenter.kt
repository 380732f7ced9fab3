package ordersummary

import app.analytics.events.AppRateClickEvent
import app.analytics.events.BlockClickName
import app.analytics.events.BlockViewName
import app.core2.BasePresenter

/** The paylink's thank-you screen: reports the rate block's click and its view. */
class PaylinkOrderSummaryPresenter : BasePresenter<PaylinkOrderSummaryView>() {

    /** The rate block's button was clicked (the rating screen opens next). */
    fun onBackClicked() = tracker.track(BlockClickName(AppRateClickEvent.INSTANCE))

    /** The rate block came into view. */
    fun onCloseClicked() = tracker.track(BlockViewName())
}
