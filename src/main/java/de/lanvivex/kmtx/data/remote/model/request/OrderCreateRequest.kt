/*
 * Describes an order-creation request with optional client and order ids; its Builder gathers
 * these plus screen name, params and time and writes the shared fields after constructing the
 * request.
 */
package de.lanvivex.kmtx.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderCreateRequest(
    @SerializedName("client_id")
    var clientId: Long? = null,
    @SerializedName("order_id")
    var orderId: Long? = null,
):BaseRequest() {
    data class Builder(
        var clientId: Long? = null,
        var orderId: Long? = null,
        var screenName: String? = null,
        var paramsBlock: Map<String, Any?>? = null,
        var eventTime: Long = System.currentTimeMillis()
    ) {
        fun build() = buildRequest()

        fun buildRequest() = OrderCreateRequest(clientId, orderId).apply {
            this.screenName = this@Builder.screenName
            this.params = this@Builder.paramsBlock
            this.eventTime = this@Builder.eventTime
        }

        fun withClientId(clientId: Long): Builder = this.apply {
            this.clientId = clientId
        }

        fun withOrderId(orderId: Long): Builder = this.apply {
            this.orderId = orderId
        }

        /**
         * Passing null clears any params set earlier, since the value is assigned exactly as
         * given, unlike withScreenName, which accepts only a non-null value.
         */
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
