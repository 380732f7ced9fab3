/*
 * Turns a mutable map of analytics event parameters into typed requests for session start and
 * stop, screen open, app install and app update. Each method reads its own keys, most through
 * removeValue. Where the request has a params block, the rest of the map is passed to it.
 */
package app.analytics10

import app.basket.ValueConverter
import de.lanvivex.kmtx.data.remote.model.request.system.AppInstallRequest
import de.lanvivex.kmtx.data.remote.model.request.system.AppUpdateRequest
import de.lanvivex.kmtx.data.remote.model.request.system.ScreenOpenRequest
import de.lanvivex.kmtx.data.remote.model.request.system.StartSessionRequest
import de.lanvivex.kmtx.data.remote.model.request.system.StopSessionRequest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object EventRequestMapper: ValueConverter() {
    private var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    fun toStartSessionRequest(params: MutableMap<String, Any?>): StartSessionRequest {
        val builder = StartSessionRequest.Builder()
            .withAppVersion(convertToString(params.removeValue("APP_VERSION")))
            .withPhoneOperatorName(convertToString(params.removeValue("PHONE_OPERATOR")))
            .withScreenHeight(toLong(params.removeValue("SCREEN_HEIGHT")))
            .withScreenWidth(toLong(params.removeValue("SCREEN_WIDTH")))
            .withProjectName(convertToString(params.removeValue("PROJECT_NAME")))
            .withScreenName(convertToString(params.removeValue("SCREEN_NAME")))

        // event_time is parsed from its string form, so 1700000000000 as a Long or as a String
        // gives the same value, while a non-numeric string throws NumberFormatException; when it
        // is missing, the current time is used.
        val longTime = params.removeValue("event_time")?.toString()?.toLong()
        val eventTime = longTime ?: System.currentTimeMillis()

        // One millisecond value feeds both the formatted client time and the raw event time, so
        // the two always agree.
        val clientEventTime = dateFormat.format(Date(eventTime))

        builder.withClientEventTime(clientEventTime)
        builder.withEventTime(eventTime)

        // Whatever keys are still in params after the reads above go into the request as extra
        // parameters.
        return builder.withParams(params).build()
    }

    fun toStopSessionRequest(params: MutableMap<String, Any?>): StopSessionRequest {

        val builder = StopSessionRequest()
            .apply {
                // SCREEN_NAME is read by plain indexing here, and this request carries no extra
                // params.
                screenName = convertToString(params["SCREEN_NAME"])

                val longTime = params.removeValue("event_time")?.toString()?.toLong()
                eventTime = longTime ?: System.currentTimeMillis()
            }

        return builder
    }

    fun toScreenOpenRequest(params: MutableMap<String, Any?>): ScreenOpenRequest {

        // Chain arguments are evaluated top to bottom, so routeName reads SCREEN_NAME by plain
        // indexing before screenName takes the same key through removeValue.
        val builder = ScreenOpenRequest.Builder()
            .routeName(convertToString(params["SCREEN_NAME"]))
            .screenName(convertToString(params.removeValue("SCREEN_NAME")))
            .clientID(toLong(params.removeValue("client_id")))

        val longTime = params.removeValue("event_time")?.toString()?.toLong()
        val eventTime = longTime ?: System.currentTimeMillis()
        val clientEventTime = dateFormat.format(Date(eventTime))
        builder.clientEventTime(clientEventTime)
        builder.eventTime(eventTime)

        return builder.paramsBlock(params).build()
    }


    fun toAppInstallRequest(params: MutableMap<String, Any?>): AppInstallRequest {

        val builder = AppInstallRequest.Builder()
            .version(convertToString(params.removeValue("APP_VERSION")))

        // Unlike the session and screen methods, eventTime is set only when event_time is present,
        // with no current-time fallback, and no formatted client time is sent.
        params.removeValue("event_time")?.let { time ->
            val showDataAsLongTime = toLong(time)

            builder.eventTime(showDataAsLongTime)
        }

        return builder.paramsBlock(params).build()
    }

    /**
     * Ожидает в параметрах client_id, APP_PREVIOUS_VERSION и APP_VERSION;
     * event_time необязателен.
     */
    fun toAppUpdateRequest(params: MutableMap<String, Any?>): AppUpdateRequest {

        val builder = AppUpdateRequest.Builder()
            .clientID(toLong(params.removeValue("client_id")))
            .previousVersion(convertToString(params.removeValue("APP_PREVIOUS_VERSION")))
            .version(convertToString(params.removeValue("APP_VERSION")))

        // Same optional event_time handling as toAppInstallRequest.
        params.removeValue("event_time")?.let { time ->
            val showDataAsLongTime = toLong(time)

            builder.eventTime(showDataAsLongTime)
        }

        return builder.paramsBlock(params).build()
    }
}
