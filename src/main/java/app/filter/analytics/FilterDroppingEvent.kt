/*
 * Builds the "filter_dropping" analytics event, which has the same name for every kit. It fills
 * both Firebase chat params and Kmtx screen params with the event name, subcategory id and
 * category id.
 */
package app.filter.analytics

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider

class FilterDroppingEvent(
    private val categoryId: Int,
    private val subcategoryId: Long

) : TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String {
        return "filter_dropping"
    }

    override fun addChatParams(kit: FirebaseProvider,
                               params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params[SUBCATEGORY_ID] = subcategoryId
        // The category id is stored as an Int, not widened to Long. With no getFlagMap override,
        // it travels only in these params.
        params[CATEGORY_ID] = categoryId
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)

        params[SUBCATEGORY_ID] = subcategoryId
        params[CATEGORY_ID] = categoryId
    }

    companion object {
        private const val SUBCATEGORY_ID = "subcategory_id"
        private const val CATEGORY_ID = "category_id"
    }
}
