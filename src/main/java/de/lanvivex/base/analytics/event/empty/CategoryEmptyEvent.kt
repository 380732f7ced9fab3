/*
 * For label kits, adds the action Catalogue and the "%"-joined parts as the label on top of the
 * inherited 404-error category; other kits keep the base parameters.
 */
package de.lanvivex.base.analytics.event.empty

import unnamed.ScreenKit
import unnamed.LabelEventKit

class CategoryEmptyEvent(value: List<String>) : BaseEmptyEvent(value) {
    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> {
                params["action"] = "Catalogue"
                params["label"] = joinParts()
            }
        }

        return params
    }
}
