/*
 * Shared base for table DAOs that hands a CorruptedTableCleaner the callbacks it needs to scan one
 * table by position and delete rows by id. Subclasses supply a CleanerConfig plus cursor readers,
 * and checkCorruptedDao wraps these in lambdas for cursor creation, per-position parsing, deletion
 * and database access.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.fenroza.trackingSystem.internal.db.CorruptedTableCleaner
import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.exception.CantParsePropertyException
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

@Suppress("TooGenericExceptionCaught")
internal abstract class BaseDaoImpl<T>(private val sqLiteOpenHelper: SQLiteOpenHelper) {

    abstract val cleanerConfig: CleanerConfig<T>

    /**
     * Looked up lazily in the DI store on first use; the cast requires a CorruptedTableCleaner to
     * be registered by then.
     */
    private val corruptedTableCleaner by lazy {
        DIContainer.instance.store?.firstOrNull { it is CorruptedTableCleaner } as CorruptedTableCleaner
    }

    abstract fun Cursor.getReason(): String

    abstract fun Cursor.readEntity(): EntityResult.EntityResultSuccess<T>

    private fun getEntityResult(cursor: Cursor, pos: Int): EntityResult<T> {
        // Kept outside the try so the error message can include it; it stays null if getReason
        // itself throws.
        var reason: String? = null
        return try {
            // A position past the end, such as 5 on a three-row cursor, yields EntityResultEmpty
            // instead of an error.
            if (cursor.moveToPosition(pos)) {
                reason = cursor.getReason()
                cursor.readEntity()
            } else {
                EntityResult.EntityResultEmpty()
            }
        } catch (e: Exception) {
            ExceptionCollector.generateException(CantParsePropertyException("$reason Original exception: ${e.message}"))
            // A parse failure is reported and the row is marked to skip instead of the exception
            // propagating.
            EntityResult.EntityResultSkip()
        }
    }

    private fun makeCursor(
        database: SQLiteDatabase,
        tableName: String,
        columns: Array<String>,
        orderBy: String
    ): Cursor {
        return database.query(tableName, columns, null, null, null, null, orderBy)
    }

    private suspend fun removeList(ids: List<Int>) = db().run {
        // All deletes share one transaction, so either every listed id is removed or none.
        beginTransactionNonExclusive()
        try {
            ids.forEach { delete(cleanerConfig.tableName, "_id=?", arrayOf("$it")) }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    suspend fun checkCorruptedDao() {
        corruptedTableCleaner.checkCorruptedDao(
            key = cleanerConfig.prefKey,
            deleteContract = cleanerConfig.deleteContract,
            addList = cleanerConfig.addList,
            removeList = { list ->
                cleanerConfig.idsToRemove(list).also { removeList(it) }
            },
            { makeCursor(db(), cleanerConfig.tableName, cleanerConfig.columns, cleanerConfig.orderBy) },
            { cursor, i -> getEntityResult(cursor, i) },
            { db() }
        )
    }

    fun db(): SQLiteDatabase {
        return sqLiteOpenHelper.writableDatabase
    }

}
