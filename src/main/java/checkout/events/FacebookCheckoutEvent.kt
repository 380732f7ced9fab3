/*
 * Turns a CheckoutAction into event names and parameters that depend on the kit type and the
 * checkout step. FacebookProvider gets a fixed name, FirebaseProvider gets a name chosen by step,
 * and other kits get a name with the step number. The Facebook hook fills the map only at step 1,
 * and the Firebase hook only at steps 1, 2 and 4. Other steps leave the map untouched.
 */
package checkout.events

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.checkout4.CheckoutAction
import app.facebook.FacebookProvider
import de.lanvivex.tracker.action.FacebookProductContent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lib.mapper.TrackingEventBase

/**
 * Describes checkout step event for Facebook, Firebase and other analytics kits.
 * */
class FacebookCheckoutEvent(private val checkoutAction: CheckoutAction) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FacebookProvider -> "fb_mobile_initiated_checkout"
            is FirebaseProvider -> {
                // Steps other than 1, 2 and 4 give an empty name, and these are the same steps for
                // which addChatParams adds nothing.
                when (checkoutAction.step) {
                    1 -> "begin_checkout"
                    2 -> "add_shipping_info"
                    4 -> "add_payment_info"
                    else -> ""
                }
            }
            else -> "Checkout step ${checkoutAction.step}"
        }
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        val analyticsParams = HashMap<String, Any>()

        analyticsParams["fb_content_type"] = "product"
        // Steps 4 and above report 1. For example, step 3 gives 0.
        analyticsParams["fb_payment_info_available"] = if (checkoutAction.step > 3) 1 else 0

        // Only the first product's currency is used. An empty list or a null currency leaves
        // fb_currency out.
        val currency = checkoutAction.products.firstOrNull()?.currency
        if (currency != null) {
            analyticsParams["fb_currency"] = currency.currencyCode
        }

        // Each product adds price times quantity. For example, 9.5 x 2 plus 3.0 x 1 gives 22.0,
        // and an empty list gives 0.0.
        val total: Double = checkoutAction.products.sumOf { it.price * it.quantity }
        analyticsParams["total"] = total

        // analyticsParams is built for every step but copied into params only at step 1.
        if (checkoutAction.step == 1) {
            val products: List<FacebookProductContent> = checkoutAction.products
                .map { FacebookProductContent(id = it.id, quantity = it.quantity) }

            params.putAll(analyticsParams)
            // Stored as one JSON string of id and quantity pairs, encoded with
            // kotlinx.serialization.
            params[FB_CONTENT] = Json.encodeToString(products)
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        when (checkoutAction.step) {
            1, 2 -> {
                val currency = checkoutAction.products.firstOrNull()?.currency
                if (currency != null) {
                    params[FIREBASE_CURRENCY] = currency.currencyCode
                }

                val total: Double = checkoutAction.products.sumOf { it.price * it.quantity }
                params[FIREBASE_VALUE] = total

                val items = createItems(checkoutAction.products)
                params[FIREBASE_ITEMS] = items
            }

            // Same parameters as steps 1 and 2, plus payment_type, which is the payment id or an
            // empty string when payment is null.
            4 -> {
                val currency = checkoutAction.products.firstOrNull()?.currency
                if (currency != null) {
                    params[FIREBASE_CURRENCY] = currency.currencyCode
                }

                val total: Double = checkoutAction.products.sumOf { it.price * it.quantity }
                params[FIREBASE_VALUE] = total

                val items = createItems(checkoutAction.products)
                params[FIREBASE_ITEMS] = items

                val paymentType = checkoutAction.payment?.id ?: ""
                params[FIREBASE_PAYMENT_TYPE] = paymentType
            }
        }
    }

    companion object {
        private const val FB_CONTENT = "fb_content"
        private const val FIREBASE_CURRENCY = "currency"
        private const val FIREBASE_VALUE = "value"
        private const val FIREBASE_ITEMS = "items"
        private const val FIREBASE_PAYMENT_TYPE = "payment_type"
    }
}
