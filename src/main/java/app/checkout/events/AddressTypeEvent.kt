/*
 * Builds the analytics event for the company-or-individual choice on an address form. Only a
 * KmtxProvider kit gets an event name. addScreenParams writes that name, the form (shipping or
 * billing) and the choice into the parameters. The private Event object holds the names, keys and
 * values that are sent.
 */
package app.checkout.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * The customer chose company or individual on the shipping or billing address form.
 */
class AddressTypeEvent(
    private val target: Target,
    private val isCompany: Boolean,
) : TrackingEventBase() {

    /**
     * Every other kit gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.ADDRESS_TYPE
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, Event.Name.ADDRESS_TYPE)
            put(Event.Key.ADDRESS, target.value)
            // isCompany picks the action value: true sends "company", false sends "individual".
            put(Event.Key.ACTION, if (isCompany) Event.Value.COMPANY else Event.Value.INDIVIDUAL)
        }
    }

    enum class Target(val value: String) {
        SHIPPING("shipping"),
        BILLING("billing"),
    }

    private object Event {
        object Name {
            const val ADDRESS_TYPE = "address_type"
        }

        object Key {
            const val EVENT_NAME = "event_name"
            const val ADDRESS = "address"
            const val ACTION = "action"
        }

        object Value {
            const val COMPANY = "company"
            const val INDIVIDUAL = "individual"
        }
    }
}
