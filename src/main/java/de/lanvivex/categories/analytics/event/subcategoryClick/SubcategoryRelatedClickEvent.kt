/*
 * Subcategory click built with an empty name and zero ids, whose parameters gain name "true" for
 * every kit, overwriting the subcategory name that the fallback branch sets.
 */
package de.lanvivex.categories.analytics.event.subcategoryClick

import unnamed.ScreenKit

class SubcategoryRelatedClickEvent protected constructor() :
        SubcategoryClickEvent("", 0, 0, 0, 0) {

    override fun getParameters(kit: ScreenKit): MutableMap<String, Any> {
        val parameters = super.getParameters(kit)
        parameters["name"] = "true"
        return parameters
    }
}
