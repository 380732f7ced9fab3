/*
 * Describes a completed order as one analytics event, with different parameters for each tracker
 * kit. All values come from the PurchaseAction given to the constructor; nothing is changed after
 * construction. Each add…Params override receives one specific kit type and writes that kit's keys
 * into the map it is given. getEventName picks the event name by kit type. buildParams2 adds a
 * country value for Google Analytics on top of the CustomDimensionEvent defaults.
 */
package de.lanvivex.checkout.analytics.event.purchase

import com.google.gson.Gson

import de.lanvivex.product.analytics.event.cart.CartAddEvent
import de.lanvivex.tracker.action.FacebookProductContent
import de.lanvivex.tracker.event.BaseCustomEvent

import java.util.Locale

import unnamed.AppsFlyerTrackerKit
import unnamed.CustomDimensionEvent
import unnamed.EcommerceProductAction
import unnamed.FacebookTrackerKit
import unnamed.FirebaseTrackerKit
import unnamed.GoogleAnalyticsTrackerKit
import unnamed.PurchaseAction
import unnamed.TrackerKit

class PurchaseEvent(val purchaseAction: PurchaseAction) : BaseCustomEvent(), CustomDimensionEvent {

    /**
     * The order id is written under both "OrderID" and "af_order_id". The payment method is sent
     * by its name, not as the object itself.
     */
    override fun addDefaultParams(kit: AppsFlyerTrackerKit, params: MutableMap<String, Any>) {
        params["af_revenue"] = purchaseAction.revenue
        params["af_currency"] = purchaseAction.currency
        params["PaymentMethod"] = purchaseAction.paymentMethod.name
        params["af_customer_user_id"] = purchaseAction.customerId
        params["OrderID"] = purchaseAction.orderId
        params["af_order_id"] = purchaseAction.orderId
    }

    override fun addEventParams(kit: GoogleAnalyticsTrackerKit, params: MutableMap<String, Any>) {
        // The transaction always carries the fixed affiliation "Android Mobile". Tax and delivery
        // cost are passed through unchanged.
        val transaction = EcommerceProductAction("purchase")
            .setTransactionId(purchaseAction.orderId)
            .setTransactionAffiliation("Android Mobile")
            .setTransactionRevenue(purchaseAction.revenue)
            .setTransactionTax(purchaseAction.tax)
            .setTransactionShipping(purchaseAction.deliveryCost)

        // The coupon is set only when couponCode is non-null, so orders without a coupon leave
        // that field unset.
        purchaseAction.couponCode?.let(transaction::setTransactionCouponCode)

        // The default label joins order id and payment method name, for example "1001 - CARD".
        var label = purchaseAction.orderId + " - " + purchaseAction.paymentMethod.name
        // When the purchase did not come from the cart and CartAddEvent.isOnlyAddToCart() is true,
        // the action becomes "Purchase_type". The label is then replaced by "Only_search" plus the
        // order id with no separator, for example "Only_search1001".
        val action = if (!purchaseAction.isFromCart && CartAddEvent.isOnlyAddToCart()) {
            label = "Only_search" + purchaseAction.orderId
            "Purchase_type"
        } else {
            "Purchase success"
        }

        params["category"] = "Ecommerce"
        params["action"] = action
        // If revenue is fractional, toLong truncates toward zero, so 19.99 is sent as 19. The
        // exact amount still travels in the transaction.
        params["value"] = purchaseAction.revenue.toLong()
        params["label"] = label

        params["product action"] = transaction
        params["products"] = purchaseAction.products
    }

    override fun getEventName(kit: TrackerKit): String {
        // Kit types are tested in order, and any kit not listed receives "purchase_complet".
        return if (kit is FacebookTrackerKit) {
            "fb_mobile_purchase"
        } else if (kit is AppsFlyerTrackerKit) {
            "af_purchase"
        } else if (kit is FirebaseTrackerKit) {
            "ecommerce_purchase"
        } else {
            "purchase_complet"
        }
    }

    override fun buildParams2(kit: TrackerKit): MutableMap<Any, Any> {
        // The explicit super qualifier selects CustomDimensionEvent's implementation as the
        // starting map.
        val params = super<CustomDimensionEvent>.buildParams2(kit)
        if (kit is GoogleAnalyticsTrackerKit) {
            // Only Google Analytics kits get the country code, under key 2. Uppercasing with
            // Locale.ROOT avoids device-locale case rules, such as the Turkish dotless i.
            params[2] = purchaseAction.countryCode.uppercase(Locale.ROOT)
        }
        return params
    }

    override fun addTimingParams(kit: FacebookTrackerKit, params: MutableMap<String, Any>) {
        // This counts product entries, not units, so two products of quantity 3 each give 2.
        params["fb_num_items"] = purchaseAction.products.size
        params["fb_content_type"] = "product"
        params["fb_order_id"] = purchaseAction.orderId
        val content = purchaseAction.products.map {
            FacebookProductContent(it.id, it.quantity)
        }.toList()
        // fb_content is a JSON string of id and quantity pairs, built by Gson, not a list.
        params["fb_content"] = Gson().toJson(content)
        params["fb_currency"] = purchaseAction.currency
        params["total"] = purchaseAction.revenue
    }

    override fun addSocialParams(kit: FirebaseTrackerKit, params: MutableMap<String, Any>) {
        params["transaction_id"] = purchaseAction.orderId
        params["value"] = purchaseAction.revenue
        params["currency"] = purchaseAction.currency
        params["tax"] = purchaseAction.tax
        params["shipping"] = purchaseAction.deliveryCost
        // The product list object is passed as is, not converted to a Firebase item format.
        params["items"] = purchaseAction.products
        params["payment_method"] = purchaseAction.paymentMethod.name
    }
}
