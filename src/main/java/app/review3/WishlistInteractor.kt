package app.review3

/** The answers to a review: loaded page by page, and a new answer sent (ReviewPresenter). */
interface WishlistInteractor {
    /** Page [page] of the answers to review [reviewId]. */
    fun loadReviews(reviewId: Int, page: Int)

    fun submitReview(
        articleId: Long,
        message: String,
        customerEmail: String,
        customerName: String,
        parentId: Int?,
        rating: Int?,
    )
}
