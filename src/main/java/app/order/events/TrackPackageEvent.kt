/*
 * Tracks a request to follow a package for KmtxProvider and FirebaseProvider. The order id from
 * the constructor is sent with the event name in the screen parameters and alone in the chat
 * parameters.
 */
package app.order.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class TrackPackageEvent(orderId: String) : TrackingEventBase() {
    private val orderId = orderId

    /**
     * Both known kits share one name, and other kits get an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.TRACK_PACKAGE
            is FirebaseProvider -> Event.Name.TRACK_PACKAGE
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, getEventName(kit))
            // Keyed by order id, not by a package or tracking number.
            put(Event.Key.ORDER_ID, orderId)
        }
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        // Only the order id is set in the chat parameters.
        params[Event.Key.ORDER_ID] = orderId
    }

    companion object {
        private object Event {
            object Name {
                /**
                 * The sent name is "tracking_package".
                 */
                const val TRACK_PACKAGE = "tracking_package"
            }

            object Key {
                const val EVENT_NAME = "event_name"
                const val ORDER_ID = "order_id"
            }
        }
    }
}
