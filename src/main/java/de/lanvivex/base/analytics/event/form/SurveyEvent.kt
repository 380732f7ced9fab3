/*
 * Reports a survey form as SurveyForm for every kit. Label kits get a Click category and a View_
 * label, while other kits get the form id as a number under the key "form id".
 */
package de.lanvivex.base.analytics.event.form

import unnamed.ScreenKit
import unnamed.AnalyticsEvent
import unnamed.LabelEventKit

open class SurveyEvent(val formId: Long) : AnalyticsEvent {
    override fun eventName(k: ScreenKit): String? {
        return "SurveyForm"
    }


    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> {
                params["category"] = "Click"
                params["action"] = "SurveyForm"
                params["label"] = "View_$formId"
            }
            else -> params["form id"] = formId
        }

        return params
    }
}
