/*
 * Holds a push token, an optional previous token and a reassignable source type.
 */
package de.lanvivex.core.models.api.request.push

import core.mapping.MapConvertible

data class PushTokenRequest(
    val token: String,
    val oldToken: String?,
    var sourceType: String
) : MapConvertible() {
    companion object {
        const val TAG = "PushTokenRequest"
        const val FIREBASE = "firebase"
    }
}
