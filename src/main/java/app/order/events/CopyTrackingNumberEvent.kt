/*
 * Tracks copying a tracking number for KmtxProvider and FirebaseProvider under a shared name. The
 * number from the constructor is sent with the name in the screen parameters and by itself in the
 * chat parameters.
 */
package app.order.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CopyTrackingNumberEvent(trackingNumber: String) : TrackingEventBase() {
    private val trackingNumber = trackingNumber

    /**
     * Both known kits resolve to "copy_tracking_number", and others resolve to an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.COPY_TRACKING_NUMBER
            is FirebaseProvider -> Event.Name.COPY_TRACKING_NUMBER
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, getEventName(kit))
            // The number is sent under "tracking_id" as given.
            put(Event.Key.TRACKING_ID, trackingNumber)
        }
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        // Only the tracking id is set, and an earlier value under that key is replaced.
        params[Event.Key.TRACKING_ID] = trackingNumber
    }

    companion object {
        private object Event {
            object Name {
                const val COPY_TRACKING_NUMBER = "copy_tracking_number"
            }

            object Key {
                const val EVENT_NAME = "event_name"
                const val TRACKING_ID = "tracking_id"
            }
        }
    }
}
