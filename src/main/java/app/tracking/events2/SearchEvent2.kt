/*
 * Turns one SearchAction into a search event whose name and parameters depend on the receiving
 * kit. getEventName uses the Facebook or Firebase standard name and falls back to "search" for
 * other kits. Each parameter overload is typed to one provider class and writes that provider's
 * keys into the caller's map.
 */
package app.tracking.events2

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.analytics7.SearchAction
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lib.mapper.TrackingEventBase

class SearchEvent2(val searchAction : SearchAction) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FacebookProvider -> AppEventsConstants.EVENT_NAME_SEARCHED
            is FirebaseProvider -> FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS
            else -> "search"
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params[FirebaseAnalytics.Param.SEARCH_TERM] = searchAction.searchQuery
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any?>) {
        params["af_search_string"] = searchAction.searchQuery
        params["af_content_type"] = "article"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["SEARCH_QUERY"] = searchAction.searchQuery
        // A null search type is sent as an empty string, so the key is always present.
        params["SEARCH_TYPE"] = searchAction.searchType ?: ""
        // The screen name is resolved with the same kit that receives the event.
        params["search_screen"] = searchAction.screen.getName(kit)
    }

    /**
     * For products with ids 3 and 7 the joined text is 3,7, and JSON-encoding that String wraps it
     * in quotes.
     */
    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any?>) {
        // Product ids are sent as a JSON-encoded, comma-separated string
        params[AppEventsConstants.EVENT_PARAM_CONTENT] = Json.encodeToString(
            searchAction.products.map { it.id.toString() }.toList().joinToString(",")

        )
        params[AppEventsConstants.EVENT_PARAM_CONTENT_TYPE] = "product"
        params[AppEventsConstants.EVENT_PARAM_SEARCH_STRING] = searchAction.searchQuery
    }

}
