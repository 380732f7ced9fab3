/*
 * Describes an add-to-basket action from the customer-choice block as an analytics event. For a
 * CategoryActionKit, the product fields go into numbered custom dimensions and addEventParams
 * supplies a fixed category and action. Every kit gets the same event name.
 */
package de.lanvivex.product.analytics.event.cart

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.CustomDimensionsProvider

class CustomerChoiceProductAdded(
    val variantId: Long?,
    val brandId: String,
    val productId: Long,
    val price: Long,
    val genericsId: String,
    val quantity: Long
) : BaseCustomEvent(), CustomDimensionsProvider {

    override fun getCustomDimensions(kit: AnalyticsKit): MutableMap<Any, Any> {
        val params = super.getCustomDimensions(kit)
        // Other kits get the base dimensions unchanged, because the numbered slots are filled only
        // for CategoryActionKit.
        if (kit is CategoryActionKit) {
            params[8] = productId
            params[9] = price
            params[10] = genericsId
            params[11] = quantity
            // Slot 15 is written only when variantId is non-null, so a product without a variant
            // leaves whatever the base put there.
            variantId?.let {
                params[15] = it
            }
            params[16] = brandId
        }
        return params
    }

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Ecommerce"
        params["action"] = "Choice_customers_Add-to-basket"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return "CUSTOMER_CHOICE_PRODUCT_ADDED"
    }
}
