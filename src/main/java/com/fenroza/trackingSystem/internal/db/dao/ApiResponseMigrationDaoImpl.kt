/*
 * Reads and rewrites api responses for the 13-to-14 migration on a database the caller supplies,
 * using getApiResponses and addEvents.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.sqlite.SQLiteDatabase
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntity

internal class ApiResponseMigrationDaoImpl {

    suspend fun addApiResponsesForMigrationFrom13To14(
        db: SQLiteDatabase,
        apiRespones: List<ApiResponseEntity>
    ) {
        // If an exception escapes addEvents, success is never marked and endTransaction rolls all
        // the inserts back.
        db.beginTransaction()
        try {
            db.addEvents(apiRespones)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    suspend fun getApiResponsesForMigrationFrom13To14(
        db: SQLiteDatabase
    ): List<ApiResponseEntity> = db.getApiResponses()

}
