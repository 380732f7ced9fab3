/*
 * Defines the subcategory_view event. For every kit it adds subcategory fields on top of the base
 * default parameters.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import app.analytics7.SubcategoryProductsViewAction
import lib.mapper.TrackingEventBase

class SubcategoryViewEvent(val action: SubcategoryProductsViewAction) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "subcategory_view"
    }

    override fun addDefaultParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {
        // The base parameters go first, and the keys below overwrite any base keys of the same
        // name. Null image and name values become empty strings.
        super.addDefaultParams(kit, params)
        params["subcategory_id"] = action.subcategoryId
        params["image_url"] = action.imageUrl.orEmpty()
        params["name"] = action.name.orEmpty()
        params["project_alias"] = action.projectAlias
        params["lang"] = action.languageCode
    }

    companion object
}
