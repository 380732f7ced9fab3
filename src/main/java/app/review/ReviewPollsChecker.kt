/*
 * Treats a response as non-empty when its poll list is neither null nor empty. The cast means any
 * other response type throws ClassCastException.
 */
package app.review

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.review.ReviewResponse
import api.strategy.ResponseStrategy

class ReviewPollsChecker : ResponseStrategy {

    override fun isNotEmpty(response: DefaultResponse): Boolean =
        !(response as ReviewResponse).getListPolls().isNullOrEmpty()
}
