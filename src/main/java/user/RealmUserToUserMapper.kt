/*
 * Builds a CustomerDTO from a stored RealmUser, always marked current. For guests, email becomes
 * null and the name is the fixed "Guest" / "mode" pair instead of the stored values; the avatar is
 * kept.
 */
package user

import app.dto.CustomerDTO
import de.lanvivex.core.db.models.RealmUser

class RealmUserToUserMapper {
    fun toUserModel(result: RealmUser): CustomerDTO {
        val u = result

        // A missing session client code becomes an empty string.
        val isGuest = u.isGuest

        // Return CustomerDTO
        return CustomerDTO(
            id = u.customerId,
            email = if (isGuest) null else u.email,
            firstName = if (isGuest) "Guest" else u.firstName,
            lastName = if (isGuest) "mode" else u.lastName,
            avatarUrl = u.avatar,
            current = true,
            clientCode = u.session.clientCode.orEmpty(),
            guest = isGuest
        )
    }
}
