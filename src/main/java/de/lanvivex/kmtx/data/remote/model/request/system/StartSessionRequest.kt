/*
 * Models the JSON body for starting a session. Six nullable device and app fields are serialized
 * by Gson under the keys in their @SerializedName annotations, and screenName, params and
 * eventTime are inherited from BaseRequest. The nested Builder collects all nine values through
 * chained with-calls, each of which returns the same Builder via apply, and build() copies them
 * into a new request. @Keep preserves the class and field names through code shrinking, so
 * reflection-based serialization still finds them.
 */
package de.lanvivex.kmtx.data.remote.model.request.system

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

@Keep
data class StartSessionRequest(
    @SerializedName("app_carrier") var phoneOperatorName: String? = null,
    @SerializedName("app_version") var appVersion: String? = null,
    @SerializedName("client_event_time") var clientEventTime: String? = null,
    @SerializedName("screen_height") var screenHeight: Long? = null,
    @SerializedName("screen_width") var screenWidth: Long? = null,
    @SerializedName("skin") var projectName: String? = null
) : BaseRequest() {

    /**
     * eventTime defaults to the clock reading taken when the Builder is created, not when build()
     * runs, so a Builder built later without withEventTime carries its creation time.
     */
    data class Builder(
        private var phoneOperatorName: String? = null,
        private var appVersion: String? = null,
        private var clientEventTime: String? = null,
        private var screenHeight: Long? = null,
        private var screenWidth: Long? = null,
        private var projectName: String? = null,
        private var screenName: String? = null,
        private var paramsBlock: Map<String, Any?>? = null,
        private var eventTime: Long = System.currentTimeMillis(),
    ) {

        fun withPhoneOperatorName(phoneOperatorName: String) = apply { this.phoneOperatorName = phoneOperatorName }
        fun withAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun withClientEventTime(clientEventTime: String) = apply { this.clientEventTime = clientEventTime }
        fun withScreenHeight(screenHeight: Long) = apply { this.screenHeight = screenHeight }
        fun withScreenWidth(screenWidth: Long) = apply { this.screenWidth = screenWidth }
        fun withProjectName(projectName: String) = apply { this.projectName = projectName }
        fun withParams(params: Map<String, Any?>?) = apply { this.paramsBlock = params }
        fun withEventTime(eventTime: Long) = apply { this.eventTime = eventTime }
        fun withScreenName(screenName: String) = apply { this.screenName = screenName }

        fun build(): StartSessionRequest {
            val request = StartSessionRequest(
                phoneOperatorName = phoneOperatorName,
                appVersion = appVersion,
                clientEventTime = clientEventTime,
                screenHeight = screenHeight,
                screenWidth = screenWidth,
                projectName = projectName
            )
            // screenName, params and eventTime are not constructor parameters, so they are
            // assigned on the built instance afterwards.
            request.screenName = screenName
            request.params = paramsBlock
            request.eventTime = eventTime
            return request
        }
    }
}
