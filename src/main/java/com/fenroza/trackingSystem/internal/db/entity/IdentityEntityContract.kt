/*
 * Holds the table name, column name and SQL strings for the identity table, which keys rows by
 * text.
 */
package com.fenroza.trackingSystem.internal.db.entity

object IdentityEntityContract {

    /**
     * Does not extend BaseColumns, so there is no _ID column; id itself is the primary key.
     */
    object IdentityEntry {
        const val TABLE_NAME = "identity_table"
        const val COLUMN_ID = "id"
    }

    const val CREATE_TABLE =
        "CREATE TABLE ${IdentityEntry.TABLE_NAME} (" +
                "${IdentityEntry.COLUMN_ID} TEXT PRIMARY KEY" +
                ")"

    const val DROP_TABLE = "DROP TABLE IF EXISTS ${IdentityEntry.TABLE_NAME}"

    val PROJECTION = arrayOf(IdentityEntry.COLUMN_ID)


}
