/*
 * Reports a rating-related click on a product as "Rating_Click", with the product id as the label
 * and the chosen Action, plus a fixed suffix, as the action.
 */
package de.lanvivex.tracker.event.rating

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.TrackerKit

public class RatesProductEvent(
    public val productId: Int,
    public val action: Action,
) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["label"] = productId.toString()
        // This goes through Action.toString and not value, so PRODUCT_RATE is sent as
        // "productRateFormProduct".
        params["action"] = action.toString()
    }

    override fun getEventName(kit: TrackerKit): String = "Rating_Click"

    /**
     * Enum для определения нужного значения Action и его суффикса
     */
    public enum class Action(public val value: String) {

        PRODUCT_RATE(value = "productRate"),
        PRODUCT_REVIEWS(value = "productReviews"),
        LISTING_RATE(value = "listingRate"),
        LISTING_REVIEWS(value = "listingReviews"),
        SUCCESS_FORM(value = "Success"),
        WRITE_REVIEW(value = "WriteAReview"),
        SEE_ALL_REVIEW(value = "SeeAllReview"),
        TYPE_YOUR_REPLY(value = "TypeYourReply"),
        LEAVE_REVIEW(value = "LeaveReview"),
        SEE_TRANSLATION(value = "SeeTranslation"),
        MORE_CLICK(value = "moreClick");

        /**
         * Every constant holds the same suffix, and only toString reads it.
         */
        private val FORM_PRODUCT = "FormProduct"

        override fun toString(): String {
            // For example, SUCCESS_FORM gives "SuccessFormProduct" and MORE_CLICK gives
            // "moreClickFormProduct".
            return value + FORM_PRODUCT
        }
    }
}
