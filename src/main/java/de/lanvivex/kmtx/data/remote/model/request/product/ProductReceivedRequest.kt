/*
 * Builds a request that reports a client's received products. The builder collects the client ID,
 * the product list and the screenName, params and eventTime values. build then creates the request
 * and copies those last three onto it after construction.
 */
package de.lanvivex.kmtx.data.remote.model.request.product

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

@Keep
data class ProductReceivedRequest(
    @SerializedName("client_id")
    var clientID: Long? = null,

    @SerializedName("products")
    var productList: List<Product>? = null,
) : BaseRequest() {

    /**
     * eventTime defaults to the clock reading when the builder is created, not when build runs, so
     * a builder reused later keeps its original timestamp unless eventTime is called.
     */
    data class ProductReceivedRequestBuilder(
        var clientID: Long? = null,
        var screenName: String? = null,
        var productList: List<Product>? = null,
        var params: Map<String, Any?>? = null,
        var eventTime: Long = System.currentTimeMillis(),
    ) {

        fun clientID(clientID: Long) = apply { this.clientID = clientID }

        fun eventTime(eventTime: Long) = apply { this.eventTime = eventTime }

        fun params(params: Map<String, Any?>?) = apply { this.params = params }

        fun productList(productList: List<Product>) = apply { this.productList = productList }

        fun screenName(screenName: String) = apply { this.screenName = screenName }

        /**
         * Only delegates to buildRequest; each call returns a fresh request built from the current
         * builder state.
         */
        fun build(): ProductReceivedRequest {
            return this.buildRequest()
        }

        fun buildRequest(): ProductReceivedRequest {
            return ProductReceivedRequest(
                clientID = clientID,
                productList = productList,
            ).apply {
                // screenName, params and eventTime are not constructor parameters here, so they
                // are set on the new instance inside apply.
                this.screenName = this@ProductReceivedRequestBuilder.screenName
                this.params = this@ProductReceivedRequestBuilder.params
                this.eventTime = this@ProductReceivedRequestBuilder.eventTime
            }
        }

        // Printed under the short name "Builder", with params shown as paramsBlock.
        override fun toString(): String =
            "Builder(clientID=$clientID, screenName=$screenName, productList=$productList, " +
                "paramsBlock=$params, eventTime=$eventTime)"

    }

}
