/*
 * Survey submission that keeps the parent's parameters and adds the answers to both the screen and
 * the event parameters.
 */
package de.lanvivex.tracker.event.form

import unnamed.EventKit
import unnamed.ScreenKit

class SurveySendEvent(formId: Long, private val answers: ArrayList<Int>) : SurveyEvent(formId) {
	override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
		super.addScreenParams(kit, params)
		// The default separator is used, so answers [1, 2] give "1, 2".
		params.put("answers", answers.joinToString())
	}

	override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
		super.addEventParams(kit, params)
		// e.g. form 7 with answers [1, 2] gives "Send_7%1%2".
		val label = "Send_" + getFormId() + "%" + answers.joinToString("%")
		params.put("label", label)
	}
}
