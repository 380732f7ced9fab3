/*
 * Reports an oil-volume recommendation under a fixed name. For a CategoryKit, the category and
 * label come from the wrapped action and the action param is constant.
 */
package de.lanvivex.base.analytics.event.product.oil

import unnamed.AnalyticsEvent
import unnamed.CategoryKit
import unnamed.OilRecommendAction
import unnamed.ScreenKit

class OilRecommendedEvent(
    private val action: OilRecommendAction
) : AnalyticsEvent {
    override fun getEventName(kit: ScreenKit) = "OilRecommended"

    override fun buildParams(kit: ScreenKit) = super.buildParams(kit).apply {
        if (kit is CategoryKit) {
            put("category", action.category())
            put("action", "Engine_oil_volume_recom")
            put("label", action.label())
        }
    }
}
