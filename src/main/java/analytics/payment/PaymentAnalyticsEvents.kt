/*
 * Names and fills payment-selection analytics events for each analytics kit, choosing the event
 * name by the kit's type. Facebook and Kmtx kits each receive their own parameter map, and both
 * include the payment action's alias.
 */
package analytics.payment

import analytics.dispatch.AnalyticsKit
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import de.lanvivex.checkout.analytics.action.PaymentAction
import lib.mapper.TrackingEventBase

class PaymentAnalyticsEvents(
    private val paymentAction: PaymentAction
) : TrackingEventBase() {

    /**
     * Any kit other than Facebook or Kmtx falls through to "payment_select".
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is FacebookProvider -> {
            "fb_mobile_add_payment_info"
        }

        is KmtxProvider -> {
            "payment_method"
        }

        else -> {
            "payment_select"
        }
    }

    override fun addPurchaseParams(kit: FacebookProvider, map: MutableMap<String, Any>) {
        map["fb_success"] = 1
        map["paymentAlias"] = paymentAction.alias
    }

    /**
     * The event_name comes from getEventName with this Kmtx kit, so it is always "payment_method".
     */
    override fun addScreenParams(kit: KmtxProvider, map: MutableMap<String, Any>) {
        map["payment_type"] = paymentAction.alias
        map["event_name"] = getEventName(kit)
    }
}
