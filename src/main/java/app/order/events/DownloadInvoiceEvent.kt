/*
 * Tracks an invoice download for KmtxProvider and FirebaseProvider with one name. The order id
 * from the constructor goes with the name into the screen parameters and alone into the chat
 * parameters.
 */
package app.order.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class DownloadInvoiceEvent(orderId: String) : TrackingEventBase() {
    private val orderId = orderId

    /**
     * Both known kits resolve to "download_invoice", and any other kit resolves to an empty
     * string.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.DOWNLOAD_INVOICE
            is FirebaseProvider -> Event.Name.DOWNLOAD_INVOICE
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, getEventName(kit))
            // Sent under "order_id", the same key the order-number copy event uses.
            put(Event.Key.ORDER_ID, orderId)
        }
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        // Only the order id is written, and any prior "order_id" value is replaced.
        params[Event.Key.ORDER_ID] = orderId
    }

    companion object {
        private object Event {
            object Name {
                const val DOWNLOAD_INVOICE = "download_invoice"
            }

            object Key {
                const val EVENT_NAME = "event_name"
                const val ORDER_ID = "order_id"
            }
        }
    }
}
