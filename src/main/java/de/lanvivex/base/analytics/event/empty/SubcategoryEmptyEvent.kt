/*
 * For label kits, adds the action Catalogue_category_view and the "%"-joined parts as the label
 * beside the base 404-error category; other kits keep the base parameters.
 */
package de.lanvivex.base.analytics.event.empty

import unnamed.ScreenKit
import unnamed.LabelEventKit

class SubcategoryEmptyEvent(value: List<String>) : BaseEmptyEvent(value) {
    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> {
                params["action"] = "Catalogue_category_view"
                params["label"] = joinParts()
            }
        }

        return params
    }
}
