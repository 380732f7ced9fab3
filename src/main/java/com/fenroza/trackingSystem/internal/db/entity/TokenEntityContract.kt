/*
 * Holds the SQL and column list for a one-column token table whose token text is itself the
 * primary key, so inserting the same token twice violates the key.
 */
package com.fenroza.trackingSystem.internal.db.entity

object TokenEntityContract {

    val PROJECTION = arrayOf(
        TokenEntry.COLUMN_TOKEN
    )

    const val CREATE_TABLE = "CREATE TABLE ".plus(TokenEntry.TABLE_NAME)
        .plus(" (")
        .plus(TokenEntry.COLUMN_TOKEN).plus(" TEXT PRIMARY KEY")
        .plus(")")

    const val DROP_TABLE = "DROP TABLE IF EXISTS ${TokenEntry.TABLE_NAME}"

    object TokenEntry {
        const val TABLE_NAME = "token_table"
        const val COLUMN_TOKEN = "token"
    }
}
