/*
 * Holds the table name, column names and SQL strings for the prolonged event table, whose columns
 * match ProlongedEventEntity.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

object ProlongedEventEntityContract {

    object ProlongedEventEntry : BaseColumns {
        const val TABLE_NAME = "prolonged_event_table"
        const val COLUMN_NAME = "name"
        const val COLUMN_TYPE = "type"
        const val COLUMN_PROPERTY = "property"

    }

    /**
     * name and type carry no UNIQUE constraint, so equal names make separate rows. property is
     * TEXT NOT NULL, so the entity's HashMap has to be turned into a string first.
     */
    const val CREATE_TABLE = "CREATE TABLE ${ProlongedEventEntry.TABLE_NAME} (" + "${BaseColumns._ID} INTEGER PRIMARY KEY, " + "${ProlongedEventEntry.COLUMN_NAME} TEXT NOT NULL, " + "${ProlongedEventEntry.COLUMN_TYPE} TEXT NOT NULL, " + "${ProlongedEventEntry.COLUMN_PROPERTY} TEXT NOT NULL" + ")"

    const val DROP_TABLE = "DROP TABLE IF EXISTS ${ProlongedEventEntry.TABLE_NAME}"
    const val DELETE_TABLE = "DELETE FROM ${ProlongedEventEntry.TABLE_NAME}"

    /**
     * Cursor indices follow this order: _ID is 0, name is 1, type is 2 and property is 3.
     */
    val PROJECTION = arrayOf(
        BaseColumns._ID,

        ProlongedEventEntry.COLUMN_NAME,
        ProlongedEventEntry.COLUMN_TYPE,
        ProlongedEventEntry.COLUMN_PROPERTY,

    )

}
