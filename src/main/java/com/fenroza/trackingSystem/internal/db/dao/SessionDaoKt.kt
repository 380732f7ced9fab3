/*
 * Reads one session uuid from session_table, or returns null when the table is empty or the uuid
 * column is missing.
 */
@file:JvmName("SessionDaoKt")

package com.fenroza.trackingSystem.internal.db.dao

import android.database.sqlite.SQLiteDatabase
import com.fenroza.trackingSystem.internal.db.entity.SessionEntityContract

internal suspend fun SQLiteDatabase.getSessionId(): String? {
    // The limit "1" returns at most one row, and with no orderBy, which row comes back when there
    // are several is not fixed.
    val cursor = query(
        "session_table",
        SessionEntityContract.PROJECTION,
        null,
        null,
        null,
        null,
        null,
        "1",
    )
    var result: String? = null
    cursor.iterateSafely {
        val sessionIndex: Int = getColumnIndex("uuid")
        // getColumnIndex returns -1 for an absent column, and in that case result stays null.
        if (sessionIndex >= 0) {
            result = getString(sessionIndex)
        }
    }

    return result
}
