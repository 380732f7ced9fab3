/*
 * Reports a click on a recently-viewed product, reusing the event name as the action and labelling
 * it "product - generic".
 */
package de.lanvivex.tracker.event.recent

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.TrackerKit

public class RecentlyClickEvent(
    val productName: String?,
    val genericName: String?
) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = getEventName(kit)
        // Null names appear as the literal text "null" in the label.
        params["label"] = "$productName - $genericName"
    }

    override fun getEventName(kit: TrackerKit): String = "Recently-viewed_click"
}
