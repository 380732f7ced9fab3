/*
 * Translates one CheckoutAction into per-kit event names and params: Firebase maps checkout step
 * numbers to named events, Facebook uses one initiated-checkout name, and other kits get a name
 * built from the step. Every hook reads the same action's step, products and optional payment
 * method. Google Analytics receives an EcommerceAction plus the product list, Firebase receives
 * currency, total value and items, and Facebook receives a flat map merged only at step 1.
 */
package de.lanvivex.checkout.analytics.event.checkout

import com.google.gson.Gson

import de.lanvivex.tracker.action.FacebookProductContent
import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CheckoutAction
import unnamed.CollectionHelper
import unnamed.EcommerceAction
import unnamed.FacebookKit
import unnamed.FirebaseKit
import unnamed.GoogleAnalyticsKit

class CheckoutEvent(private val checkoutAction: CheckoutAction) : BaseCustomEvent() {
    override fun getEventName(kit: AnalyticsKit): String {
        // Any kit other than Firebase or Facebook gets a name such as "Checkout step 3" for step
        // 3.
        return when (kit) {
            is FirebaseKit -> {
                // Only steps 1, 2 and 4 have a Firebase name; step 3 or any other step yields an
                // empty name.
                when (checkoutAction.step) {
                    1 -> "begin_checkout"
                    2 -> "add_shipping_info"
                    4 -> "add_payment_info"
                    else -> ""
                }
            }
            is FacebookKit -> "fb_mobile_initiated_checkout"
            else -> "Checkout step ${checkoutAction.step}"
        }
    }

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        val firebaseAction = EcommerceAction("checkout").setStep(checkoutAction.step)

        // The option is set only when a payment method exists; otherwise the action carries just
        // the step.
        checkoutAction.paymentMethod?.let { firebaseAction.setOption(it.option) }

        params["product action"] = firebaseAction
        params["products"] = checkoutAction.products
    }

    override fun addSocialParams(kit: FirebaseKit, params: MutableMap<String, Any>) {
        // Steps 1 and 2 send currency, value and items, step 4 also sends payment_type, and any
        // other step leaves params untouched.
        when (checkoutAction.step) {
            1,
            2 -> {
                // Currency comes from whatever CollectionHelper.firstOrNull returns for the
                // products; when that is null no currency key is set.
                CollectionHelper.firstOrNull(checkoutAction.products)?.apply { params["currency"] = currency.currencyCode }
                // Value sums price times quantity, e.g. 10.0 x 2 plus 5.0 x 1 gives 25.0.
                params["value"] = checkoutAction.products.sumByDouble { it.price * it.quantity.toDouble() }
                params["items"] = checkoutAction.products
            }
            4 -> {
                CollectionHelper.firstOrNull(checkoutAction.products)?.apply { params["currency"] = currency.currencyCode }
                params["value"] = checkoutAction.products.sumByDouble { it.price * it.quantity.toDouble() }
                params["items"] = checkoutAction.products
                // A missing payment method sends payment_type as an empty string.
                params["payment_type"] = checkoutAction.paymentMethod?.type ?: ""
            }
        }
    }

    override fun addTimingParams(kit: FacebookKit, params: MutableMap<String, Any>) {
        // Values go into a local map first and are copied into params only at step 1, so other
        // steps add nothing here.
        val param = hashMapOf<String, Any>()
        param["fb_content_type"] = "product"
        // Gives 1 at step 4 and later and 0 at steps 1 to 3, so at step 1, the only step that
        // merges it, the value is 0.
        param["fb_payment_info_available"] =
            if (checkoutAction.step > 3) 1 else 0
        CollectionHelper.firstOrNull(checkoutAction.products)
            ?.apply { param["fb_currency"] = currency.currencyCode }
        // Uses the same price-times-quantity sum as the Firebase value.
        val totalSum = checkoutAction.products.sumByDouble { it.price * it.quantity.toDouble() }
        param["total"] = totalSum
        // Parameters are only sent on the first checkout step
        if (checkoutAction.step == 1) {
            // Each product is reduced to id and quantity, and the list is then serialized with
            // Gson into a JSON string under fb_content.
            val facebookProducts = checkoutAction.products.map { product ->
                FacebookProductContent(product.id, product.quantity)
            }
            val fbContent = CollectionHelper.toList(facebookProducts)
            params.putAll(param)
            params["fb_content"] = Gson().toJson(fbContent)
        }
    }

}
