/*
 * Supplies the fixed screen name "Product loginOnReview" and never reads the kit argument.
 */
package garvelio

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class ReviewLoginOnKit : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Product loginOnReview"
    }
}
