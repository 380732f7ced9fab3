/*
 * Describes a custom event request with a required event type and Int client id; its mutable
 * Builder copies screen name, params and time onto the shared fields.
 */
package de.lanvivex.kmtx.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomEventRequest(
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("client_id")
    val clientId: Int
):BaseRequest(){
    data class Builder(
        var eventType: String,
        var paramsBlock: Map<String, Any?>? = null,
        var screenName: String? = null,
        var clientId: Int,
        var eventTime: Long = System.currentTimeMillis()
    ) {
        /**
         * The event time is the moment the Builder was created unless withEventTime changed it,
         * and it replaces the request's own construction time; this@Builder is needed because
         * inside apply the bare names resolve to the request.
         */
        fun buildRequest() = CustomEventRequest(eventType, clientId).apply {
            this.screenName = this@Builder.screenName
            this.params = this@Builder.paramsBlock
            this.eventTime = this@Builder.eventTime
        }

        fun build() = buildRequest()

        fun withParams(paramsBlock: Map<String, Any?>?): Builder =
            this.apply {
                this.paramsBlock = paramsBlock
            }

        fun withScreenName(screenName: String): Builder = this.apply {
            this.screenName = screenName
        }

        fun withEventTime(eventTime: Long): Builder = this.apply {
            this.eventTime = eventTime
        }
    }
}
