/*
 * Describes a screen-open event with a string client event time, a client id and a route name, all
 * serialized by Gson. A Builder also sets the inherited screenName, params and eventTime
 * properties, and build() simply delegates to buildRequest().
 */
package de.lanvivex.kmtx.data.remote.model.request.system

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

@Keep
data class ScreenOpenRequest(
    @SerializedName("client_event_time")
    var clientEventTime: String? = null,
    @SerializedName("client_id")
    var clientID: Long? = null,
    @SerializedName("route_name")
    var routeName: String? = null,
) : BaseRequest() {

    /**
     * Two timestamps exist side by side. clientEventTime is a caller-supplied string sent as
     * client_event_time. eventTime is a Long that defaults to the clock at Builder creation.
     */
    data class Builder(
        private var clientEventTime: String? = null,
        private var clientID: Long? = null,
        private var routeName: String? = null,
        private var screenName: String? = null,
        private var paramsBlock: Map<String, Any?>? = null,
        private var eventTime: Long = System.currentTimeMillis(),
    ) {
        fun clientEventTime(clientEventTime: String) = apply { this.clientEventTime = clientEventTime }

        fun clientID(clientID: Long) = apply { this.clientID = clientID }

        fun routeName(routeName: String) = apply { this.routeName = routeName }

        fun screenName(screenName: String) = apply { this.screenName = screenName }

        fun paramsBlock(paramsBlock: Map<String, Any?>?) = apply { this.paramsBlock = paramsBlock }

        fun eventTime(eventTime: Long) = apply { this.eventTime = eventTime }

        fun build(): ScreenOpenRequest =
            buildRequest()

        fun buildRequest(): ScreenOpenRequest = ScreenOpenRequest(
            clientEventTime = clientEventTime,
            clientID = clientID,
            routeName = routeName
        ).also {
            // screenName has no @SerializedName in this class. Like params and eventTime, it is
            // assigned to the inherited property after construction.
            it.screenName = screenName
            it.params = paramsBlock
            it.eventTime = eventTime
        }
    }
}
