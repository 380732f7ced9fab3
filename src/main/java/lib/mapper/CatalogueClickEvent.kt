/*
 * Catalogue click event whose name and ids are filled in only for the Kmtx kit.
 */
package lib.mapper

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

class CatalogueClickEvent(val action: NamedAction) : TrackingEventBase() {
    /**
     * Every kit other than Kmtx gets an empty event name.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> action.name
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"

        // Copying into a local val lets the sealed subtypes smart-cast. Any other action type adds
        // only the three fixed params.
        when (val action = action) {
            is ProductActionEvent -> {
                params["category_id"] = action.categoryId.toString()
            }
            is CategoryExceptionAction -> {
                params["category_id"] = action.categoryId.toString()
                params["subcategory_id"] = action.subcategoryId.toString()
            }
        }
    }
}
