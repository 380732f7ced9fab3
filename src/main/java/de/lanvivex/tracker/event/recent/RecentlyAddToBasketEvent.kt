/*
 * Reports adding a recently-viewed product to the basket under category "Ecommerce", reusing the
 * event name as the action.
 */
package de.lanvivex.tracker.event.recent

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.TrackerKit

public class RecentlyAddToBasketEvent(
    val productName: String?,
    val genericName: String?
) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Ecommerce"
        params["action"] = getEventName(kit)
        // A null name is interpolated as the text "null", for example "null - X".
        params["label"] = "$productName - $genericName"
    }

    override fun getEventName(kit: TrackerKit): String =
        "Recently-viewed_Add_to_basket"
}
