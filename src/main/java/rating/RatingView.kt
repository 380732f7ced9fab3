package rating

import app.core2.ScreenView

/** The chat's end screen as its rating presenter (RatingFragment) sees it. */
interface RatingView : ScreenView {
    fun showRatingResult(result: RatingResult)
}
