package com.fenroza.trackingSystem.internal.db

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File

@Instrumented
internal class DbSizeCalculator(
    private val eventDbHelper: EventDbHelper,
    private val exceptionDbHelper: ExceptionDbHelper
) {

    private val eventDb: SQLiteDatabase
        get() = eventDbHelper.readableDatabase

    private val exceptionDb: SQLiteDatabase
        get() = exceptionDbHelper.readableDatabase

    /**
     * The check stops early when the size is over the limit, so the row count query runs only when
     * the size is within 50 MiB (52,428,800 bytes); more than 5,000 rows also counts as exceeded.
     */
    val isEventDbExceededLimit: Boolean
        get() = getSize(eventDb) > EVENT_MAX_SIZE || eventsCount(eventDb) > EVENTS_MAX_ROWS

    val isExceptionDbExceededLimit: Boolean
        get() = getSize(exceptionDb) > EXCEPTION_MAX_SIZE

    private fun eventsCount(db: SQLiteDatabase): Long {
        val count = DatabaseUtils.queryNumEntries(db, "event_table")
        TSLogger.log(TAG, "Event db row count -> $count")
        return count
    }

    private fun getSize(db: SQLiteDatabase): Long {
        getSizePragma(db)?.let { return it }
        return getFileSize(db)
    }

    private fun getFileSize(db: SQLiteDatabase): Long {
        // File.length() gives 0 for a missing file, so a missing file never counts as over a
        // limit.
        val length = File(db.path).length()
        TSLogger.log(TAG, "getFileSize ${db.path} -> $length bytes")
        return length
    }

    // Returns null when the pragma query is unavailable or fails, so the file size is used instead
    private fun getSizePragma(db: SQLiteDatabase): Long? {

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return null
        }

        val sql = """SELECT page_count * page_size as size FROM pragma_page_count(), pragma_page_size();"""
        var sizeBytes: Long? = null

        ExceptionCollector.catching {
            db.rawQuery(sql, null).use {
                it.moveToNext()
                sizeBytes = it.getLong(it.getColumnIndexOrThrow("size"))
            }
        }.onFailure {
            it.printStackTrace()
        }
        TSLogger.log(TAG, "getSizePragma ${db.path} -> ${sizeBytes ?: 0L} bytes")
        return sizeBytes
    }

    companion object {
        private const val TAG = "DbSizeCalculator"

        private const val EVENTS_MAX_ROWS = 5 * 1000
        private const val EVENT_MAX_SIZE = 50 * 1024 * 1024
        /**
         * This is 1 MiB, or 1,048,576 bytes; the exception database is limited by size only, not
         * by row count.
         */
        private const val EXCEPTION_MAX_SIZE = 1 * 1024 * 1024
    }

}
