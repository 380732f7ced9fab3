/*
 * Wraps a raw SQL string in a SimpleSQLiteQuery without bind arguments.
 */
package de.lanvivex.core.db.room

import androidx.sqlite.db.SimpleSQLiteQuery

fun String.toSQLQuery(): SimpleSQLiteQuery {
    return SimpleSQLiteQuery(this)
}
