/*
 * Drops every SQLite trigger on the connection whose name starts with room_fts_content_sync_.
 */
package app.room.triggers

import app.database.a_2
import app.database.b_2

object FtsTriggerCleaner {

    @JvmStatic
    fun dropFtsSyncTriggers(connection: b_2) {
        // Names are collected first so that no trigger is dropped while the sqlite_master query is
        // still open.
        val triggerNames = mutableListOf<String>()

        connection.W1("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.R1()) {
                triggerNames += statement.y1(0)
            }
        }

        for (name in triggerNames) {
            if (name.startsWith("room_fts_content_sync_")) {
                // IF EXISTS keeps a trigger that is already gone from raising an error.
                a_2.a(connection, "DROP TRIGGER IF EXISTS $name")
            }
        }
    }
}
