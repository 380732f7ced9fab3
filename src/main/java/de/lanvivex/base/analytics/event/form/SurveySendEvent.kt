/*
 * For formId 3 with answers [1, 4], label kits get "Send_3%1%4". Other kits keep "form id" and get
 * answers "1, 4" from the default separator.
 */
package de.lanvivex.base.analytics.event.form

import unnamed.ScreenKit
import unnamed.LabelEventKit

class SurveySendEvent(formId: Long, val answers: ArrayList<Int>) : SurveyEvent(formId) {
    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> params["label"] = "Send_$formId%${answers.joinToString("%")}"
            else -> params["answers"] = answers.joinToString()
        }

        return params
    }
}
