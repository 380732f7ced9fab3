/*
 * Describes an add-to-basket action from the expert-choice block as an analytics event. It uses
 * the same dimension slots as the customer-choice event and differs only in its action text and
 * event name. The event name does not depend on the kit.
 */
package de.lanvivex.product.analytics.event.cart

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.CustomDimensionsProvider

class ExpertChoiceProductAdded(
    val variantId: Long?,
    val brandId: String,
    val productId: Long,
    val price: Long,
    val genericsId: String,
    val quantity: Long
) : BaseCustomEvent(), CustomDimensionsProvider {

    override fun getCustomDimensions(kit: AnalyticsKit): MutableMap<Any, Any> {
        val params = super.getCustomDimensions(kit)
        // The numbered slots are filled only for CategoryActionKit, and every other kit receives
        // the base map as is.
        if (kit is CategoryActionKit) {
            params[8] = productId
            params[9] = price
            params[10] = genericsId
            params[11] = quantity
            // With a null variantId, slot 15 is skipped, while slots 8 to 11 and 16 are always set
            // for this kit.
            variantId?.let {
                params[15] = it
            }
            params[16] = brandId
        }
        return params
    }

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Ecommerce"
        params["action"] = "Choice-atd-experts_Add-to-basket"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return "EXPERT_CHOICE_PRODUCT_ADDED"
    }
}
