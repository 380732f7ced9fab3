package ps0

/** A product's review summary: product, title, comment count, stars and the stars' comment. */
interface ReviewUiModel2 {
    val productId: Long
    val title: String
    val countComments: Int
    val stars: Int
    val starsComment: String?
}
