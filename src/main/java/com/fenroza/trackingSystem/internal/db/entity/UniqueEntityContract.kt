/*
 * Holds the SQL statements and projection for a table of named text values keyed by an integer id;
 * it mirrors the time contract except that the value column is TEXT rather than INTEGER.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

object UniqueEntityContract {

    const val CREATE_TABLE = "CREATE TABLE ".plus(UniqueEntry.TABLE_NAME)
        .plus(" (")
        .plus(BaseColumns._ID).plus(" INTEGER PRIMARY KEY, ")
        .plus(UniqueEntry.COLUMN_NAME).plus(" TEXT NOT NULL, ")
        .plus(UniqueEntry.COLUMN_VALUE).plus(" TEXT NOT NULL ")
        .plus(")")

    /**
     * Clears all rows while leaving the table and its schema in place.
     */
    const val DELETE_TABLE = "DELETE FROM ${UniqueEntry.TABLE_NAME}"

    const val DROP_TABLE = "DROP TABLE IF EXISTS ${UniqueEntry.TABLE_NAME}"

    val PROJECTION = arrayOf(
        BaseColumns._ID,
        UniqueEntry.COLUMN_NAME,
        UniqueEntry.COLUMN_VALUE
    )

    object UniqueEntry : BaseColumns {
        const val TABLE_NAME = "unique_table"
        const val COLUMN_NAME = "name"
        const val COLUMN_VALUE = "value"
    }
}
