/*
 * Copies a chat API user into the stored user model field by field, storing the guest flag as an
 * integer through toInt.
 */
package userconverter

import app.db.DbUser
import de.lanvivex.chat.api.models.User
import flags.toInt

object UserToDbUserMapper {

    fun toDbUser(user: User): DbUser {
        return DbUser(
                id = user.id,
                nickname = user.nickname,
                firstName = user.firstName,
                lastName = user.lastName,
                email = user.email,
                type = user.type,
                clientCode = user.clientCode,
                isGuest = user.isGuest.toInt()
        )
    }
}
