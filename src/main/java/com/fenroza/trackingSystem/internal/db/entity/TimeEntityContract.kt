/*
 * Holds the SQL to create and drop a table of named integer values, plus the column list for
 * queries over it; unlike the session and unique contracts it offers no DELETE statement.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

object TimeEntityContract {

    const val CREATE_TABLE = "CREATE TABLE ".plus(TimeEntry.TABLE_NAME)
        .plus(" (")
        .plus(BaseColumns._ID).plus(" INTEGER PRIMARY KEY, ")
        .plus(TimeEntry.COLUMN_NAME).plus(" TEXT NOT NULL, ")
        .plus(TimeEntry.COLUMN_VALUE).plus(" INTEGER NOT NULL ")
        .plus(")")

    const val DROP_TABLE = "DROP TABLE IF EXISTS ${TimeEntry.TABLE_NAME}"

    /**
     * When a query passes this projection, the cursor returns columns in this order.
     */
    val PROJECTION = arrayOf(
        BaseColumns._ID,
        TimeEntry.COLUMN_NAME,
        TimeEntry.COLUMN_VALUE
    )

    object TimeEntry : BaseColumns {
        const val TABLE_NAME = "time_table"
        const val COLUMN_NAME = "name"
        const val COLUMN_VALUE = "value"
    }
}
