/*
 * Tracks copying a package number for KmtxProvider and FirebaseProvider under one name. The number
 * passed at construction goes with the name into the screen parameters and alone into the chat
 * parameters.
 */
package app.order.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CopyPackageNumberEvent(packageNumber: String) : TrackingEventBase() {
    private val packageId = packageNumber

    /**
     * Both known kits get "copy_package_number", and others get an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.COPY_PACKAGE_NUMBER
            is FirebaseProvider -> Event.Name.COPY_PACKAGE_NUMBER
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, getEventName(kit))
            // The package number is sent under the key "package_id".
            put(Event.Key.PACKAGE_ID, packageId)
        }
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        // Only the id key is set, and an existing "package_id" entry is overwritten.
        params[Event.Key.PACKAGE_ID] = packageId
    }

    companion object {
        private object Event {
            object Name {
                const val COPY_PACKAGE_NUMBER = "copy_package_number"
            }

            object Key {
                const val EVENT_NAME = "event_name"
                const val PACKAGE_ID = "package_id"
            }
        }
    }
}
