/*
 * Posts a product review for the attached view. It records an analytics event, then, inside
 * launchTask, sends the message with the customer's name, email and anonymity flag through
 * ReviewPoster. Every view call switches to Dispatchers.Main and is null-safe, because the view
 * may be detached by the time the request finishes. On success the loader is hidden and showNext
 * runs; on failure the loader is hidden and the exception's message is shown.
 */
package app.ui.carousel

import de.lanvivex.domain.product.data.model.FeedbackProductUI
import de.lanvivex.domain.user.data.Customer
import trackers.ReviewSendTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core2.BasePresenter
import app.review3.ReviewPoster
import app.account.delete.Clock
import app.account.delete.UserSessionRepository

internal class FeedbackPresenter : BasePresenter<CarouselView>() {

    private val apiService: Clock by lazyInject { UserSessionRepository() }

    val repository: ReviewPoster by lazyInject { ReviewPoster() }

    /**
     * Fetched on first use and then cached, so later values from apiService.get() are not picked
     * up.
     */
    val customer: Customer by lazy { apiService.get() }

    fun sendFeedback(feedbackMsg: String, product: FeedbackProductUI?) {
        // A null product returns before any tracking or request.
        product ?: return
        analytics.track(ReviewSendTracker(product.id))
        launchTask {
            withContext(Dispatchers.Main) { view?.showPreloader(0) }
            val result = repository.postReview(
                articleId = product.articleId,
                message = feedbackMsg,
                customerName = customer.fulName,
                customerEmail = customer.email,
                incognito = customer.anonymous
            )

            // A Result holds either a success or an exception, so only one of the two blocks below
            // runs.
            if (result.isSuccess) {
                withContext(Dispatchers.Main) {
                    view?.hidePreloader(0)
                    view?.showNext()
                }
            }

            result.exceptionOrNull()?.let { throwable ->
                withContext(Dispatchers.Main) {
                    view?.hidePreloader(0)
                    view?.showMessage(throwable.message.orEmpty())
                }
            }
        }
    }
}
