package app.review3

/** What a review row can do with one review: have its text translated, and like or dislike it. */
interface ReviewActions {
    fun translate(id: Int)

    /** [like]: LikeRequest.REVIEW_LIKE, REVIEW_DISLIKE or REVIEW_UNSELECT. */
    fun like(id: Int, like: Int)
}
