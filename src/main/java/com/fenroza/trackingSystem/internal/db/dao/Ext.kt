package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

// Runs block for every row; a failure on one row does not stop the iteration
internal fun Cursor.iterateSafely(block: Cursor.() -> Unit) {
    while (moveToNext()) {
        ExceptionCollector.catching { block(this) }
    }
    // Closes the cursor, so it must not be used after this call.
    close()
}

/**
 * Commits only if body returns normally. An exception rolls back and is rethrown after
 * endTransaction.
 */
internal inline fun <T> SQLiteDatabase.nonExclusiveTransaction(body: SQLiteDatabase.() -> T): T {
    beginTransactionNonExclusive()
    try {
        val result = body()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
