/*
 * Inserts users and loads one user by id through a SqlDriver. The id lookup is a UserByIdQuery
 * that keeps the id so it can re-run its select when notified. insertUser encodes type with the
 * same adapter that queryUserById uses to decode it. insertUser then emits DbUser, which refreshes
 * the id lookups and any other query listening on that table.
 */
package app.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import de.lanvivex.chat.api.models.User

public class UserQueries(
    driver: SqlDriver,
    public val DbUserAdapter: DbUser.DbUserAdapter,
) : TransacterImpl(driver) {
    /**
     * Every column except email is unwrapped with !!, so a null in any other column throws. type
     * is stored as text and decoded back to User.Type, and isGuest stays a Long.
     */
    public fun <T : Any> queryUserById(id: Long, mapper: (
        id: Long,
        nickname: String,
        firstName: String,
        lastName: String,
        email: String?,
        type: User.Type,
        clientCode: String,
        isGuest: Long,
    ) -> T): Query<T> = UserByIdQuery(id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            DbUserAdapter.typeAdapter.decode(cursor.getString(5)!!),
            cursor.getString(6)!!,
            cursor.getLong(7)!!
        )
    }

    /**
     * Same id lookup, with each row mapped into a DbUser.
     */
    public fun getUserById(id: Long): Query<DbUser> = queryUserById(id) { id_, nickname, firstName, lastName, email, type, clientCode, isGuest ->
        DbUser(id_, nickname, firstName, lastName, email, type, clientCode, isGuest)
    }

    /**
     * An existing row with a conflicting unique key, such as the same id, is replaced rather than
     * rejected.
     */
    public fun insertUser(DbUser: DbUser) {
        driver.execute(1193492585,
            """
            |INSERT OR REPLACE INTO DbUser (id, nickname, firstName, lastName, email, type, clientCode, isGuest)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 8) {
            bindLong(0, DbUser.id)
            bindString(1, DbUser.nickname)
            bindString(2, DbUser.firstName)
            bindString(3, DbUser.lastName)
            bindString(4, DbUser.email)
            // Encoding here must mirror the decode in queryUserById, or a stored type would not
            // read back as the same value.
            bindString(5, DbUserAdapter.typeAdapter.encode(DbUser.type))
            bindString(6, DbUser.clientCode)
            bindLong(7, DbUser.isGuest)
        }
        // Emitting DbUser re-triggers UserByIdQuery listeners and also event queries, because
        // those listen on DbUser too.
        notifyQueries(1193492585) { emit ->
            emit("DbUser")
        }
    }

    /**
     * Keeps the id so that each re-execution after a notification binds it again and reads the
     * row's current state.
     */
    private inner class UserByIdQuery<out T : Any>(
        public val id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("DbUser", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("DbUser", listener = listener)
        }

        /**
         * The id is bound to the single placeholder each time execute runs, and the mapper is
         * applied to the resulting cursor.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1429177710,
                """
                |SELECT * FROM DbUser
                |WHERE id = ?
                """.trimMargin(), mapper, 1) {  bindLong(0, id) }

        override fun toString(): String = "User.sq:getUserById"
    }
}
