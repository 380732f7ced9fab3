/*
 * Records a single filter choice as a CategoryActionKit event with category Filter-TEST. Every kit
 * gets the name filter_selected.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.TypeChoise
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.TextJoiner

class FilterSelectedEvent(val filter: Filters, val filterChoise: TypeChoise) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        // The action is the filter's alias and title, joined by TextJoiner with "%".
        val action = TextJoiner.join("%", filter.alias, filter.title)
        val list = arrayListOf<String>()
        // The order is fixed as title, value, imageUrl, then joined with "%". If title or imageUrl
        // is null, toString() turns it into the text "null" rather than leaving it out.
        list.add(filterChoise.title.toString())
        list.add(filterChoise.value)
        list.add(filterChoise.imageUrl.toString())
        val label = TextJoiner.joinList("%", list)
        params["category"] = "Filter-TEST"
        params["action"] = action
        params["label"] = label
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            else -> "filter_selected"
        }
    }
}
