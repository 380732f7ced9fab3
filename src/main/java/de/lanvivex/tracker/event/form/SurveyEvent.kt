/*
 * Reports a survey form view: the form id goes into the screen parameters under "form id", and the
 * event label is "View_" plus the id, each added after the base class has filled its own.
 */
package de.lanvivex.tracker.event.form

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

open class SurveyEvent(private val formId: Long) : BaseCustomEvent() {
	override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
		super.addScreenParams(kit, params)
		params.put("form id", formId)
	}

	override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
		super.addEventParams(kit, params)
		params.put("category", "Click")
		params.put("action", "SurveyForm")
		// e.g. form 7 gives "View_7"; the send subclass replaces this label.
		val label = "View_" + getFormId()
		params.put("label", label)
	}

	fun getFormId(): Long {
		return formId
	}

	override fun getEventName(kit: Kit): String = "SurveyForm"
}
