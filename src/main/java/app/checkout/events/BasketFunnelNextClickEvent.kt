/*
 * Describes a click on the basket funnel's next step. The event is named only for the KmtxProvider
 * kit, and its screen parameters hold just that name.
 */
package app.checkout.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BasketFunnelNextClickEvent() : TrackingEventBase() {
    /**
     * Any kit other than KmtxProvider gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.BASKET_FUNNEL_NEXT_CLICK
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            // Writes the constant directly instead of calling getEventName, and the value matches
            // what getEventName returns for KmtxProvider.
            put(Event.Key.EVENT_NAME, Event.Name.BASKET_FUNNEL_NEXT_CLICK)
        }
    }

    companion object {
        private object Event {
            object Name {
                const val BASKET_FUNNEL_NEXT_CLICK = "basket_funnel_next_click"
            }

            object Key {
                const val EVENT_NAME = "event_name"
            }
        }
    }
}
