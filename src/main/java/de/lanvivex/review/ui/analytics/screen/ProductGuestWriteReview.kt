package de.lanvivex.review.ui.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class ProductGuestWriteReview : BaseScreen() {
    override fun getScreenName(kit: TrackerKit): String {
        // The name is fixed and does not depend on kit.
        return "Product guestWriteReview"
    }
}
