/*
 * Same shape as the plain empty-search event but with the action "Search with car". Custom kits
 * are renamed to search and get the query, the type, the screen name and the search parameters.
 */
package de.lanvivex.base.analytics.event.empty

import unnamed.ScreenKit
import unnamed.LabelEventKit
import unnamed.CustomEventKit
import unnamed.SearchAction

class SearchWitchCarEmptyEvent(value: List<String>, val searchAction: SearchAction) : BaseEmptyEvent(value) {

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> {
                params["action"] = "Search with car"
                params["label"] = joinParts()
            }

            is CustomEventKit -> {
                params["SEARCH_QUERY"] = searchAction.searchQuery
                params["SEARCH_TYPE"] = searchAction.searchType ?: ""
                params["search_screen"] = k.screenName()
                // Overwrites the base class's nested error map under CUSTOM_PAR, so custom kits
                // get the search parameters only. A null search type above is sent as an empty
                // string.
                params["CUSTOM_PAR"] = searchAction.params
            }
        }

        return params
    }

    override fun eventName(k: ScreenKit): String? {
        return when (k) {
            is CustomEventKit -> "search"
            else -> super.eventName(k)
        }
    }

}
