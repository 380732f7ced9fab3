/*
 * Maps one finished purchase, held as a PurchaseAction, to the event names and parameter maps for
 * each analytics kit. getEventName picks the name from the kit's runtime type. Each add*Params
 * override fills the map handed in for its kit with order, product and currency fields read from
 * purchaseAction. TrackingEventBase decides when each override is called, and the overrides only
 * put keys into the map.
 */
package app.purchase

import analytics.dispatch.AnalyticsKit
import app.account.PririmexSdkProvider
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.braze2.BrazeProvider
import app.facebook.FacebookProvider
import de.lanvivex.checkout.analytics.event.purchase.PurchaseAction
import de.lanvivex.tracker.action.FacebookProductContent
import de.lanvivex.tracker.action.ProductItemAction
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lib.mapper.TrackingEventBase

class PurchaseTrackingEvent(val purchaseAction: PurchaseAction) : TrackingEventBase() {

    /**
     * Turns the isSafeOrder flag into the label sent as event_action by addChatParams.
     */
    private fun safeOrderState(): String = if (purchaseAction.isSafeOrder) {
        "safe_order_enabled"
    } else {
        "safe_order_disabled"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // Types are matched in order, so a kit that extends more than one provider class gets the
        // first matching name, and any other kit gets the fallback name.
        return when (kit) {
            is FacebookProvider -> "fb_mobile_purchase"
            is AnswersProvider -> "af_purchase"
            is FirebaseProvider -> "purchase"
            is BrazeProvider -> "purchase"
            is PririmexSdkProvider -> "purchase"
            else -> "purchase_complet"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String?, Any?>) {
        // An empty order id is sent as "0" for both the order and receipt keys, while a non-empty
        // id passes unchanged.
        val orderId = purchaseAction.orderId.ifEmpty { "0" }
        params["af_revenue"] = purchaseAction.total
        params["af_price"] = purchaseAction.total
        // Product ids, article types and quantities each go as one comma-separated string in
        // product order, so ids 5 and 7 become "5, 7".
        params["af_content_id"] = purchaseAction.products.joinToString {
            it.id.toString()
        }
        params["af_content_type"] = purchaseAction.products.joinToString {
            it.genericArticle
        }
        params["af_currency"] = purchaseAction.currencyIso
        params["af_quantity"] = purchaseAction.products.joinToString {
            it.quantity.toString()
        }
        params["af_order_id"] = orderId
        params["af_receipt_id"] = orderId
        // commercial_order_id is added only when non-empty, so the key is left out instead of
        // being sent empty.
        if (purchaseAction.commercialOrderId.isNotEmpty()) {
            params["commercial_order_id"] = purchaseAction.commercialOrderId
        }
    }

    override fun addDefaultParams(kit: AnalyticsKit, params: MutableMap<String?, Any?>) {
        params["braze_order_id"] = "purchase"
        params["braze_value"] = purchaseAction.total
        params["braze_currency"] = purchaseAction.currencyIso
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String?, Any?>) {
        params["fb_num_items"] = purchaseAction.products.size
        params["fb_content_type"] = "product"
        params["fb_order_id"] = purchaseAction.orderId
        // Each product becomes a FacebookProductContent of id and quantity, and the whole list is
        // serialized into one JSON array string.
        params["fb_content"] = Json.encodeToString(
            purchaseAction.products.map {
                FacebookProductContent(it.id.toLong(), it.quantity)
            }.toList()
        )
        params["fb_currency"] = purchaseAction.currencyIso
        params["total"] = purchaseAction.total
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String?, Any?>) {
        val orderId = purchaseAction.orderId.ifEmpty { "0" }
        params["event_action"] = safeOrderState()
        params["transaction_id"] = orderId
        params["affiliation"] = "Android App"
        params["value"] = purchaseAction.total
        params["currency"] = purchaseAction.currencyIso
        params["tax"] = purchaseAction.vat
        params["shipping"] = purchaseAction.deliveryCost
        params["items"] = mapToItems(purchaseAction.products)
        if (purchaseAction.commercialOrderId.isNotEmpty()) {
            params["commercial_order_id"] = purchaseAction.commercialOrderId
        }
    }

    override fun addOrderParams(kit: AnalyticsKit, params: MutableMap<String?, Any?>) {
        params["payment_type"] = purchaseAction.payment.alias
        params["GrandTotal"] = purchaseAction.totalEuro
        // count_sku counts product lines, while count_products sums their quantities, so lines
        // with quantities 2 and 3 give 2 and 5.
        params["count_sku"] = purchaseAction.products.size
        params["count_products"] = purchaseAction.products.sumOf {
            it.quantity
        }
        params["order_id"] = purchaseAction.orderId
    }
}
