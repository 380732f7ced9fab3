/*
 * Names the country selection for the KmtxProvider kit only. Its screen parameters hold just that
 * name and no chosen country.
 */
package app.checkout.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SelectCountryEvent() : TrackingEventBase() {
    /**
     * Every kit other than KmtxProvider gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String =

        when (kit) {
            is KmtxProvider -> Event.Name.SELECT_COUNTRY
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            // Uses the constant directly, which matches getEventName for KmtxProvider.
            put(Event.Key.EVENT_NAME, Event.Name.SELECT_COUNTRY)
        }
    }

    companion object {
        private object Event {
            object Name {
                const val SELECT_COUNTRY = "select_country"
            }

            object Key {
                const val EVENT_NAME = "event_name"
            }
        }
    }
}
