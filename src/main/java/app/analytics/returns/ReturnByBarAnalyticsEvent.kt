/*
 * Builds the "return_by_bar" tracking event for KmtxProvider kits and adds an action label derived
 * from the screen string passed in. The screen is matched against fully qualified checkout
 * fragment class names, and addScreenParams relies on actionForScreen for the action value.
 */
package app.analytics.returns

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class ReturnByBarAnalyticsEvent(private val screen: String) :
    TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> EVENT_RETURN_BY_BAR
            else -> ""
        }
    }

    /**
     * event_name is stored before actionForScreen runs, so an unknown screen leaves params holding
     * only event_name when the exception propagates.
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params[TRK_KEY_EVENT_NAME] = EVENT_RETURN_BY_BAR
        params[TRK_KEY_ACTION] = actionForScreen()
    }

    /**
     * Maps the screen to its action label by exact string match. Both shipping fragments yield
     * "Address select" and SummaryFragment yields "AllData". Any other string, including a short
     * class name, throws IllegalStateException.
     */
    fun actionForScreen(): String {
        return when (screen) {
            "de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment" -> EVENT_SHIPPING_ADDRESS
            "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment" -> EVENT_SHIPPING_ADDRESS
            "de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment" -> EVENT_GUEST_EMAIL
            "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment" -> EVENT_PAYMENT
            "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment" -> EVENT_ALL_DATA
            else -> throw IllegalStateException("Attempt to track an unknown screen.")
        }
    }

    companion object {
        private const val TRK_KEY_EVENT_NAME = "event_name"
        private const val TRK_KEY_ACTION = "action"
        private const val EVENT_RETURN_BY_BAR = "return_by_bar"
        private const val EVENT_GUEST_EMAIL = "Guest email"
        private const val EVENT_SHIPPING_ADDRESS = "Address select"
        private const val EVENT_PAYMENT = "Payment"
        private const val EVENT_ALL_DATA = "AllData"
    }
}
