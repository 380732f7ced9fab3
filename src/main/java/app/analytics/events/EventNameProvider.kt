/*
 * Base for event-name providers: a KmtxProvider kit gets the optional source's name, or an empty
 * string when source is null, and other kits get an empty string that subclasses replace with
 * fixed names. addScreenParams writes event_name only when source is non-null.
 */
package app.analytics.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

abstract class EventNameProvider(
        open val source:EventNameValue?=null
): TrackingEventBase(){
    override fun getEventName(kit: AnalyticsKit): String {
        return if(kit is KmtxProvider){
            source?.name?:""
        }else{
            ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        source?.apply { params["event_name"] = getEventName(kit) }
    }
}
