/*
 * Describes a refund. Only the FirebaseProvider kit receives parameters: the transaction id,
 * currency and amount from the constructor, added through the chat parameters.
 */
package app.order.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

class RefundEvent(
    id: String,
    currencyCode: String,
    value: Double,
) : TrackingEventBase() {
    private val transactionId = id
    private val currency = currencyCode
    /**
     * Kept as a Double and placed in the map unchanged, without rounding or currency scaling.
     */
    private val value = value

    /**
     * FirebaseProvider gets "refund", and every other kit gets "ReturnOrReplace" rather than an
     * empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is FirebaseProvider -> Event.Name.REFUND
            else -> Event.Name.REFUND_KM
        }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        // The three values are written under "transaction_id", "currency" and "value", replacing
        // any earlier entries with those keys.
        params.apply {
            put(Event.Key.TRANSACTION_ID, transactionId)
            put(Event.Key.CURRENCY, currency)
            put(Event.Key.VALUE, value)
        }
    }

    private object Event {
        object Name {
            const val REFUND = "refund"
            const val REFUND_KM = "ReturnOrReplace"
        }

        object Key {
            const val TRANSACTION_ID = "transaction_id"
            const val CURRENCY = "currency"
            const val VALUE = "value"
        }
    }
}
