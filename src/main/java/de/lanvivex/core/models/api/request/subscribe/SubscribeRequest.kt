/*
 * Holds a required email, optional context fields defaulting to null, and a receiveNewsletter flag
 * defaulting to false that Gson serializes through RequestBooleanTypeAdapter.
 */
package de.lanvivex.core.models.api.request.subscribe

import com.google.gson.annotations.JsonAdapter

import core.mapping.MapConvertible
import de.lanvivex.core.net.adapter.RequestBooleanTypeAdapter

/**
 * No toMap override, unlike LanlaLorRequest, so map conversion is left to MapConvertible.
 */
data class SubscribeRequest(
        val email: String,
        @JsonAdapter(RequestBooleanTypeAdapter::class)
        val receiveNewsletter: Boolean = false,
        val inputId: String? = null,
        val categoryId: Int? = null,
        val articleId: Long? = null,
        val genericArticleId: String? = null,
        val carId: Int? = null,
        val searchQuery: String? = null
) : MapConvertible() {

    companion object {
        const val TAG = "SubscribeRequest"

    }

}
