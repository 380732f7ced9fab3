/*
 * Reports the change-address error popup to two kits. KmtxProvider receives its name under
 * event_name through the screen parameters, and FirebaseProvider receives its own name under
 * event_action through the chat parameters.
 */
package app.checkout.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ChangeAddressErrorPopupEvent : TrackingEventBase() {
    /**
     * The two names differ only in the separator before "popup": a hyphen for KmtxProvider and an
     * underscore for FirebaseProvider. Other kits get an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.CHANGE_ADDRESS_ERROR_POPUP
            is FirebaseProvider -> Event.Name.CHANGE_ADDRESS_ERROR_POPUP_FB
            else -> ""
        }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            // kit is a FirebaseProvider here, so the value written is
            // "change_address_error_popup".
            put(Event.Key.EVENT_ACTION, getEventName(kit))
        }
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            // kit is a KmtxProvider here, so the value written is "change_address_error-popup".
            put(Event.Key.EVENT_NAME, getEventName(kit))
        }
    }

    private object Event {
        object Name {
            const val CHANGE_ADDRESS_ERROR_POPUP = "change_address_error-popup"
            const val CHANGE_ADDRESS_ERROR_POPUP_FB = "change_address_error_popup"
        }

        object Key {
            const val EVENT_NAME = "event_name"
            const val EVENT_ACTION = "event_action"
        }
    }
}
