package app.review.mvp

import app.core2.BasePresenter
import app.reviews.ReviewInfoOpenEvent

/** The reviews list's header row: its info button opens the reviews info page. */
class HeaderReviewListHolderPresenter : BasePresenter<ReviewHeaderView>() {

    fun onInfoClicked() {
        eventSink().track(ReviewInfoOpenEvent())
        view?.openReviewInfo()
    }
}
