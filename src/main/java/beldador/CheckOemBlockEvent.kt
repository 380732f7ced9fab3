/*
 * Analytics event named check_oem_block that carries a category id and a subcategory id. Both
 * provider hooks write the same three entries: the event name and the two ids.
 */
package beldador

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CheckOemBlockEvent(
    val categoryId: Int,
    val subcategoryId: Int
) : TrackingEventBase() {
    public override fun getEventName(kit: AnalyticsKit): String {
        return "check_oem_block"
    }

    public override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any?>
    ) {
        // getEventName ignores kit, so each hook stores the same constant name under event_name.
        params.put("event_name", getEventName(kit))
        params.put("category_id", categoryId)
        params.put("subcategory_id", subcategoryId)
    }

    public override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any?>
    ) {
        params.put("event_name", getEventName(kit))
        params.put("category_id", categoryId)
        params.put("subcategory_id", subcategoryId)
    }

    companion object
}
