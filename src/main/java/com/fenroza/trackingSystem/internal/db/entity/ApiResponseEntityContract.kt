/*
 * Defines the SQLite table for API responses: column names, the read projection, and SQL to
 * create, drop or empty it. The table keeps one row per url.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

internal object ApiResponseEntityContract {

    object ApiResponseEntry : BaseColumns {
        // Table
        const val TABLE_NAME = "api_response_table"
        // Columns
        const val COLUMN_NAME = "name"
        const val COLUMN_TYPE = "type"
        const val COLUMN_URL = "url"
        
        const val COLUMN_PROPERTY = "property"
        const val COLUMN_SCREENS = "screens"
    }

    /**
     * Cursor column indexes follow this order, not the declaration order: _ID is 0, property is 3
     * and url is 4.
     */
    val PROJECTION = arrayOf(
            BaseColumns._ID,
            ApiResponseEntry.COLUMN_NAME,
            ApiResponseEntry.COLUMN_TYPE,
            ApiResponseEntry.COLUMN_PROPERTY,
            ApiResponseEntry.COLUMN_URL,
            ApiResponseEntry.COLUMN_SCREENS)

    const val DROP_TABLE =
            "DROP TABLE IF EXISTS ${ApiResponseEntry.TABLE_NAME}"

    /**
     * Omitting _ID lets SQLite assign a rowid; a repeated url breaks the UNIQUE constraint, and
     * screens becomes '[]' when not given.
     */
    const val CREATE_TABLE =
            "CREATE TABLE ${ApiResponseEntry.TABLE_NAME} (" +
                    "${BaseColumns._ID} INTEGER PRIMARY KEY, " +
                    "${ApiResponseEntry.COLUMN_NAME} TEXT NOT NULL, " +
                    "${ApiResponseEntry.COLUMN_TYPE} TEXT NOT NULL, " +
                    "${ApiResponseEntry.COLUMN_URL} TEXT NOT NULL UNIQUE, " +
                    "${ApiResponseEntry.COLUMN_PROPERTY} TEXT NOT NULL, " +
                    "${ApiResponseEntry.COLUMN_SCREENS} TEXT DEFAULT '[]' NOT NULL)"

    const val DELETE_TABLE = "DELETE FROM ${ApiResponseEntry.TABLE_NAME}"
}
