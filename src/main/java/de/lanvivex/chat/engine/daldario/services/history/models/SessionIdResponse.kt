/*
 * Holds a session id string, with a generated kotlinx serializer.
 */
package de.lanvivex.chat.engine.daldario.services.history.models

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionIdResponse(
    val id: String
)
