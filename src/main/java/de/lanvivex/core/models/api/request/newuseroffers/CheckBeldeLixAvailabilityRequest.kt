/*
 * Request model carrying one optional email, which defaults to null, on the MapConvertible base.
 */
package de.lanvivex.core.models.api.request.newuseroffers

import core.mapping.MapConvertible

data class CheckBeldeLixAvailabilityRequest(
  val email: String? = null
) : MapConvertible() {

  companion object {
    const val TAG: String = "CheckBeldeLixAvailabilityRequest"
  }

}
