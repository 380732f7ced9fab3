/*
 * Wraps reads and writes on unique_table in non-exclusive transactions that are marked successful
 * only after the inner call returns, so an exception ends the transaction without that mark and it
 * rolls back. get and search run checkCorruptedDao before reading; the other methods do not.
 * cleanerConfig supplies the table name, projection, newest-id-first ordering, a full delete
 * statement and a flag key, plus callbacks that re-save entities and extract their ids. The Cursor
 * extensions turn the current row into an entity or a short label.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor

import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.EventDbHelper
import com.fenroza.trackingSystem.internal.db.entity.UniqueEntity
import com.fenroza.trackingSystem.internal.db.entity.UniqueEntityContract

internal class UniqueDaoImpl(dbHelper: EventDbHelper) : BaseDaoImpl<UniqueEntity>(dbHelper), UniqueDao {
    /**
     * The re-save callback calls saveUnique once per entity, so each entity gets its own
     * transaction rather than one for the whole list.
     */
    override val cleanerConfig = CleanerConfig<UniqueEntity>(
        "unique_table",
        UniqueEntityContract.PROJECTION,
        "_id DESC",
        "DELETE FROM unique_table",
        "unique_table_is_corruption_checked",
        { list -> list.forEach { saveUnique(it) } },
        { list -> list.map { it.id } }
    )

    override suspend fun get(keys: Array<String>): List<UniqueEntity> {
        checkCorruptedDao()
        return getUnsafe(keys)
    }

    /**
     * Reads only the name column, so a row whose other columns cannot be read can still be
     * labelled.
     */
    override fun Cursor.getReason(): String {
        val name = getString(getColumnIndexOrThrow("name"))
        return "Unique Name: $name"
    }

    /**
     * Unlike get, this skips checkCorruptedDao and reads the table directly.
     */
    override suspend fun getUnsafe(keys: Array<String>): List<UniqueEntity> {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            val result = db.get(keys)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Both text columns are asserted non-null, so a NULL name or value throws
     * NullPointerException. The size list holds character counts in column order: name "abc" and
     * value "xy" give [3, 2].
     */
    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<UniqueEntity> {
        val name = getString(getColumnIndexOrThrow("name"))
        val value = getString(getColumnIndexOrThrow("value"))
        val uniqueEntity = UniqueEntity(
            getInt(getColumnIndexOrThrow("_id")),
            name!!,
            value!!
        )
        return EntityResult.EntityResultSuccess(
            uniqueEntity,
            listOf(name, value).map { it.length }
        )
    }

    override suspend fun remove(uniqueEntity: UniqueEntity) {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            // Define 'where' part of query.
            val selection = "_id = ?"
            // Specify arguments in placeholder order.
            val selectionArgs = arrayOf(uniqueEntity.id.toString())
            // Issue SQL statement.
            db.delete("unique_table", selection, selectionArgs)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun removeAll() {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            // A null selection with null arguments deletes every row in the table.
            db.delete("unique_table", null, null)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun save(uniqueEntity: UniqueEntity) {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            db.save(uniqueEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun saveUnique(uniqueEntity: UniqueEntity) {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            db.saveUnique(uniqueEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Runs the same corruption check as get before searching.
     */
    override suspend fun search(name: String): List<UniqueEntity> {
        checkCorruptedDao()
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            val result = db.search(name)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Follows the same pattern as save: the update runs inside a non-exclusive transaction and
     * rolls back if it throws.
     */
    override suspend fun update(name: String, value: String) {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            db.update(name, value)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
