/*
 * Builds a LoginRequest from a parameter map: client_id and SCREEN_NAME are converted to Long and
 * String, event_time is set only when present, and the map then becomes the request's params.
 */
package loginmap

import app.basket.ValueConverter
import de.lanvivex.kmtx.data.remote.model.request.LoginRequest

object LoginRequestMapper : ValueConverter() {
    public fun toLoginRequest(parameters: Map<String, Any?>) = LoginRequest.LoginRequestBuilder()
        .withClientId(toLong(parameters.removeValue<Any?>("client_id")))
        .withScreenName(convertToString(parameters.removeValue<Any?>("SCREEN_NAME")))
        .also {
            parameters.removeValue<Any?>("event_time")?.let { time -> it.withEventTime(toLong(time)) }
        }
        .withParams(parameters)
        .build()
}
