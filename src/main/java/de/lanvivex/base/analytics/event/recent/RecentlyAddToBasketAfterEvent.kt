/*
 * Reports an add-to-basket made after the recently viewed list. The event name carries a suffix
 * taken from the resolved screen source.
 */
package de.lanvivex.base.analytics.event.recent

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.CategoryKit
import unnamed.ScreenKit

class RecentlyAddToBasketAfterEvent(
        private val productName: String,
        private val generic: String
) : BaseCustomEvent() {
    private val sources = listOf("Catalogue", "Basket")

    override fun onCategoryKit(kit: CategoryKit, params: MutableMap<String, Any>) {
        super.onCategoryKit(kit, params)
        // The super call runs first, then these three params are written over only when the source
        // screen exactly equals "Catalogue" or "Basket".
        if (sources.contains(kit.sourceScreen())) {
            params["category"] = "Click"
            params["action"] = getEventName(kit)
            params["label"] = "$productName - $generic"
        }
    }

    // Screen value without its first character, or empty when there is none
    fun getSuffix(kit: ScreenKit): String =
            kit.screenSource()?.resolve(kit)?.drop(1) ?: ""

    /**
     * If the resolved screen is "aHome", the name ends in "Recently_Home". With no source, the
     * name ends in a bare underscore.
     */
    override fun getEventName(kit: ScreenKit): String = "Add_to_basket_after_Recently_${getSuffix(kit)}"
}
