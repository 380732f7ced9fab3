package de.lanvivex.tracker.event.empty

import unnamed.EventKit

/**
 * Passes an empty value list, so the label joins no values.
 */
class RelatedSubcategoryEvent protected constructor() : BaseEmptyEvent(emptyList()) {
	override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
		super.addEventParams(kit, params)
		params.put("action", "Catalogue_category_click")
		params.put("label", joinValues())
	}
}
