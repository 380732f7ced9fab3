/*
 * Reports that the recommended product list became visible. Google gets a view payload labelled
 * with the product, and Kmtx gets a custom event.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.GoogleKit
import unnamed.Kit
import unnamed.KmtxKit
import unnamed.Product

class RecommendedListWasVisible(private val product: Product) : BaseCustomEvent() {
    /**
     * Kmtx gets the generic custom name, and every other kit gets "relation_was_visible".
     */
    override fun eventName(kit: Kit) = if (kit is KmtxKit) "CUSTOM_KMTX_EVENT" else "relation_was_visible"

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        params["category"] = "View"
        params["action"] = "Relation-product"
        // The label joins title and generic id, so title "X" and generic id 7 give "X - 7".
        params["label"] = product.title + " - " + product.genericId()
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "recommended_products_view"
    }
}
