/*
 * Names the company address popup for the KmtxProvider kit only and puts that name, and nothing
 * else, into its screen parameters.
 */
package app.checkout.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CompanyAddressPopupEvent() : TrackingEventBase() {
    /**
     * Any other kit receives an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String =

        when (kit) {
            is KmtxProvider -> Event.Name.COMPANY_ADDRESS_POPUP
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            // Writes the constant directly, and it equals getEventName's result for KmtxProvider.
            put(Event.Key.EVENT_NAME, Event.Name.COMPANY_ADDRESS_POPUP)
        }
    }

    companion object {
        private object Event {
            object Name {
                const val COMPANY_ADDRESS_POPUP = "company_address_popup"
            }

            object Key {
                const val EVENT_NAME = "event_name"
            }
        }
    }
}
