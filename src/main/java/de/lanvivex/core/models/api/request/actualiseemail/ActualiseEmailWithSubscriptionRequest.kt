/*
 * Request carrying a required email and a newsletter flag that defaults to false when omitted;
 * Gson writes the flag through RequestBooleanTypeAdapter rather than as a plain boolean.
 */
package de.lanvivex.core.models.api.request.actualiseemail

import com.google.gson.annotations.JsonAdapter
import de.lanvivex.core.net.adapter.RequestBooleanTypeAdapter
import core.mapping.MapConvertible

data class ActualiseEmailWithSubscriptionRequest constructor(
        val email: String,
        @JsonAdapter(RequestBooleanTypeAdapter::class)
        val receiveNewsletter: Boolean = false
) : MapConvertible() {

    companion object {

        const val TAG = "ActualiseEmailWithSubscriptionRequest"
    }
}
