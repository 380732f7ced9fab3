/*
 * Defines the SQLite table that stores custom event rules: column names, the projection used when
 * reading, and SQL to create, drop or clear the table. The projection and CREATE statement list
 * the columns in the same order, so cursor indexes match the schema.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

internal object CustomEventEntityContract {

    object CustomEventEntry : BaseColumns {
        // Table
        const val TABLE_NAME = "custom_event_table"

        const val COLUMN_TYPE = "type"
        const val COLUMN_ACTION = "action"
        const val COLUMN_VIEW_ID = "view_id"
        const val COLUMN_VIEW_PATH = "view_path"
        const val COLUMN_SCREEN = "screen"
        const val COLUMN_SCREEN_TAG = "screen_tag"
        const val COLUMN_URL_REGEX = "url_regex"
        const val COLUMN_URL_BINDINGS = "url_bindings"
        const val COLUMN_BODY_BINDINGS = "body_bindings"
        const val COLUMN_SCREEN_BINDING = "screen_binding"
        const val COLUMN_RULE_ID = "rule_id"
    }

    /**
     * With this order _ID is index 0 and rule_id is index 11.
     */
    val PROJECTION = arrayOf(
            BaseColumns._ID,
            CustomEventEntry.COLUMN_TYPE,
            CustomEventEntry.COLUMN_ACTION,
            CustomEventEntry.COLUMN_VIEW_ID,
            CustomEventEntry.COLUMN_VIEW_PATH,
            CustomEventEntry.COLUMN_SCREEN,
            CustomEventEntry.COLUMN_SCREEN_TAG,
            CustomEventEntry.COLUMN_URL_REGEX,
            CustomEventEntry.COLUMN_URL_BINDINGS,
            CustomEventEntry.COLUMN_BODY_BINDINGS,
            CustomEventEntry.COLUMN_SCREEN_BINDING,
            CustomEventEntry.COLUMN_RULE_ID)

    /**
     * IF EXISTS makes this a no-op when the table is absent, so it can run before CREATE_TABLE
     * without error.
     */
    const val DROP_TABLE="DROP TABLE IF EXISTS ${CustomEventEntry.TABLE_NAME}"
    
    /**
     * Only type and action are NOT NULL; every other column, rule_id included, may hold NULL, and
     * no column is unique, so repeated rules are all kept.
     */
    const val CREATE_TABLE = "CREATE TABLE ${CustomEventEntry.TABLE_NAME} (" +
            "${BaseColumns._ID} INTEGER PRIMARY KEY, " +
            "${CustomEventEntry.COLUMN_TYPE} TEXT NOT NULL, " +
            "${CustomEventEntry.COLUMN_ACTION} TEXT NOT NULL, " +
            "${CustomEventEntry.COLUMN_VIEW_ID} TEXT, " +
            "${CustomEventEntry.COLUMN_VIEW_PATH} TEXT, " +
            "${CustomEventEntry.COLUMN_SCREEN} TEXT, " +
            "${CustomEventEntry.COLUMN_SCREEN_TAG} TEXT, " +
            "${CustomEventEntry.COLUMN_URL_REGEX} TEXT, " +
            "${CustomEventEntry.COLUMN_URL_BINDINGS} TEXT, " +
            "${CustomEventEntry.COLUMN_BODY_BINDINGS} TEXT, " +
            "${CustomEventEntry.COLUMN_SCREEN_BINDING} TEXT, " +
            "${CustomEventEntry.COLUMN_RULE_ID} INTEGER " +
            ")"

    /**
     * Removes every row but keeps the table, unlike DROP_TABLE, which removes the table itself.
     */
    const val DELETE_TABLE = "DELETE FROM ${CustomEventEntry.TABLE_NAME}"
}
