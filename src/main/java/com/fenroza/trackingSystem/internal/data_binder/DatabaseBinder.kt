/*
 * Fills configured parameter names with the text results of SQL queries run against an app
 * database opened read-only. bind opens the database on its first call and keeps the handle for
 * later calls, and onRemove closes it. Each result is rendered as text: a single cell becomes
 * "column:value", a single row becomes comma-joined cells, and several rows are joined by
 * newlines.
 */
package com.fenroza.trackingSystem.internal.data_binder

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal class DatabaseBinder(
    private val dbName: String,
    private val paramsQueries: List<Pair<String, String>>
) : IBinder {

    private lateinit var db: SQLiteDatabase

    override val name: String
        get() = dbName

    override val type: IBinder.Type
        get() = IBinder.Type.DATABASE

    override fun bind(ctx: Context): Map<String, String> {
        // The database is opened only once, and later bind calls reuse the same handle.
        if (!::db.isInitialized) {
            db = SQLiteDatabase.openDatabase(
                ctx.getDatabasePath(dbName).absolutePath,
                null,
                SQLiteDatabase.OPEN_READONLY
            )
        }

        return mutableMapOf<String, String>().apply {
            paramsQueries.forEach { paramQuery ->
                val value = getQueryResult(paramQuery.second)
                // A query that returns no rows produces null, so its parameter is left out of the
                // map rather than mapped to an empty string.
                if (value != null)
                    put(paramQuery.first, value)
            }
        }
    }

    override fun onRemove() {
        if (::db.isInitialized) {
            db.close()
        }
    }

    private fun getQueryResult(query: String): String? {
        val cursor = db.rawQuery(query, emptyArray())
        return cursor.use {
            // For example, two rows of (id, name) give "id:1, name:a\nid:2, name:b".
            when (cursor.count) {
                0 -> null
                1 -> {
                    // A new cursor sits before the first row, so it has to be moved before any
                    // column is read.
                    cursor.moveToNext()
                    if (cursor.columnCount == 1) {
                        columnValue(cursor, 0)
                    } else {
                        rowValue(cursor)
                    }
                }

                else -> buildList {
                    while (cursor.moveToNext()) {
                        add(rowValue(cursor))
                    }
                }
                    .joinToString(separator = "\n")
            }
        }
    }

    /**
     * Every column of the current row is rendered with columnValue, in column order.
     */
    private fun rowValue(cursor: Cursor): String {
        return buildList {
            repeat(cursor.columnCount) {
                add(columnValue(cursor, it))
            }
        }.joinToString(", ")
    }

    private fun columnValue(cursor: Cursor, index: Int): String {
        val fieldName = cursor.getColumnName(index)
        val fieldType = cursor.getType(index)

        val fieldValue = when (fieldType) {
            Cursor.FIELD_TYPE_NULL -> "null"
            Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index).toString()
            // The REAL value is read with getFloat, so it is rendered at single precision.
            Cursor.FIELD_TYPE_FLOAT -> cursor.getFloat(index).toString()
            Cursor.FIELD_TYPE_STRING -> cursor.getString(index)
            Cursor.FIELD_TYPE_BLOB -> "BLOB's are not supported"
            else -> "Unknown field type"
        }
        // The column name is kept with its value, for example "count:3".
        return "$fieldName:$fieldValue"
    }
}
