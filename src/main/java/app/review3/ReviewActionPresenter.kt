/*
 * Handles actions on a single comment. translate launches a request whose response goes to one
 * shared callback. That callback posts loading states, the translation or an error wrapper to the
 * presenter's output. like launches a request and ignores its outcome.
 */
package app.review3

import app.base4.ApiCallback
import app.review.TranslateCommentRequest
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter
import app.core2.LoadingState
import de.lanvivex.core.models.api.request.review.LikeRequest
import de.lanvivex.core.models.api.response.review.TranslateResponse
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.review.data.TranslateCommentResult

class ReviewActionPresenter : BaseCoroutinePresenter(), ReviewActions {

    private val translateCallback = TranslateCallback()

    override fun translate(id: Int) {
        launch { remoteSource.requestSuspend(TranslateCommentRequest(id.toLong())).deliverTo(translateCallback) }
    }

    override fun like(id: Int, like: Int) {
        // The result is discarded, and no output is emitted for a like.
        launch { remoteSource.requestSuspend(LikeRequest(id, like)) }
    }

    private inner class TranslateCallback : ApiCallback() {
        /**
         * The payload is cast to TranslateResponse, so a response of another type throws
         * ClassCastException.
         */
        override fun onData(data: Any?) = onTranslated(data as TranslateResponse)
        /**
         * A retry switches the loading indicator back on.
         */
        override fun onRetry() {
            output?.onResult(LoadingState(true))
        }
        /**
         * Loading is cleared before the error is emitted.
         */
        override fun onError(exception: ApiException) {
            output?.onResult(LoadingState(false))
            output?.onResult(ApiErrorWrapper(exception))
        }

        private fun onTranslated(data: TranslateResponse) {
            // Loading is cleared before the text is checked, so a null translation ends loading
            // without emitting a result.
            output?.onResult(LoadingState(false))
            data.getTranslate()?.let {
                output?.onResult(TranslateCommentResult(it))
            }
        }
    }
}
