/*
 * Records a filter choice made from the brand header. Screen kits get the value, and
 * CategoryActionKit gets a Click/Filter pair with a combined label. When filterInfo is set, the
 * filter's name, id and joined values are added as custom dimensions.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.CustomDimensionsProvider
import unnamed.FilterTrackingInfo
import unnamed.ScreenKit

class FilterBrandEvent(
    val filterAlias: String,
    val value: String,
    val filterInfo: FilterTrackingInfo?
) : BaseCustomEvent(), CustomDimensionsProvider {

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        // No super call here, so the base addScreenParams does not run and only value is set.
        params["value"] = value
    }

    override fun getCustomDimensions(kit: AnalyticsKit): MutableMap<Any, Any> {
        if (filterInfo == null) return super.getCustomDimensions(kit)
        val params = super.getCustomDimensions(kit)
        if (kit is CategoryActionKit) {
            params[8] = filterInfo.name
            params[9] = filterInfo.id
            // The values are joined with "%", as in the other filter events.
            params[10] = filterInfo.values.joinToString("%")
        }
        return params
    }

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Filter"
        // Alias and value are joined with " - ", so alias "brand" and value "X" give "brand - X".
        params["label"] = "$filterAlias - $value"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // The when has only an else branch, so every kit gets filter_brand_header.
        return when (kit) {
            else -> "filter_brand_header"
        }
    }
}
