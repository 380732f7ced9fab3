package de.lanvivex.core.models.api.request.braintree

import com.google.gson.annotations.JsonAdapter
import core.mapping.MapConvertible
import de.lanvivex.core.net.adapter.PayLinkIdTypeAdapter

/**
 * Request whose order id and paylinkId are both optional and default to null; Gson writes
 * paylinkId through PayLinkIdTypeAdapter.
 */
data class BraintreeTokenRequest(
  val orderId: String? = null,
  @JsonAdapter(PayLinkIdTypeAdapter::class)
  val paylinkId: Long? = null
) : MapConvertible() {

  companion object {
    const val TAG = "BraintreeTokenRequest"
  }
}
