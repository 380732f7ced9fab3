/*
 * Sends a Kmtx custom event whose name and product id come from the given BrakePadsAction. Every
 * kit gets the generic custom event name.
 */
package de.lanvivex.product.analytics.event.pads

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BrakePadsAction
import unnamed.Kit
import unnamed.KmtxKit

class BrakePadsEvent(private val action: BrakePadsAction) : BaseCustomEvent() {
    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = action.eventName()
        params["product_id"] = action.productId()
        // Only the Detailed variant adds category and generic ids. Other actions send just the
        // name and product id.
        if (action is BrakePadsAction.Detailed) {
            params["category_id"] = action.categoryId()
            params["generic_id"] = action.genericId()
        }
    }

    override fun eventName(kit: Kit) = "CUSTOM_KMTX_EVENT"

    companion object
}
