/*
 * Describes a login request with an optional client id; the Builder collects the id, screen name,
 * params and time and copies them onto a fresh LoginRequest.
 */
package de.lanvivex.kmtx.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginRequest(
    @SerializedName("client_id")
    var clientID: Long? = null
) :BaseRequest() {
    data class Builder(
        var clientID: Long? = null,
        var screenName: String? = null,
        var paramsBlock: Map<String, Any?>? = null,
        var eventTime: Long = System.currentTimeMillis(),
    ) {

        fun withClientId(clientId: Long): Builder = this.apply {
            this.clientID = clientId
        }

        fun withScreenName(screenName: String): Builder = this.apply {
           this.screenName = screenName
        }

        fun withParams(paramsBlock: Map<String, Any?>?): Builder = this.apply {
            this.paramsBlock = paramsBlock
        }

        fun withEventTime(eventTime: Long): Builder = this.apply {
            this.eventTime = eventTime
        }

        fun build() = buildRequest()

        /**
         * Only clientID goes through the data-class constructor, so equals, hashCode and toString
         * cover just that field; two requests differing only in screen name, params or time
         * compare equal.
         */
        fun buildRequest(): LoginRequest {
            val request = LoginRequest(clientID).also {
                it.screenName = this.screenName
                it.params = this.paramsBlock
                it.eventTime = this.eventTime
            }

            return request
        }
    }
}
