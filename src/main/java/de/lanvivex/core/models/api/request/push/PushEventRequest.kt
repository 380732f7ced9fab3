/*
 * Holds a push event's action and content-type ids, plus an optional hash and a reassignable
 * token.
 */
package de.lanvivex.core.models.api.request.push

import core.mapping.MapConvertible

data class PushEventRequest(
    val actionEventId: Int,
    val contentTypeId: Int,
    val hash: String?,
    var token: String?
) : MapConvertible() {
    companion object {
        const val TAG = "PushEventRequest"
    }
}
