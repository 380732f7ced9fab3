/*
 * Reports a constant screen name string to analytics through the BaseScreen getScreenName
 * override.
 */
package de.lanvivex.review.ui.analytics.screen

import unnamed.BaseScreen
import analytics.dispatch.AnalyticsKit

class ProductGuestReplyReview : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "Product guestReplieReview"
    }
}
