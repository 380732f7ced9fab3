/*
 * Base tracking event for errors that joins its values with percent signs into the error_type
 * parameter and picks the event name by the receiving analytics kit.
 */
package error.events

import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

abstract class ErrorEvent(val value: List<String>) : TrackingEventBase() {

    fun joinValues(): String = value.joinToString("%")

    override fun getEventName(kit: AnalyticsKit): String =
        if (kit is KmtxProvider) "error" else "404-error"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["error_type"] = joinValues().ifOrDefault(
            isValid = { value.isNotEmpty() }
        )
        params["event_name"] = getEventName(kit)
    }
}
