package app.review.mvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The header row of the reviews list (ReviewHeaderHolder): the product's rating and its info button. */
interface ReviewHeaderView : ScreenView {
    val bundle: Bundle

    val viewContext: Context

    /** The page that tells how reviews and ratings work. */
    fun openReviewInfo()
}
