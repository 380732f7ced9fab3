/*
 * Models one CometD response as a kotlinx-serializable tree: a required channel, an optional data
 * payload, and two small notice shapes.
 */
package de.lanvivex.chat.engine.daldario.network.models

import kotlinx.serialization.Serializable

@Serializable
data class CometdResponse(
    val channel: String,
    val data: Data? = null,
) {
    @Serializable
    @ConsistentCopyVisibility
    data class Data internal constructor(
        val messages: List<CometdRawMessage> = emptyList(),
        val chatEnded: Boolean,
        val statusCode: Int? = null,
        val alias: String = "",
        val secureKey: String = "",
        val userId: String = "",
        val text: String? = null,
        val nextPosition: Int = 0,
        internal val errors: List<CometdApiError>? = null,
    )

    @Serializable
    data class MessageNotice(
        val message: String,
    )

    @Serializable
    data class ChatIdNotice(
        val chatId: String? = null,
    )
}
