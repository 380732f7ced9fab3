/*
 * Tracks a tap on leaving a review for a product, shared by KmtxProvider and FirebaseProvider. The
 * product id from the constructor travels under a different key for each kit.
 */
package app.order.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class LeaveReviewEvent(productId: Long) : TrackingEventBase() {
    /**
     * Kept as a Long and put into the map as a number, not as text.
     */
    private val productId = productId

    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.LEAVE_REVIEW
            is FirebaseProvider -> Event.Name.LEAVE_REVIEW
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, getEventName(kit))
            // For KmtxProvider the id sits under "product_id", so for example 42L yields
            // event_name = "leave_review" and product_id = 42.
            put(Event.Key.PRODUCT_ID, productId)
        }
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        // For FirebaseProvider the same id is stored under "event_action", not "product_id", so
        // the two kits report it under different keys.
        params[Event.Key.EVENT_ACTION] = productId
    }

    companion object {
        private object Event {
            object Name {
                const val LEAVE_REVIEW = "leave_review"
            }

            object Key {
                const val EVENT_NAME = "event_name"
                const val EVENT_ACTION = "event_action"
                const val PRODUCT_ID = "product_id"
            }
        }
    }
}
