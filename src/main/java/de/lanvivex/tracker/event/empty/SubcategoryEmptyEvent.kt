/*
 * Subcategory view with empty results: the base category is kept, then a fixed action and the
 * joined values as the label are added.
 */
package de.lanvivex.tracker.event.empty

import unnamed.EventKit

class SubcategoryEmptyEvent(value: List<String>) : BaseEmptyEvent(value) {
	override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
		super.addEventParams(kit, params)
		params.put("action", "Catalogue_category_view")
		params.put("label", joinValues())
	}
}
