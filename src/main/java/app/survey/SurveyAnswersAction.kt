/*
 * SurveyForm event that also carries the list of answers given.
 */
package app.survey

import java.util.ArrayList

class SurveyAnswersAction(surveyId: Long, val answers: ArrayList<Any>) :
    SurveyFormAction(surveyId)
