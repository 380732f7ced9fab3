/*
 * Request model holding optional shipping and billing address ids, both null by default, on the
 * MapConvertible base.
 */
package de.lanvivex.core.models.api.request.newuseroffers

import core.mapping.MapConvertible

data class DeliveryDiscountAvailabilityRequest(
  val shippingAddressId: Long? = null,
  val billingAddressId: Long? = null
) : MapConvertible() {

  companion object {
    const val TAG: String = "DeliveryDiscountAvailabilityRequest"
  }

}
