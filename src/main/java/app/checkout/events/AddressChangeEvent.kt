/*
 * Builds the tracking payload for an address change. The event name depends on which analytics kit
 * receives it, and the screen parameters for the KmtxProvider kit carry that name plus a fixed
 * edited flag.
 */
package app.checkout.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AddressChangeEvent() : TrackingEventBase() {
    /**
     * KmtxProvider gets "address_change", and every other kit falls through to "address_event".
     */
    override fun getEventName(kit: AnalyticsKit) =
        when (kit) {
            is KmtxProvider -> Event.Name.ADDRESS_CHANGED
            else -> Event.Name.ADDRESS_EVENT
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            // The flag is always the string "0", whatever happened to the address.
            put(Event.Key.ADDRESS_IS_EDITED, "0")
            // Here kit is a KmtxProvider, so this always resolves to "address_change".
            put(Event.Key.EVENT_NAME, getEventName(kit))
        }
    }

    private object Event {
        object Name {
            const val ADDRESS_CHANGED = "address_change"
            const val ADDRESS_EVENT = "address_event"
        }

        object Key {
            const val EVENT_NAME = "event_name"
            const val ADDRESS_IS_EDITED = "address_is_edited"
        }
    }
}
