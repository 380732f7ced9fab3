/*
 * Reports an add-to-basket from the recently viewed list, with the action param repeating the
 * event name.
 */
package de.lanvivex.base.analytics.event.recent

import unnamed.AnalyticsEvent
import unnamed.CategoryKit
import unnamed.ScreenKit

class RecentlyAddToBasketEvent(
        private val productName: String?,
        private val generic: String?
) : AnalyticsEvent {

    override fun getEventName(kit: ScreenKit): String = "Recently-viewed_Add_to_basket"

    override fun buildParams(kit: ScreenKit) = super.buildParams(kit).apply {
        if (kit is CategoryKit) {
            put("category", "Ecommerce")
            put("action", getEventName(kit))
            // Nullable fields are interpolated as they are, so a missing generic gives a label
            // such as "Name - null".
            put("label", "$productName - $generic")
        }
    }
}
