/*
 * Request data for an order with encrypted card data, a card alias, or both. The Gson adapters
 * named on paylinkId and saveCreditCard decide how those two fields are written.
 */
package de.lanvivex.core.models.api.request.adyen

import com.google.gson.annotations.JsonAdapter

import core.mapping.MapConvertible

import de.lanvivex.core.net.adapter.PayLinkIdTypeAdapter
import de.lanvivex.core.net.adapter.RequestBooleanTypeAdapter

data class AdyenCardRequest(
    val orderId: String,
    @JsonAdapter(PayLinkIdTypeAdapter::class)
    val paylinkId: Long?,
    val cardData: AdyenCard?,
    val cardAlias: String?,
    @JsonAdapter(RequestBooleanTypeAdapter::class)
    val saveCreditCard: Boolean = false,
    val threeDS2SdkVersion: String? = null
) : MapConvertible() {
    /**
     * Construction fails when cardAlias and cardData are both null; supplying both is allowed.
     */
    init {
        if (cardAlias == null && cardData == null)
            throw IllegalStateException("Please provide data for request, cardAlias or cardData")
    }

    companion object {
        const val TAG = "AdyenCardRequest"
    }
}
