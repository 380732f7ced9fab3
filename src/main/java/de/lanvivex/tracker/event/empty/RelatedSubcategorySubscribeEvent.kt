/*
 * Related-subcategory form send: the base category is kept, then a fixed action and the joined
 * values as the label are added.
 */
package de.lanvivex.tracker.event.empty

import unnamed.EventKit

class RelatedSubcategorySubscribeEvent(value: List<String>) : BaseEmptyEvent(value) {
	override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
		super.addEventParams(kit, params)
		params.put("action", "Catalogue_category_form-send")
		params.put("label", joinValues())
	}
}
