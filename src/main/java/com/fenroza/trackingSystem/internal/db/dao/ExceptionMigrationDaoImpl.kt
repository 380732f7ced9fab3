/*
 * Inserts and reads exception rows directly on a SQLiteDatabase handle passed in by the caller,
 * for the 13-to-14 migration.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.sqlite.SQLiteDatabase

import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity

internal class ExceptionMigrationDaoImpl {
    suspend fun addExceptionsForMigrationFrom13To14(
        db: SQLiteDatabase,
        exceptions: List<ExceptionEntity>
    ) {
        // Exclusive transaction around the whole batch insert
        db.beginTransaction()
        try {
            db.addExceptions(exceptions = exceptions)
            // Reached only if addExceptions returns normally; otherwise endTransaction in finally
            // rolls back every row of the batch.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    suspend fun getExceptionsForMigrationFrom13To14(db: SQLiteDatabase) =
        db.getExceptions()
}
