/*
 * A successful Plus purchase as a tracking event whose name and parameters depend on which
 * analytics kit receives it. getEventName picks a name for each kit type, and each add*Params
 * override fills the shared params map for one kind of kit, with addOrderParams accepting any kit.
 */
package app.analytics.plus2

import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.account.PririmexSdkProvider
import de.lanvivex.domain.plus.data.PricesPlanUi
import lib.mapper.TrackingEventBase

class PlusSuccessEvent(
    val price: PricesPlanUi,
    val customerId: Long,
    val trialStart: Boolean,
    val packageId: Int,
    val subscriptionType: Int
): TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        // For AnswersProvider, trialStart picks "af_start_trial" over "af_plus"; any kit not
        // matched here falls back to "Plus Success".
        return when (kit) {
            is AnswersProvider -> if (trialStart) "af_start_trial" else "af_plus"
            is PririmexSdkProvider -> "purchase_plus"
            is KmtxProvider -> "lanvivex_plus_success"
            is FirebaseProvider -> "lanvivex_plus"
            else -> "Plus Success"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any?>) {
        params.put("af_price", price.price.current.price)
        // Currency is added only when it is non-null, so the map may carry a price without a
        // currency.
        price.price.current.currency?.let {
            params.put("af_currency", it)
        }
        // A trial start sends only price and currency; content and customer id fields are added
        // only for a paid purchase.
        if (!trialStart) {
            params.put("af_content_type", price.id)
            params.put("af_content_list", price.title)
            params.put("af_customer_user_id", customerId)
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params.put("event_action",  "success")
        // The value joins the two ids with a literal percent sign, so packageId 3 and
        // subscriptionType 1 give "3%1".
        params.put("event_object",  "$packageId%$subscriptionType")
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params.put("event_name", "lanvivex_plus_success")
        params.put("plus_package_name", packageId.toString())
        params.put("plus_subscription_type", subscriptionType.toString())
    }

    override fun addOrderParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {
        params.put("plus_plan", price.title)
    }

    companion object
}
