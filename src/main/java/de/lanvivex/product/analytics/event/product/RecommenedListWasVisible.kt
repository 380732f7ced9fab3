/*
 * Tracks that the relation list became visible for one product, building its params from the
 * TrackingEvent default.
 */
package de.lanvivex.product.analytics.event.product

import unnamed.ProductModel
import unnamed.ScreenKit
import unnamed.TrackerKit
import unnamed.TrackingEvent

class RecommenedListWasVisible(
    private val product: ProductModel
) : TrackingEvent {

    override fun getEventName(kit: ScreenKit): String {
        return "relation_was_visible"
    }

    override fun getParams(kit: ScreenKit): MutableMap<String, Any> {
        return super.getParams(kit).apply {
            // Other kit types get only the default params, without category, action or label.
            if (kit is TrackerKit) {
                this["category"] = "View"
                this["action"] = "Relation-product"
                // For example, title Foo with genericArticleId 42 gives the label "Foo - 42".
                this["label"] = "${product.title} - ${product.genericArticleId}"
            }
        }
    }
}
