/*
 * Reports a filter selection that led to an empty result, passing the selected values to
 * BaseEmptyEvent. When filterInfo is present and the kit is a CategoryActionKit, the filter's
 * name, id and joined values go into custom dimensions 8 to 10.
 */
package de.lanvivex.product.analytics.event.empty

import de.lanvivex.tracker.event.empty.BaseEmptyEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.CustomDimensionsProvider
import unnamed.FilterTrackingInfo

class FilterEmptyEvent(value: List<String>, val filterInfo: FilterTrackingInfo?) : BaseEmptyEvent(value), CustomDimensionsProvider {

    override fun getCustomDimensions(kit: AnalyticsKit): MutableMap<Any, Any> {
        // Without filterInfo, every kit gets the base dimensions unchanged.
        if (filterInfo == null) return super.getCustomDimensions(kit)
        val params = super.getCustomDimensions(kit)
        if (kit is CategoryActionKit) {
            params[8] = filterInfo.name
            params[9] = filterInfo.id
            // Values are joined with "%", so ["red", "blue"] becomes "red%blue".
            params[10] = filterInfo.values.joinToString("%")
        }
        return params
    }

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        // The base call runs first, so the action and label set here replace anything it stored
        // under those keys.
        super.addEventParams(kit, params)
        params["action"] = "Filter"
        params["label"] = joinValues()
    }

}
