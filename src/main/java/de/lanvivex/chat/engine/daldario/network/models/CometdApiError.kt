/*
 * Serializable error body that pairs a numeric code with advice text, while the companion object
 * lists the code values to compare against.
 */
package de.lanvivex.chat.engine.daldario.network.models

import kotlinx.serialization.Serializable

@Serializable
data class CometdApiError ( val code: Int, val advice: String) {
    /**
     * The codes stay plain Ints, so values missing from this list still decode.
     */
    companion object {
        const val ERROR_CODE_SECURE_KEY_MISSING = 153
        const val ERROR_CODE_USER_ID_MISSING = 152
        const val ERROR_CODE_ALIAS_MISSING = 151
        const val ERROR_CODE_CHAT_ID_MISSING = 154
        const val ERROR_CODE_SESSION_EXPIRED = 249
        const val ERROR_CODE_INVALID_EMAIL = 364
    }
}
