/*
 * Copies a stored user into the chat API user model field by field, turning the stored guest flag
 * into a Boolean with toBoolean.
 */
package userconverter

import app.db.DbUser
import de.lanvivex.chat.api.models.User
import flags.toBoolean

object DbUserToUserMapper {

    /**
     * A user with id 0 always comes back as a guest, whatever guest flag was stored.
     */
    fun toUser(dbUser: DbUser): User {
        return User(
                id = dbUser.id,
                nickname = dbUser.nickname,
                firstName = dbUser.firstName,
                lastName = dbUser.lastName,
                email = dbUser.email,
                type = dbUser.type,
                clientCode = dbUser.clientCode,
                // A stored user without an id is treated as a guest
                isGuest = dbUser.isGuest.toBoolean() || dbUser.id == 0L
        )
    }
}
