/*
 * Records a toggle of the billing address checkbox. The constructor flag decides the action value,
 * and for the KmtxProvider kit the screen parameters carry the event name and that action.
 */
package app.checkout.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BillingAddressCheckboxEvent(activated: Boolean) : TrackingEventBase() {
    /**
     * Fixed at construction, so an instance reports one toggle state for its whole life and is
     * built anew for each toggle.
     */
    private val activated = activated

    /**
     * Any kit other than KmtxProvider gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> Event.Name.BILLING_ADDRESS_CHECKBOX
            else -> ""
        }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        params.apply {
            put(Event.Key.EVENT_NAME, Event.Name.BILLING_ADDRESS_CHECKBOX)
            // The action comes from getAction, which reads the stored flag each time it is called.
            put(Event.Key.ACTION, getAction())
        }
    }

    /**
     * true maps to "activate" and false to "deactivate". For example,
     * BillingAddressCheckboxEvent(false) yields action = "deactivate" next to event_name =
     * "billing_address_checkbox".
     */
    private fun getAction(): String =
        if (activated) {
            Event.Value.Action.ACTIVATE
        } else {
            Event.Value.Action.DEACTIVATE
        }

    companion object {
        private object Event {
            object Name {
                const val BILLING_ADDRESS_CHECKBOX = "billing_address_checkbox"
            }

            object Key {
                const val EVENT_NAME = "event_name"
                const val ACTION = "action"
            }

            object Value {
                object Action {
                    const val ACTIVATE = "activate"
                    const val DEACTIVATE = "deactivate"
                }
            }
        }
    }
}
