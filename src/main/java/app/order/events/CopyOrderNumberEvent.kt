/*
 * Tracks copying an order number for KmtxProvider and FirebaseProvider under one shared event
 * name. The id passed at construction goes into the screen parameters next to the name and into
 * the chat parameters on its own.
 */
package app.order.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CopyOrderNumberEvent(commercialOrderId: String) : TrackingEventBase() {
    private val orderId = commercialOrderId

    /**
     * Both kits share "copy_order_number", and any other kit gets an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.COPY_ORDER_NUMBER
            is FirebaseProvider -> Event.Name.COPY_ORDER_NUMBER
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, getEventName(kit))
            // Stored under "order_id" exactly as it was passed in, with no formatting or check for
            // an empty id.
            put(Event.Key.ORDER_ID, orderId)
        }
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        // Only the id is written, so this map gets no event name entry from this method.
        params[Event.Key.ORDER_ID] = orderId
    }

    companion object {
        private object Event {
            object Name {
                const val COPY_ORDER_NUMBER = "copy_order_number"
            }

            object Key {
                const val EVENT_NAME = "event_name"
                const val ORDER_ID = "order_id"
            }
        }
    }
}
