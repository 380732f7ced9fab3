/*
 * Models a basket request with one optional safeOrder flag, which Gson serializes through
 * RequestBooleanTypeAdapter instead of its default boolean handling.
 */
package de.lanvivex.core.models.api.request.basket

import com.google.gson.annotations.JsonAdapter
import core.mapping.MapConvertible
import de.lanvivex.core.net.adapter.RequestBooleanTypeAdapter

data class BasketRequest(
        @JsonAdapter(RequestBooleanTypeAdapter::class)
        val safeOrder: Boolean? = null
) : MapConvertible() {
    companion object {
        const val TAG: String = "BasketRequest"
    }
}
