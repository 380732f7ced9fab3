/*
 * Stores and reads recorded exceptions in exception_table. The ExceptionDao interface declares the
 * operations, while top-level suspend extensions on SQLiteDatabase do the adding, batch adding and
 * loading directly. Each insert builds its values through UnverifiedContentValues and runs inside
 * ExceptionCollector.catching. Loading maps each cursor row to an ExceptionEntity by column name.
 */
package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity
import android.database.sqlite.SQLiteDatabase
import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

internal interface ExceptionDao {

    suspend fun add(exception: ExceptionEntity)

    suspend fun addException(exception: ExceptionEntity)

    suspend fun addExceptions(exceptions: List<ExceptionEntity>)

    suspend fun getExceptions(): List<ExceptionEntity>

    suspend fun searchException(trace: String): List<ExceptionEntity>


    suspend fun clearWithException(exception: ExceptionEntity)

    suspend fun removeAll(): Int

    suspend fun removeList(exceptions: List<ExceptionEntity>)

    suspend fun updateCount(id: Int, count: Int)
}

internal suspend fun SQLiteDatabase.add(exception: ExceptionEntity) {
    ExceptionCollector.catching {
        // The reason string carries the exception's error text; the put calls below fill the same
        // columns that getExceptions reads back.
        val cv = UnverifiedContentValues(
            reason = "Exception: ${exception.error}"
        ).apply {
            put("trace", exception.trace)
            put("error", exception.error)
            put("count", exception.count)
            put("timestamp", exception.timestamp)
        }.contentValues

        // The row id returned by insert is not used.
        insert("exception_table", null, cv)
    }
}

internal suspend fun SQLiteDatabase.addExceptions(exceptions: List<ExceptionEntity>) {
    // No transaction encloses this loop, so each exception is inserted by its own add call.
    exceptions.forEach {
        add(exception = it)
    }
}

internal suspend fun SQLiteDatabase.getExceptions() = query(
    "exception_table", ExceptionEntityContract.PROJECTION,
    null, null, null, null, null
).let { cursor ->
    mutableListOf<ExceptionEntity>().also { exceptionList ->
        cursor.iterateSafely {
            // getColumnIndexOrThrow throws IllegalArgumentException for an absent name, so
            // PROJECTION must contain _id, trace, error, count and timestamp.
            val id = getInt(getColumnIndexOrThrow("_id"))
            val trace = getString(getColumnIndexOrThrow("trace"))
            val error = getString(getColumnIndexOrThrow("error"))
            val count = getInt(getColumnIndexOrThrow("count"))
            val timestamp = getLong(getColumnIndexOrThrow("timestamp"))
            exceptionList.add(
                ExceptionEntity(
                    id = id,
                    error = error,
                    trace = trace,
                    count = count,
                    timestamp = timestamp
                )
            )
        }
    }
}
