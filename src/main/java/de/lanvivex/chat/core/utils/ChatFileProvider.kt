/*
 * Serves files like the AndroidX FileProvider but returns a query cursor that also lists a "_data"
 * column. The query result is copied row by row into a MatrixCursor whose columns are the original
 * ones plus "_data" when absent, and the original cursor is closed afterwards.
 */
package de.lanvivex.chat.core.utils

import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.core.content.FileProvider

class ChatFileProvider: androidx.core.content.FileProvider() {
    /**
     * Returns the same array when "_data" is already present, otherwise a copy one longer with
     * "_data" last; for example [_display_name, _size] becomes [_display_name, _size, _data].
     */
    fun Array<String>.addDataColumn(): Array<String> {
        forEach {
            if (COLUMN_DATA == it) {
                return this
            }
        }
        @Suppress("UNCHECKED_CAST")
        val newArray = copyOf(size + 1) as Array<String>
        newArray[size] =  COLUMN_DATA
        return newArray
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val originalCursor = super.query(uri, projection, selection, selectionArgs, sortOrder)!!
        originalCursor.use { cursor ->
            cursor.columnNames!!.let { columnNames ->
                val newCursor = MatrixCursor(columnNames.addDataColumn(), cursor.count)
                // Rewinds before the loop so the first moveToNext lands on row 0 whatever the
                // cursor's starting position.
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    val newRow = newCursor.newRow()
                    // Only the original columns are filled, each read as a string, so the appended
                    // "_data" cell stays null in every row and numeric values such as sizes become
                    // text.
                    columnNames.indices.forEach { i ->
                        newRow.add(cursor.getString(i))
                    }
                }

                // Returning inside use still closes the original cursor; the MatrixCursor holds
                // copied values and no longer needs it.
                return newCursor
            }
        }
    }

    companion object {
        private const val COLUMN_DATA = "_data"
    }
}
