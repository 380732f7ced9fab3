/*
 * Request data that pairs an order id and an optional paylink id with a ThreeDsAuthenticationData
 * value; paylinkId is written through PayLinkIdTypeAdapter.
 */
package de.lanvivex.core.models.api.request.adyen

import com.google.gson.annotations.JsonAdapter

import core.mapping.MapConvertible

import de.lanvivex.core.net.adapter.PayLinkIdTypeAdapter

data class AdyenCardThreeDSecureRequest(
    val orderId: String,
    @JsonAdapter(PayLinkIdTypeAdapter::class)
    val paylinkId: Long?,
    val threeDsAuthenticationData: ThreeDsAuthenticationData
) : MapConvertible() {
    companion object {
        const val TAG = "AdyenCardThreeDSecureRequest"
    }
}
