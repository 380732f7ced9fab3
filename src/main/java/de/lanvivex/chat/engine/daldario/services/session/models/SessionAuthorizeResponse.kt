/*
 * Serializable reply to session authorization, carrying only an integer error code.
 */
package de.lanvivex.chat.engine.daldario.services.session.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SessionAuthorizeResponse(
    @SerialName("error_code")
    val errorCode: Int
)
