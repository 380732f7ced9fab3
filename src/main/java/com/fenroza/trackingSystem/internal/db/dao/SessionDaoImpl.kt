/*
 * Keeps one session uuid in session_table on top of a shared base DAO. Reads run a corruption
 * check, then call the SQLiteDatabase.getSessionId extension inside a non-exclusive transaction.
 * Writes delete every row and insert the new uuid in one transaction. cleanerConfig feeds the base
 * class the table name, projection, newest-first ordering and a callback that writes kept sessions
 * back through setSessionId.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns
import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.EventDbHelper
import com.fenroza.trackingSystem.internal.db.entity.SessionEntity
import com.fenroza.trackingSystem.internal.db.entity.SessionEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

internal class SessionDaoImpl(dbHelper: EventDbHelper) : BaseDaoImpl<SessionEntity>(dbHelper), SessionDao {
    /**
     * If several entities are kept, each setSessionId call deletes the row written before it, so
     * only the last one in the list stays.
     */
    override val cleanerConfig: CleanerConfig<SessionEntity> = CleanerConfig(
        "session_table",
        SessionEntityContract.PROJECTION,
        "${BaseColumns._ID} DESC",
        "DELETE FROM session_table",
        "session_table_is_corruption_checked",
        // Writes each kept session uuid back into the table
        { entities ->
            entities.forEach { session ->
                setSessionId(session.uuid)
            }
        },
        { sessions -> sessions.map { it.id } },
    )

    /**
     * Passing null as the where clause deletes every row in the table.
     */
    private fun deleteOldSessions(database: SQLiteDatabase) {
        database.delete("session_table", null, null)
    }

    override fun Cursor.getReason(): String {
        val sessionId = getString(getColumnIndexOrThrow("uuid"))
        return "Session uuid: $sessionId"
    }

    /**
     * endTransaction sits in finally, so the transaction is closed even when the query throws.
     */
    override suspend fun getSessionId(): String? {
        checkCorruptedDao()
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            val sessionId = database.getSessionId()
            database.setTransactionSuccessful()
            return sessionId
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The uuid!! assertion throws if the stored uuid is NULL. The second argument is a one-element
     * list holding the uuid's length, for example [36] for a 36-character uuid.
     */
    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<SessionEntity> {
        val uuid = getString(getColumnIndexOrThrow("uuid"))
        val id = getInt(getColumnIndexOrThrow(BaseColumns._ID))
        return EntityResult.EntityResultSuccess(SessionEntity(id, uuid!!), listOf(uuid).map { it.length })
    }

    /**
     * Unlike getSessionId, this write runs no corruption check before it starts.
     */
    override suspend fun setSessionId(uuid: String) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            // Only one session row is kept at a time
            deleteOldSessions(database)
            ExceptionCollector.catching {
                val values = UnverifiedContentValues("Session uuid: $uuid")
                values.put("uuid", uuid)
                database.insert("session_table", null, values.contentValues)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
