/*
 * Reports an add to basket after a recently-viewed item, with an event name that ends in the
 * trimmed source screen name.
 */
package de.lanvivex.tracker.event.recent

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.TrackerKit

public class RecentlyAddToBasketAfterEvent(
    val productName: String,
    val generic: String
) : BaseCustomEvent() {

    val sourceScreens = listOf("Catalogue", "Basket")

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        super.addEventParams(kit, params)
        // Only the exact names "Catalogue" and "Basket" overwrite category, action and label; on
        // any other screen the params stay as the parent call left them.
        if (sourceScreens.contains(kit.currentScreen())) {
            params["category"] = "Click"
            params["action"] = getEventName(kit)
            params["label"] = "$productName - $generic"
        }
    }

    /**
     * For example, a source screen name "Xyz" gives "Add_to_basket_after_Recently_yz", and no name
     * gives the bare prefix ending in "_".
     */
    override fun getEventName(kit: TrackerKit): String =
        "Add_to_basket_after_Recently_" + recentSuffix(kit)

    // Source screen name without its first character, or empty when unknown
    fun recentSuffix(kit: TrackerKit): String = (kit.sourceScreenNameProvider()?.screenName(kit))
        ?.drop(1).orEmpty()
}
