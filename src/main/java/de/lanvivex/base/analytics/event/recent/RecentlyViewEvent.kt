/*
 * Reports a view of the recently viewed list. It fills the category-kit params with the event name
 * and the current screen.
 */
package de.lanvivex.base.analytics.event.recent

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.CategoryKit
import unnamed.ScreenKit

class RecentlyViewEvent : BaseCustomEvent() {
    /**
     * Unlike RecentlyAddToBasketAfterEvent, this override does not call super.onCategoryKit before
     * writing its params.
     */
    override fun onCategoryKit(kit: CategoryKit, params: MutableMap<String, Any>) {
        with(params) {
            put("category", "Click")
            put("action", getEventName(kit))
            put("label", kit.currentScreen())
        }
    }

    override fun getEventName(kit: ScreenKit): String = "Recently-viewed_view"
}
