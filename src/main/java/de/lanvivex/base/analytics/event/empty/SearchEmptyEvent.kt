/*
 * Reports an empty search result on top of the base event. Label kits get a Search action and a
 * label, while custom kits are renamed to search and get the query details.
 */
package de.lanvivex.base.analytics.event.empty

import unnamed.ScreenKit
import unnamed.LabelEventKit
import unnamed.CustomEventKit
import unnamed.SearchAction

class SearchEmptyEvent(value: List<String>, val searchAction: SearchAction) : BaseEmptyEvent(value) {

    override fun eventName(k: ScreenKit): String? {
        return when (k) {
            is CustomEventKit -> "search"
            else -> super.eventName(k)
        }
    }

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> {
                params["action"] = "Search"
                params["label"] = joinParts()
            }
            is CustomEventKit -> {
                params["SEARCH_QUERY"] = searchAction.searchQuery
                // A null search type is sent as an empty string, and CUSTOM_PAR below replaces the
                // nested error map that the base class stored under that key.
                params["SEARCH_TYPE"] = searchAction.searchType ?: ""
                params["search_screen"] = k.screenName()
                params["CUSTOM_PAR"] = searchAction.params
            }
        }

        return params
    }
}
