/*
 * One user row; only email may be null, and type is stored as a string through DbUserAdapter.
 */
package app.db

import app.cash.sqldelight.ColumnAdapter
import de.lanvivex.chat.api.models.User

data class DbUser(
    val id: Long,
    val nickname: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val type: User.Type,
    val clientCode: String,
    val isGuest: Long,
) {
    class DbUserAdapter(
        val typeAdapter: ColumnAdapter<User.Type, String>,
    )
}
