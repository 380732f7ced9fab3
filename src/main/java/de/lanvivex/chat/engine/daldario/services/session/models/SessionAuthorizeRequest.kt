/*
 * Serializable request body sent to authorize a session.
 */
package de.lanvivex.chat.engine.daldario.services.session.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SessionAuthorizeRequest(
    @SerialName("_ixnid")
    val chatId: String,
    @SerialName("_openparams")
    val openParams: String
)
