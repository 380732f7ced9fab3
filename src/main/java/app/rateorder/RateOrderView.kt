package app.rateorder

import app.core2.ScreenView

/** The rate-order sheet as [RateOrderPresenter] drives it: the submit's loading state and the sent rating. */
interface RateOrderView : ScreenView {
    fun showLoading()

    fun hideLoading()

    fun showRatingSuccess(rating: Int, comment: String)
}
