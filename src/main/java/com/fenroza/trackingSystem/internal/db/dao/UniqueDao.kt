/*
 * Declares the contract for a name/value store in unique_table and implements its queries as
 * SQLiteDatabase extensions. save decides between update and insert by first searching by name.
 * None of the extensions opens a transaction itself, so the search and the write in save are
 * atomic only when the caller wraps them, as saveForMigration does. The migration helper runs
 * these same extensions against a database the caller supplies.
 */
package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.UniqueEntity
import android.database.sqlite.SQLiteDatabase
import com.fenroza.trackingSystem.internal.db.entity.UniqueEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

interface UniqueDao {

    suspend fun save(uniqueEntity: UniqueEntity)

    suspend fun saveUnique(uniqueEntity: UniqueEntity)

    suspend fun remove(uniqueEntity: UniqueEntity)

    suspend fun removeAll()

    suspend fun update(name: String, value: String)

    suspend fun get(keys: Array<String>): List<UniqueEntity>

    suspend fun getUnsafe(keys: Array<String>): List<UniqueEntity>

    suspend fun search(name: String): List<UniqueEntity>
}

/**
 * The name is bound as an argument and matched exactly. Nothing here enforces one row per name, so
 * the list can hold several entries.
 */
internal suspend fun SQLiteDatabase.search(uniqueName: String): List<UniqueEntity> {
    val selection = "name = ?"
    val selectionArgs = arrayOf(uniqueName)
    val cursor = query(
        "unique_table",
        UniqueEntityContract.PROJECTION,
        selection,
        selectionArgs,
        null,
        null,
        null
    )
    val list: MutableList<UniqueEntity> = mutableListOf<UniqueEntity>()
    cursor.iterateSafely {
        val entityId = getInt(getColumnIndexOrThrow("_id"))
        val name = getString(getColumnIndexOrThrow("name"))
        val value = getString(getColumnIndexOrThrow("value"))
        list.add(UniqueEntity(entityId, name, value))
    }
    return list
}

/**
 * Every row is loaded and the filtering happens in memory. Results keep cursor order, not key
 * order, so keys ["b","a"] over rows a, b give [a, b].
 */
internal suspend fun SQLiteDatabase.get(uniqueNames: Array<String>): List<UniqueEntity>{
    val cursor = query(
        "unique_table",
        UniqueEntityContract.PROJECTION,
        null,
        null,
        null,
        null,
        null
    )

    val list: MutableList<UniqueEntity> = mutableListOf<UniqueEntity>()
    cursor.iterateSafely {
        val entityId = getInt(getColumnIndexOrThrow("_id"))
        val name = getString(getColumnIndexOrThrow("name"))
        val value = getString(getColumnIndexOrThrow("value"))
        val unique = UniqueEntity(entityId, name, value)
        // An empty array of names selects every row
        if (uniqueNames.isEmpty() || unique.name in uniqueNames) {
            list.add(unique)
        }
    }
    return list
}

// Updates the row with the same name if there is one, otherwise inserts a new row
internal suspend fun SQLiteDatabase.save(unique: UniqueEntity) {
    val uniques = search(unique.name)
    if (uniques.firstOrNull() != null) {
        // This updates every row with that name, so duplicate rows all receive the new value.
        update(unique.name, unique.value)
    } else {
        saveUnique(unique)
    }
}

internal suspend fun SQLiteDatabase.saveUnique(unique: UniqueEntity) {
    ExceptionCollector.catching {
        val value = UnverifiedContentValues("SaveUnique: ${unique.name}")
        value.put("name", unique.name)
        value.put("value", unique.value)
        insert("unique_table", null, value.contentValues)
    }
}

/**
 * If no row has this name, nothing changes and no row is inserted.
 */
internal suspend fun SQLiteDatabase.update(name: String, value: String){
    ExceptionCollector.catching {
        val values = UnverifiedContentValues("UpdateUnique: $name")
        values.put("value", value)

        update(
            "unique_table",
            values.contentValues,
            "name = ?",
            arrayOf(name)
        )
    }
}

/**
 * Holds no state and takes the database on each call, so migration code can pass in the database
 * it is working on.
 */
internal class UniqueMigrationDaoImpl {
    suspend fun getUniqueValueByKeyForMigration(
        db: SQLiteDatabase,
        key: String
    ): String?{
        // Returns null when no row has the key. If duplicates exist, the first in cursor order
        // wins.
        return db.get(arrayOf(key)).firstOrNull()?.value
    }

    suspend fun saveForMigration(db: SQLiteDatabase, uniqueEntity: UniqueEntity) {
        // Wrapping save in a transaction makes its search followed by an update or insert commit
        // as one unit.
        db.beginTransactionNonExclusive()
        try {
            db.save(uniqueEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
