/*
 * Builds a request that hands a screen name and parameter map to BaseRequest. The nested builder
 * gathers screen name, params and event time through chainable setters, and build copies them onto
 * a new default instance, so each call returns a fresh object.
 */
package de.lanvivex.kmtx.data.remote.model.request

import androidx.annotation.Keep
import tracking.AddressDaoBase

@Keep
data class SubmitRequest(
    override var screenName: String? = null,
    val paramsBlock: Map<String, Any>? = null
): BaseRequest(screenName = screenName, params = paramsBlock) {

    /**
     * eventTime defaults to the clock reading taken when the builder is created, not when build
     * runs.
     */
    data class SubmitRequestBuilder(
        var screenName: String? = null,
        var params: Map<String, Any>? = null,
        var eventTime: Long = System.currentTimeMillis()
    ) : AddressDaoBase {
        // Values go to the base request; paramsBlock of the result stays null
        fun build(): SubmitRequest {
            return SubmitRequest().apply {
                this.screenName = this@SubmitRequestBuilder.screenName
                this.params = this@SubmitRequestBuilder.params
                this.eventTime = this@SubmitRequestBuilder.eventTime
            }
        }

        fun withEventTime(eventTime: Long) = apply { this.eventTime = eventTime }
        fun withParams(params: Map<String, Any>) = apply { this.params = params }
        fun withScreenName(screenName: String) = apply { this.screenName = screenName }

        override fun toString(): String =
            "Builder(screenName=$screenName, paramsBlock=$params, eventTime=$eventTime)"
    }
}
