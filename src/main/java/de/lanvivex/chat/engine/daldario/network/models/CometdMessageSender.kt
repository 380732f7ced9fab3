package de.lanvivex.chat.engine.daldario.network.models

import kotlinx.serialization.Serializable

/**
 * With no defaults, a sender missing nickname, participantId or type fails to decode.
 */
@Serializable
internal data class CometdMessageSender (
    val nickname: String,
    val participantId: Long,
    val type: String,
) {
    companion object {
        // this little fella means that we're talking to a "bot"
        internal const val SYSTEM_USER_NICKNAME = "systemchatid"
    }
}
