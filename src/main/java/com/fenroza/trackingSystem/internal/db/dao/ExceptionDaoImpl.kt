/*
 * Stores exception records in the SQLite table exception_table and reads them back, on top of a
 * generic base DAO. Each write method opens a non-exclusive transaction and does its work through
 * SQLiteDatabase helpers. It then marks the transaction successful and ends it in finally, so an
 * exception thrown midway rolls everything back. getExceptions and searchException call
 * checkCorruptedDao before reading. cleanerConfig and the Cursor extensions readEntity and
 * getReason give the base class the table details, the callbacks and the row-to-entity mapping it
 * works with.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.annotation.SuppressLint
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.ExceptionDbHelper
import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity
import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressLint("Recycle")
@Instrumented
internal class ExceptionDaoImpl(dbHelper: ExceptionDbHelper) :
    BaseDaoImpl<ExceptionEntity>(dbHelper),
    ExceptionDao {

    /**
     * The base class gets the table name, projection, descending _id order, delete statement and
     * preference key from here. addList re-inserts entities through addExceptions, and idsToRemove
     * maps entities with ids 4 and 9 to [4, 9].
     */
    override val cleanerConfig: CleanerConfig<ExceptionEntity> =
        CleanerConfig(
            tableName = "exception_table",
            columns = ExceptionEntityContract.PROJECTION,
            orderBy = "_id DESC",
            deleteContract = "DELETE FROM exception_table",
            prefKey = "exception_table_is_corruption_checked",
            addList = { addExceptions(it) },
            idsToRemove = { exceptions -> exceptions.map { it.id } }
        )

    override suspend fun add(exception: ExceptionEntity) {
        val database = db()
        // endTransaction commits only if setTransactionSuccessful ran first; if add throws, the
        // insert is rolled back.
        database.beginTransactionNonExclusive()
        try {
            database.add(exception)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same steps as add: one entity inserted in its own transaction.
     */
    override suspend fun addException(exception: ExceptionEntity) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            database.add(exception)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * All entities are inserted in a single transaction, so they are committed together or not at
     * all.
     */
    override suspend fun addExceptions(exceptions: List<ExceptionEntity>) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            database.addExceptions(exceptions)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deleting every row and inserting the marker record share one transaction, so a failed insert
     * also undoes the delete.
     */
    override suspend fun clearWithException(exception: ExceptionEntity) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            val count = database.removeAll()
            // The deleted-row count is appended to the error text, so "Overflow" after removing 12
            // rows becomes "Overflow 12".
            val message = exception.error + " $count"
            val exceptionWithCount =
                exception.copy(error = message)
            database.add(exceptionWithCount)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun getExceptions(): List<ExceptionEntity> {
        // The corruption check runs before the read transaction is opened.
        checkCorruptedDao()
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            val exceptions = database.getExceptions()
            database.setTransactionSuccessful()
            return exceptions
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Builds the reason text by prefixing "Error: " to the row's error column.
     */
    override fun Cursor.getReason(): String =
        "Error: " + getString(getColumnIndexOrThrow("error"))

    /**
     * Maps one cursor row to an entity. The success result also carries the lengths of error and
     * trace, in that order, so error "Boom" with a 120-character trace gives [4, 120].
     */
    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<ExceptionEntity> {
        val error: String =
            getString(getColumnIndexOrThrow("error"))
        val trace: String =
            getString(getColumnIndexOrThrow("trace"))
        val id: Int = getInt(getColumnIndexOrThrow("_id"))
        val count: Int = getInt(getColumnIndexOrThrow("count"))
        val timestamp: Long =
            getLong(getColumnIndexOrThrow("timestamp"))

        val entity = ExceptionEntity(
            id,
            error,
            trace,
            count,
            timestamp
        )

        return EntityResult.EntityResultSuccess(
            entity, arrayOf(error, trace).map {
                it.length
            }
        )
    }

    override suspend fun removeAll(): Int {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            val removed = database.removeAll()
            database.setTransactionSuccessful()
            return removed
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun removeList(exceptions: List<ExceptionEntity>) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            // Issues one delete per entity by _id inside one transaction. An empty list commits
            // with no deletions, and an id with no matching row deletes nothing without failing.
            exceptions.forEach { database.delete("exception_table", "_id = ?", arrayOf(it.id.toString())) }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun searchException(trace: String): List<ExceptionEntity> {
        checkCorruptedDao()
        // This query runs outside a transaction and matches trace exactly. No orderBy is passed,
        // so row order is not specified.
        val cursor: Cursor = db().query(
            "exception_table",
            ExceptionEntityContract.PROJECTION,
            "trace = ?",
            arrayOf(trace),
            null,
            null,
            null
        )

        val result = mutableListOf<ExceptionEntity>()
        // Each row goes through the same column mapping that readEntity uses, collected in cursor
        // order.
        cursor.iterateSafely {
            val id = getInt(getColumnIndexOrThrow("_id"))
            val foundTrace = getString(getColumnIndexOrThrow("trace"))
            val error = getString(getColumnIndexOrThrow("error"))
            val count = getInt(getColumnIndexOrThrow("count"))
            val timestamp = getLong(getColumnIndexOrThrow("timestamp"))
            result.add(ExceptionEntity(id, error, foundTrace, count, timestamp))
        }
        return result
    }

    override suspend fun updateCount(id: Int, count: Int) {
        // The whole update, including its transaction, runs inside ExceptionCollector.catching.
        ExceptionCollector.catching {
            // The label passed here describes the change, naming both the new count and the target
            // id.
            val values = UnverifiedContentValues("Update count $count for id: $id").apply {
                put("count", count)
            }
            val database = db()
            database.beginTransactionNonExclusive()
            try {
                val updated = database
                    .update(
                        "exception_table",
                        values.contentValues,
                        "_id = ?",
                        arrayOf(
                            id.toString()
                        )
                    )
                database.setTransactionSuccessful()
                // The updated-row count is the value of the try expression and so of the catching
                // block.
                updated
            } finally {
                database.endTransaction()
            }
        }
    }

    // Deletes every row of the exception table and returns how many were removed.
    private suspend fun SQLiteDatabase.removeAll(): Int =
        delete("exception_table", null, null)
}
