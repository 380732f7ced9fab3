/*
 * Base for chat sessions, holding a user, network config and an abstract sessionUser.
 */
package app.chat

import chatconfig.NetworkConfig
import de.lanvivex.chat.api.models.User

abstract class ChatSessionBase(
    open val user: User,
    open val networkConfig: NetworkConfig
) {
    abstract val sessionUser: User
}
