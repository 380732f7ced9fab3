/*
 * Turns one search into an analytics event for several kit types: the event name is chosen per
 * kit, and each params override fills that kit's map from the same SearchAction and car flag.
 */
package de.lanvivex.search.analytics.event

import com.google.gson.Gson
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BaseKit
import unnamed.CustomEventKit
import unnamed.DefaultKit
import unnamed.EventKit
import unnamed.SearchAction
import unnamed.SocialKit
import unnamed.TimingKit

/**
 * Use [SearchEvent] to signal a search was made in your app.
 *
 * @param searchAction whole details about search
 * @param withCar      was search performed with car chooser
 */
class SearchEvent(val searchAction: SearchAction, val withCar: Boolean) : BaseCustomEvent() {
    override fun eventName(kit: BaseKit): String {

        // The first matching `is` branch wins, so a kit that is both a TimingKit and a SocialKit
        // gets "fb_mobile_search"; CustomEventKit and any other kit both get "search".
        return when (kit) {
            is TimingKit -> "fb_mobile_search"
            is SocialKit -> "view_search_results"
            is CustomEventKit -> "search"
            else -> "search"
        }
    }

    override fun addDefaultParams(kit: DefaultKit, params: MutableMap<String, Any?>) {
        params.put("af_search_string", searchAction.query)
        params.put("af_content_type", "article")
    }

    override fun addTimingParams(kit: TimingKit, params: MutableMap<String, Any?>) {
        val ids = searchAction.products.map {
            it.id.toString()
        }

        // Ids are joined first and only the joined string is JSON-encoded, so ids 12 and 34 give
        // "\"12,34\"", a quoted string rather than an array; no products give "\"\"".
        val content = Gson().toJson(ids.joinToString(","))

        params.put("fb_content", content)
        params.put("fb_content_type", "product")
        params.put("fb_search_string", searchAction.query)
    }

    override fun addSocialParams(kit: SocialKit, params: MutableMap<String, Any?>) {
        params.put("search_term", searchAction.query)
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Search"
        // For example, a screen named "Search" with a car gives "Search%with car".
        params["action"] = searchAction.screen.screenName(kit) + actionSuffix()
        params["label"] = searchAction.query
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        params["SEARCH_QUERY"] = searchAction.query
        // A null search type is sent as an empty string.
        params["SEARCH_TYPE"] = searchAction.type ?: ""
        params["search_screen"] = searchAction.screen.screenName(kit)
    }
    
    fun actionSuffix() = if (withCar) "%with car" else "%without car"
}
