/*
 * Result of a chat history call, decoded by ChatHistoryResponseSerializer rather than the
 * generated serializer.
 */
package de.lanvivex.chat.engine.daldario.services.history.models

import kotlinx.serialization.Serializable

/**
 * The constructor defaults are an empty message list and error codes of 0, though messages and
 * extendedErrorCode can still be null.
 */
@Serializable(ChatHistoryResponseSerializer::class)
internal data class ChatHistoryResponse(
    val messages: List<ChatHistoryMessage>? = listOf(),
    val serviceState: String? = null,
    val errorCode: Int = 0,
    val extendedErrorCode: Int? = 0,
    val errorMessage: String? = null
)
