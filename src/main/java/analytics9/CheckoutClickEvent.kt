/*
 * Describes a checkout click for a package and duration, choosing an event name per analytics kit
 * and filling kit-specific parameters.
 */
package analytics9

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider

class CheckoutClickEvent(
    private val packageId: Int,
    private val duration: Int
) : IntRange2(packageId, duration) {

    override fun getEventName(kit: AnalyticsKit): String {
        // KmtxProvider is tested first, so a kit matching both types gets that name; any other kit
        // gets the percent-separated name.
        return if (kit is KmtxProvider){
            "lanvivex_plus_checkout_click"
        } else if(kit is FirebaseProvider){
            "plus"
        } else "Activate%Checkout"
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // Example: packageId 3 and duration 12 give checkout%3%12.
        params["event_action"] = "checkout%${packageId}%${duration}"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        params["event_name"] = getEventName(kit)
        params["plus_package_name"] = packageId.toString()
        params["plus_subscription_type"] = duration.toString()
    }

}
