/*
 * Holds the table name, column names and SQL strings for a key–value parameter table.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

object GlobalParameterContract {
    object GlobalParameterEntry: BaseColumns {
        const val TABLE_NAME = "global_parameter_table"
        const val COLUMN_KEY = "key"
        const val COLUMN_VALUE = "value"
    }

    /**
     * No _ID column is declared, and the UNIQUE key means a second insert with an existing key
     * violates the constraint; value may be null.
     */
    const val CREATE_TABLE =
        "CREATE TABLE ${GlobalParameterEntry.TABLE_NAME} (" +
        "${GlobalParameterEntry.COLUMN_KEY} TEXT NOT NULL UNIQUE, " +
        "${GlobalParameterEntry.COLUMN_VALUE} TEXT)"
    const val DROP_TABLE =
        "DROP TABLE IF EXISTS ${GlobalParameterEntry.TABLE_NAME}"
    const val DELETE_TABLE =
        "DELETE FROM ${GlobalParameterEntry.TABLE_NAME}"
    /**
     * Cursor indices follow this order: key is 0, value is 1.
     */
    val PROJECTION = arrayOf(
        GlobalParameterEntry.COLUMN_KEY,
        GlobalParameterEntry.COLUMN_VALUE,
    )
}
