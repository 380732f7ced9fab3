/*
 * Submits an order rating through the remote source on the IO dispatcher, then switches to the
 * main dispatcher to hide loading and show either the success state or an error message. A
 * SuccessRateOrderResult delivered through onResult renders the same success state. Analytics
 * actions are built and tracked right after the request is launched, without waiting for its
 * result, so they are recorded whether the request succeeds or fails.
 */
package app.rateorder

import app.core2.BasePresenter
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import dispatchers.DispatcherProvider
import de.lanvivex.domain.rateus.data.SuccessRateOrderResult
import kotlinx.coroutines.withContext
import rateus.remote.RateOrderRemoteSource
import ui.review.action.CommentAction
import ui.review.action.RateOrderAction
import ui.review.action.SuccessAction

/**
 * Presenter for handling rating orders
 */
class RateOrderPresenter(
    private val rateOrderInteractor: RateOrderRemoteSource,
    private val dispatcherProvider: DispatcherProvider
) : BasePresenter<RateOrderView>(), ScreenLifecycle {

    override fun onResult(result: PresenterResult) {
        super.onResult(result)
        when (result) {
            is SuccessRateOrderResult -> {
                view?.showRatingSuccess(result.rating, result.comment.orEmpty())
            }
        }
    }

    /**
     * Submit a user's rating for a specific order
     * @param orderId ID of the order being rated
     * @param rating Rating value
     * @param comment Comment from the user, empty for none
     */
    fun submitRating(orderId: String, rating: Int, comment: String) {
        // An empty comment becomes null, so the remote source gets null instead of "". The same
        // value also decides below whether a CommentAction is tracked.
        val commentOrNull = comment.ifEmpty { null }

        view?.showLoading()
        launchTask(dispatcherProvider.io()) {
            rateOrderInteractor.submitRateOrder(orderId, rating, commentOrNull)
                .onSuccess { result ->
                    withContext(dispatcherProvider.main()) {
                        view?.hideLoading()
                        view?.showRatingSuccess(result.rating, result.comment.orEmpty())
                    }
                }
                .onFailure { error ->
                    withContext(dispatcherProvider.main()) {
                        view?.hideLoading()
                        // Falls back to a fixed text when the error carries no message.
                        view?.showMessage(error.message ?: "Unknown error")
                    }
                }
        }

        val actions = mutableListOf<RateOrderAction>()

        // Since empty input was already mapped to null, only the null case can skip the
        // CommentAction here.
        if (!commentOrNull.isNullOrEmpty()) {
            actions.add(RateOrderAction(CommentAction()))
        }

        // The label joins order and rating, e.g. order "A1" rated 4 gives "A1 - 4".
        actions.add(RateOrderAction(SuccessAction("$orderId - $rating")))
        analytics().trackAll(actions)
    }
}
