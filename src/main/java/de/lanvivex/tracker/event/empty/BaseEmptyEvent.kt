/*
 * Base for empty-result (404) events. The value list is joined with "%" into both the screen value
 * and the custom error type, and the event parameters get a 404-error category that subclasses
 * extend with an action and label.
 */
package de.lanvivex.tracker.event.empty

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

open class BaseEmptyEvent(private val value: List<String>) : BaseCustomEvent() {

	override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
		params.put("value", joinValues())
	}

	override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
		params.put("category", "404-error")
	}

	override fun addCustomEventParams(
		kit: CustomEventKit,
		params: MutableMap<String, Any?>
	) {
		params.put("error_type", joinValues())
		params.put("event_name", "error")
	}

	/**
	 * e.g. ["shoes", "red"] gives "shoes%red".
	 */
	protected fun joinValues() = value.joinToString("%")

	override fun getEventName(kit: Kit): String {
		// Custom-event kits get the shared custom event name; every other kit gets "404-error".
		return if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT"
        else "404-error"
	}
}
