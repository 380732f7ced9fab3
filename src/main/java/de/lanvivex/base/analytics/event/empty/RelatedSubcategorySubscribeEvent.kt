/*
 * For label kits, adds the action Catalogue_category_form-send and the "%"-joined parts as the
 * label beside the base 404-error category; other kits get the base parameters unchanged.
 */
package de.lanvivex.base.analytics.event.empty

import unnamed.ScreenKit
import unnamed.LabelEventKit

class RelatedSubcategorySubscribeEvent(value: List<String>) : BaseEmptyEvent(value) {
    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> {
                params["action"] = "Catalogue_category_form-send"
                params["label"] = joinParts()
            }
        }

        return params
    }
}
