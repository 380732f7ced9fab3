/*
 * Describes a subcategory view event named the same for every kit, copying the wrapped action's
 * subcategory fields into the default parameters.
 */
package app.analytics.listing

import app.analytics7.SubcategoryProductsViewAction
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

internal class SubcategoryViewEvent(private val action: SubcategoryProductsViewAction) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "subcategory_view"

    override fun addDefaultParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {
        // Base defaults go in first, so the subcategory keys below overwrite any same-named base
        // entry.
        super.addDefaultParams(kit, params)
        params["subcategory_id"] = action.subcategoryId
        // A missing image URL or name is sent as an empty string rather than null.
        params["image_url"] = action.imageUrl.orEmpty()
        params["name"] = action.name.orEmpty()
        params["project_alias"] = action.projectAlias
        params["lang"] = action.languageCode
    }

    companion object
}
