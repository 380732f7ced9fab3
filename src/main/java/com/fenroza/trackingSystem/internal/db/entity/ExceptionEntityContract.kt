/*
 * Holds the table name, column names and SQL strings for the exception table, whose columns match
 * the fields of ExceptionEntity.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

object ExceptionEntityContract {

    object ExceptionEntry : BaseColumns {
        const val TABLE_NAME = "exception_table"
        const val COLUMN_TRACE = "trace"
        const val COLUMN_ERROR = "error"
        const val COLUMN_COUNT = "count"
        const val COLUMN_TIMESTAMP = "timestamp"
    }

    /**
     * _ID is an INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out; count
     * falls back to 1 the same way.
     */
    const val CREATE_TABLE = "CREATE TABLE ${ExceptionEntry.TABLE_NAME} (" + "${BaseColumns._ID} INTEGER PRIMARY KEY, " + "${ExceptionEntry.COLUMN_TRACE} TEXT NOT NULL, " + "${ExceptionEntry.COLUMN_ERROR} TEXT NOT NULL, " + "${ExceptionEntry.COLUMN_COUNT} INTEGER NOT NULL DEFAULT 1, " + "${ExceptionEntry.COLUMN_TIMESTAMP} INTEGER NOT NULL " + ")"
    const val DROP_TABLE = "DROP TABLE IF EXISTS ${ExceptionEntry.TABLE_NAME}"
    /**
     * Empties the table but keeps its schema, unlike DROP_TABLE.
     */
    const val DELETE_TABLE = "DELETE FROM ${ExceptionEntry.TABLE_NAME}"
    /**
     * Cursor column indices follow this order: _ID is 0 and timestamp is 4.
     */
    val PROJECTION = arrayOf(BaseColumns._ID,

        ExceptionEntry.COLUMN_TRACE,
        ExceptionEntry.COLUMN_ERROR,
        ExceptionEntry.COLUMN_COUNT,
        ExceptionEntry.COLUMN_TIMESTAMP

    )

}
