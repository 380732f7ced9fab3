/*
 * Empty catalogue result: calls the base first so the 404-error category stays, then adds an
 * action and the joined values as the label.
 */
package de.lanvivex.tracker.event.empty

import unnamed.EventKit

class CategoryEmptyEvent(value: List<String>) : BaseEmptyEvent(value) {
	override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
		super.addEventParams(kit, params)
		params["action"] = "Catalogue"
		params["label"] = joinValues()
	}
}
