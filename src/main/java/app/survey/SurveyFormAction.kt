/*
 * Tracking event for a survey, named "SurveyForm" for every kit, holding the surveyId.
 */
package app.survey

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

open class SurveyFormAction(val surveyId: Long) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "SurveyForm"
    }
}
