/*
 * Request carrying one securityDelivery flag, defaulting to false, which Gson serializes through
 * RequestBooleanTypeAdapter; the class extends MapConvertible.
 */
package de.lanvivex.core.models.api.request.basket

import com.google.gson.annotations.JsonAdapter
import de.lanvivex.core.net.adapter.RequestBooleanTypeAdapter
import core.mapping.MapConvertible

class CartRequest(
    @JsonAdapter(RequestBooleanTypeAdapter::class)
    val securityDelivery: Boolean = false
) : MapConvertible() {
    companion object {
        const val TAG = "CartRequest"
    }

}
