/*
 * Stores and reads events through a SqlDriver, with reads drawn from the DbEventWithUser view so
 * that each event comes back with its user's columns. queryEvents maps each cursor row by position
 * into a caller's mapper, and allEvents turns rows into DbEventWithUser. Each write executes first
 * and then calls notifyQueries for DbEvent, which tells listening queries to re-run.
 */
package app.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import de.lanvivex.chat.api.models.User

public class EventQueries(
    driver: SqlDriver,
    public val DbUserAdapter: DbUser.DbUserAdapter,
) : TransacterImpl(driver) {
    /**
     * Columns are read by index, so the mapper's parameter order must match the view's column
     * order. The first three values are unwrapped with !! and throw if null. The user columns may
     * be null, and type is decoded only when present. Listeners are registered for both DbEvent
     * and DbUser, so a change to either table refreshes this query.
     */
    public fun <T : Any> queryEvents(mapper: (
        userId: Long,
        createdAt: Long,
        eventType: String,
        text: String?,
        id: Long?,
        nickname: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        type: User.Type?,
        clientCode: String?,
        isGuest: Long?,
    ) -> T): Query<T> = Query(4673615, arrayOf(
    "DbEvent", "DbUser"), driver, "Event.sq", "getEvents", """
            |SELECT *
            |FROM DbEventWithUser""".trimMargin()) { cursor ->
            mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            cursor.getLong(4),
            cursor.getString(5),
            cursor.getString(6),
            cursor.getString(7),
            cursor.getString(8),
            cursor.getString(9)?.let(DbUserAdapter.typeAdapter::decode),
            cursor.getString(10),
            cursor.getLong(11)
        )
    }

    public fun allEvents(): Query<DbEventWithUser> = queryEvents { userId, createdAt, eventType, text, id, nickname, firstName, lastName, email, type, clientCode, isGuest ->
        DbEventWithUser(userId, createdAt, eventType, text, id, nickname, firstName, lastName, email, type, clientCode, isGuest)
    }

    /**
     * INSERT OR REPLACE replaces any existing row that conflicts on a unique key instead of
     * failing.
     */
    public fun insertEvent(DbEvent: DbEvent) {

        driver.execute(-239832227,
            """
            |INSERT OR REPLACE INTO DbEvent (userId, createdAt, eventType, text)
            |VALUES (?, ?, ?, ?)
            """.trimMargin(), 4) {
            bindLong(0, DbEvent.userId)
            bindLong(1, DbEvent.createdAt)
            bindString(2, DbEvent.eventType)
            bindString(3, DbEvent.text)
        }

        // Only DbEvent is emitted, so listeners that watch only DbUser are not notified.
        notifyQueries(-239832227) { emit ->
            emit("DbEvent")
        }
    }

    /**
     * Removes every event row and binds no parameters. DbUser rows are left untouched.
     */
    public fun deleteAllEvents() {
        driver.execute(150475270,
            """DELETE FROM DbEvent""", 0)

        notifyQueries(150475270) { emit ->
            emit("DbEvent")
        }
    }
}
