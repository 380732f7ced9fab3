/*
 * Carries a required order id and payment method nonce, plus saveCreditCard (default false) and an
 * optional paylinkId; Gson serializes those last two through the named type adapters.
 */
package de.lanvivex.core.models.api.request.braintree

import com.google.gson.annotations.JsonAdapter
import core.mapping.MapConvertible
import de.lanvivex.core.net.adapter.PayLinkIdTypeAdapter
import de.lanvivex.core.net.adapter.RequestBooleanTypeAdapter

data class BraintreeProcessRequest(
  val orderId: String,
  val paymentMethodNonce: String,
  @JsonAdapter(RequestBooleanTypeAdapter::class)
  val saveCreditCard: Boolean = false,
  @JsonAdapter(PayLinkIdTypeAdapter::class)
  val paylinkId: Long? = null,
) : MapConvertible() {

  companion object {
    const val TAG = "BraintreeProcessRequest"
  }
}
