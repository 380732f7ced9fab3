/*
 * Holds the SQL statements and query column list for a session table whose rows carry an integer
 * primary key and a required UUID text.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

object SessionEntityContract {

    const val CREATE_TABLE = "CREATE TABLE ".plus(SessionEntry.TABLE_NAME)
        .plus(" (")
        .plus(BaseColumns._ID).plus(" INTEGER PRIMARY KEY, ")
        .plus(SessionEntry.COLUMN_UUID).plus(" TEXT NOT NULL ")
        .plus(")")

    val PROJECTION = arrayOf(
        BaseColumns._ID,
        SessionEntry.COLUMN_UUID
    )

    /**
     * Empties the table but keeps its schema, unlike DROP_TABLE.
     */
    const val DELETE_TABLE = "DELETE FROM ${SessionEntry.TABLE_NAME}"

    const val DROP_TABLE = "DROP TABLE IF EXISTS ${SessionEntry.TABLE_NAME}"

    object SessionEntry : BaseColumns {
        const val TABLE_NAME = "session_table"
        const val COLUMN_UUID = "uuid"
    }
}
