package app.notifications.state

/** The ids of the content cards' parts, by which the test tags (testTagFromResId) name them. */
object ContentCardStrings {
    val btnContentCardCopyCoupon = R.id.btnContentCardCopyCoupon
    val clImageContentCardRoot = R.id.clImageContentCardRoot
    val ivContentSmallImage = R.id.ivContentSmallImage
    val ivImageContentCardImage = R.id.ivImageContentCardImage
    val lazyColumnContentCardsList = R.id.lazyColumnContentCardsList
    val tvContentCardCoupon = R.id.tvContentCardCoupon
    val tvContentCardDescription = R.id.tvContentCardDescription
    val tvContentCardLink = R.id.tvContentCardLink
}
