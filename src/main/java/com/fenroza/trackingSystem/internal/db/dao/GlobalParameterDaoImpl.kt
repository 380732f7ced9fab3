/*
 * Stores key/value global parameters in global_parameter_table through the database returned by
 * db(), and gives BaseDaoImpl a CleanerConfig plus the cursor readers getReason and readEntity.
 * Inserts use CONFLICT_REPLACE, and each batch insert or delete runs inside one non-exclusive
 * transaction. The per-key delete opens its own transaction, which nests inside the outer one.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.EventDbHelper
import com.fenroza.trackingSystem.internal.db.entity.GlobalParameterContract
import com.fenroza.trackingSystem.internal.db.entity.GlobalParameterEntity

internal class GlobalParameterDaoImpl(
    dbHelper: EventDbHelper
) : GlobalParameterDao, BaseDaoImpl<GlobalParameterEntity>(sqLiteOpenHelper = dbHelper) {
    /**
     * addList re-inserts entities through addAll, and idsToRemove returns an empty list for any
     * input.
     */
    override val cleanerConfig: CleanerConfig<GlobalParameterEntity> = CleanerConfig(
        tableName = "global_parameter_table",
        columns = GlobalParameterContract.PROJECTION,
        orderBy = "_id DESC",
        deleteContract = "DELETE FROM global_parameter_table",
        prefKey = "global_parameter_table_is_corruption_checked",
        addList = { entityList: List<GlobalParameterEntity> ->
            addAll(
                globalParameters = entityList
            )
        },
        idsToRemove = { _: List<GlobalParameterEntity> -> listOf() }
    )

    override suspend fun addAll(globalParameters: List<GlobalParameterEntity>) {
        // An empty list returns before any transaction is opened.
        if (globalParameters.isEmpty()) {
            return
        }
        db().apply {
            beginTransactionNonExclusive()
            try {
                globalParameters.forEach { globalParameter ->
                    val cv = UnverifiedContentValues(
                        reason = "GlobalParameters: ${globalParameter.key}"
                    ).apply {
                        put("key", globalParameter.key)
                        // value may be null, so it goes through putNullable while key uses put.
                        putNullable("value", globalParameter.value)
                    }.contentValues

                    // If key is under a unique constraint, adding a→1 and then a→2 leaves one row
                    // holding 2, because REPLACE deletes the clashing row first.
                    insertWithOnConflict(
                        "global_parameter_table", null, cv,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                }
                // Reached only when every insert returned normally; otherwise endTransaction rolls
                // back the whole batch.
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }

    override suspend fun getAll(): List<GlobalParameterEntity> =
        db().query(
            "global_parameter_table", GlobalParameterContract.PROJECTION,
            null, null, null, null, null
        ).let { cursor ->
            mutableListOf<GlobalParameterEntity>().also { globalParameterList ->
                cursor.iterateSafely {
                    // An exception while reading a row is caught per row by iterateSafely, so the
                    // remaining rows are still read.
                    val key = getString(getColumnIndexOrThrow("key"))
                    val value = getString(getColumnIndexOrThrow("value"))
                    globalParameterList.add(
                        GlobalParameterEntity(
                            key = key,
                            value = value
                        )
                    )
                }
            }
        }

    override fun Cursor.getReason(): String {
        val name = getString(getColumnIndexOrThrow("key"))
        return "GlobalParameter Name: $name"
    }

    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<GlobalParameterEntity> {
        val key = getString(getColumnIndexOrThrow("key"))
        val value = getString(getColumnIndexOrThrow("value"))
        // A null key makes key!! throw instead of building an entity; a key "lang" with a null
        // value gives stringSizes [4].
        return EntityResult.EntityResultSuccess(
            value = GlobalParameterEntity(
                key = key!!,
                value = value
            ),
            // Lengths of the non-null column values
            stringSizes = listOfNotNull(key, value).map { it.length }
        )
    }

    override suspend fun remove(keys: List<String>) {
        db().apply {
            beginTransactionNonExclusive()
            try {
                // Each delete runs in its own nested transaction, so a throw from any key rolls
                // back the outer transaction as well.
                keys.forEach {
                    remove(key = it)
                }
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }

    private fun remove(key: String) {
        db().apply {
            beginTransactionNonExclusive()
            try {
                // Only rows whose key matches exactly are removed, and the key is bound as an
                // argument; a key with no row deletes nothing.
                delete(
                    "global_parameter_table",
                    "key=?", arrayOf(key)
                )
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }
}
