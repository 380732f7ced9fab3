/*
 * Tracking event named "SUBMIT" whose screen params are the entries of customParams, overwriting
 * any existing keys with the same name.
 */
package app.survey

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CustomParamsSubmission(var customParams: HashMap<String, String> = HashMap()) :
    TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "SUBMIT"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.putAll(customParams)
    }
}
