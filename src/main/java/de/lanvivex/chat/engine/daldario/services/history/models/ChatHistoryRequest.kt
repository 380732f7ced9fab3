/*
 * Request body for fetching chat history, serialized with underscore-prefixed JSON keys.
 */
package de.lanvivex.chat.engine.daldario.services.history.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers can omit serviceState, which defaults to null.
 */
@Serializable
internal data class ChatHistoryRequest(
    @SerialName("_openparams")
    val openParams: String,
    @SerialName("_service_state")
    val serviceState: String? = null
)
