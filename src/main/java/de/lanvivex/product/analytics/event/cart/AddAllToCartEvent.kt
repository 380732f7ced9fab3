/*
 * Tracks an add-all-to-cart event named "Ecommerce", adding the category and action parameters
 * only when the screen kit is a CategoryActionKit.
 */
package de.lanvivex.product.analytics.event.cart

import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.ScreenKit

class AddAllToCartEvent : AnalyticsEvent {
    override fun getParams(k: ScreenKit): MutableMap<String, Any> {
        return super.getParams(k).also {
            if (k is CategoryActionKit) {
                it["category"] = "Ecommerce"
                it["action"] = "Add all to cart"
            }
        }
    }

    override fun getEventName(k: ScreenKit): String {
        return "Ecommerce"
    }
}
