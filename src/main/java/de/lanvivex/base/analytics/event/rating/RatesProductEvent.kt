/*
 * Reports a rating click for a CategoryKit. The numeric rating becomes the label and the click
 * action, through its custom toString, becomes the action param.
 */
package de.lanvivex.base.analytics.event.rating

import unnamed.AnalyticsEvent
import unnamed.CategoryKit
import unnamed.ScreenKit

class RatesProductEvent(
        private val rating: Int,
        private val action: RatingClickAction
) : AnalyticsEvent {

    override fun getEventName(kit: ScreenKit): String = "Rating_Click"

    override fun buildParams(kit: ScreenKit) = super.buildParams(kit).apply {
        if (kit is CategoryKit) {
            put("category", "Click")
            put("label", rating.toString())
            // The action text comes from RatingClickAction.toString, not from the enum constant
            // name.
            put("action", action.toString())
        }
    }

    /**
     * The text of each constant is its value followed by a fixed suffix. For example, PRODUCT_RATE
     * gives "productRateFormProduct" and SUCCESS_FORM gives "SuccessFormProduct".
     */
    enum class RatingClickAction(val value: String) {
        PRODUCT_RATE("productRate"),
        PRODUCT_REVIEWS("productReviews"),
        LISTING_RATE("listingRate"),
        LISTING_REVIEWS("listingReviews"),

        SUCCESS_FORM("Success"),
        WRITE_REVIEW("WriteAReview"),
        SEE_ALL_REVIEW("SeeAllReview"),
        TYPE_YOUR_REPLY("TypeYourReply"),
        LEAVE_REVIEW("LeaveReview"),
        SEE_TRANSLATION("SeeTranslation"),
        MORE_CLICK("moreClick");

        private val FORM_PRODUCT = "FormProduct"
        override fun toString(): String {
            return value + FORM_PRODUCT
        }
    }
}
