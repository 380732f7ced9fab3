/*
 * Maps a CustomerDTO to a RealmUser. A null DTO yields createAnonymousUser(); otherwise
 * RealmUser.getUser() is filled from the DTO through setUser.
 */
package user

import app.dto.CustomerDTO
import de.lanvivex.core.db.models.RealmUser

class UserToRealmUserMapper {
    fun toRealmUser(u: CustomerDTO?): RealmUser {
        return if (u == null) {
            RealmUser.createAnonymousUser()
        } else {
            val realmUser = RealmUser.getUser()
            realmUser.setUser(u)
            realmUser
        }
    }
}
