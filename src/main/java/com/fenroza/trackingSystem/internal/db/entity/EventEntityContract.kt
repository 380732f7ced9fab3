/*
 * Defines the SQLite event table: column names, the read projection, and SQL to create, drop or
 * empty it.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

internal object EventEntityContract {

    object EventEntry : BaseColumns {
        const val TABLE_NAME = "event_table"

        const val COLUMN_META_VERSION = "meta_version"
        const val COLUMN_NAME = "name"
        const val COLUMN_TYPE = "type"
        const val COLUMN_PROPERTY = "property"
    }

    /**
     * Cursor indexes follow this order, so _ID is 0 and property is 4.
     */
    val PROJECTION = arrayOf(
            BaseColumns._ID,
            EventEntry.COLUMN_META_VERSION,
            EventEntry.COLUMN_NAME,
            EventEntry.COLUMN_TYPE,
            EventEntry.COLUMN_PROPERTY)

    const val DROP_TABLE = "DROP TABLE IF EXISTS ${EventEntry.TABLE_NAME}"

    /**
     * Every column is NOT NULL, so meta_version, name, type and property must all be given on
     * insert; property is TEXT, so a map must be turned into text first.
     */
    const val CREATE_TABLE =
            "CREATE TABLE ${EventEntry.TABLE_NAME} (" +
                    "${BaseColumns._ID} INTEGER PRIMARY KEY, " +
                    "${EventEntry.COLUMN_META_VERSION} INTEGER NOT NULL, " +
                    "${EventEntry.COLUMN_NAME} TEXT NOT NULL, " +
                    "${EventEntry.COLUMN_TYPE} TEXT NOT NULL, " +
                    "${EventEntry.COLUMN_PROPERTY} TEXT NOT NULL)"

    const val DELETE_TABLE = "DELETE FROM ${EventEntry.TABLE_NAME}"
}
