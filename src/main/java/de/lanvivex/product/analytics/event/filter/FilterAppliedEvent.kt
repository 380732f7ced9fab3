/*
 * Records that a filter value was applied. The screen kit gets the value as its title. The
 * CategoryActionKit gets a Filter_pop-up category with the alias as action and the value as label.
 * A non-null filterInfo adds name, id and joined values as custom dimensions, and the event name
 * is filter_apply for every kit.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.CustomDimensionsProvider
import unnamed.FilterTrackingInfo
import unnamed.ScreenKit

class FilterAppliedEvent(
    val filterValue: String,
    val filterAlias: String,
    val filterInfo: FilterTrackingInfo?
) : BaseCustomEvent(), CustomDimensionsProvider {

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        // The super call comes first, so the title set below overrides any title from the base.
        super.addScreenParams(kit, params)
        params["title"] = filterValue
    }

    override fun getCustomDimensions(kit: AnalyticsKit): MutableMap<Any, Any> {
        // A null filterInfo returns the base dimensions for every kit.
        if (filterInfo == null) return super.getCustomDimensions(kit)
        val params = super.getCustomDimensions(kit)
        if (kit is CategoryActionKit) {
            params[8] = filterInfo.name
            params[9] = filterInfo.id
            // The values are joined with "%", so ["s", "m"] gives "s%m".
            params[10] = filterInfo.values.joinToString("%")
        }
        return params
    }

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        // Base params come first, so category, action and label written after them take
        // precedence.
        super.addEventParams(kit, params)
        params["category"] = "Filter_pop-up"
        params["action"] = filterAlias
        params["label"] = filterValue
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return "filter_apply"
    }
}
