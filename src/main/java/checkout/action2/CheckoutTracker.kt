/*
 * Turns a CheckoutAction into checkout events whose names and parameters depend on the step
 * number. Firebase maps steps 1, 2 and 4 to its own event names and fills items, value and
 * currency for those steps, adding the payment type at step 4. Facebook always gets the
 * initiated-checkout name but receives parameters only at step 1. Other kits get a name that
 * embeds the step.
 */
package checkout.action2

import analytics.dispatch.AnalyticsKit
import de.lanvivex.tracker.action.FacebookProductContent
import app.facebook.FacebookProvider
import app.analytics18.FirebaseProvider
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lib.mapper.TrackingEventBase

internal class CheckoutTracker(private val checkoutAction: CheckoutAction) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> {
                when (checkoutAction.step) {
                    1 -> "begin_checkout"
                    2 -> "add_shipping_info"
                    4 -> "add_payment_info"
                    else -> ""
                }
            }
            is FacebookProvider -> "fb_mobile_initiated_checkout"
            else -> "Checkout step ${checkoutAction.step}"
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        when (checkoutAction.step) {
            1, 2 -> with(params) {
                checkoutAction.products.firstOrNull()?.let { this["currency"] = it.currency.currencyCode }
                // Sum of price times quantity over all products, e.g. price 10 with quantity 2
                // plus price 5 with quantity 1 gives 25; an empty list gives zero and leaves
                // currency unset.
                this["value"] = checkoutAction.products.sumOf { it.price * it.quantity }
                this["items"] = mapToItems(checkoutAction.products)
            }

            4 -> {
                with(params) {
                    checkoutAction.products.firstOrNull()?.let { this["currency"] = it.currency.currencyCode }
                    this["value"] = checkoutAction.products.sumOf { it.price * it.quantity }
                    this["items"] = mapToItems(checkoutAction.products)
                    this["payment_type"] = checkoutAction.payment?.id ?: ""
                }
            }
        }
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        val purchaseParams = hashMapOf<String, Any>().apply {
            this += "fb_content_type" to "product"
            this += "fb_payment_info_available" to (if (checkoutAction.step > 3) 1 else 0)
            checkoutAction.products.firstOrNull()?.let { this += "fb_currency" to it.currency.currencyCode }
            this += "total" to checkoutAction.products.sumOf { it.price * it.quantity }
        }

        // The base map is built for every step but merged into params only at step 1; other steps
        // leave params untouched.
        if (checkoutAction.step == 1) {
            val facebookProductContents = checkoutAction.products.map {
                FacebookProductContent(
                    id = it.id.toLong(),
                    quantity = it.quantity
                )
            }

            params += purchaseParams
            // The product id and quantity pairs are serialized into a single JSON string value.
            params += "fb_content" to Json.encodeToString(facebookProductContents)
        }
    }
}
