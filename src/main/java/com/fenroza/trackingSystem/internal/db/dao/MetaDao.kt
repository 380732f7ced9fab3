/*
 * Declares the meta data-access contract and implements writing and reading meta_table rows as
 * SQLiteDatabase extensions. Each entity field maps to its own column, and the additional map is
 * turned into JSON by Gson on write and parsed back on read. addMetas inserts entities one at a
 * time through addMeta. getMetas reads every row through iterateSafely, so a row that fails to
 * parse is skipped.
 */
package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.MetaEntity
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.entity.MetaEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

internal interface MetaDao {
    suspend fun getMetas(): List<MetaEntity>

    suspend fun addMeta(metaEntity: MetaEntity)

    suspend fun addMetas(metaEntities: List<MetaEntity>)

    suspend fun updateMeta(metaEntity: MetaEntity)

    suspend fun removeBefore(version: Long)

    suspend fun removeAll()

    suspend fun remove(metaEntity: MetaEntity)
}

/**
 * Adds a meta information to the database.
 */
suspend fun SQLiteDatabase.addMeta(metaEntity: MetaEntity) {
    // Failures while building values or inserting go to ExceptionCollector.catching, so in
    // addMetas one failing entity does not stop the remaining inserts.
    ExceptionCollector.catching {
        val values =
            UnverifiedContentValues("AddMeta: ${metaEntity.identityId}").apply {
                put("version", metaEntity.version)
                put("identity_id", metaEntity.identityId)
                put("app_info", metaEntity.appInfo)
                put("device_info", metaEntity.deviceInfo)
                put("system_info", metaEntity.systemInfo)
                put("display_info", metaEntity.displayInfo)
                put("ad_info", metaEntity.adInfo)
                put("local_info", metaEntity.localInfo)
                // The map is stored as a JSON object string such as {"k":"v"}; the TypeToken gives
                // Gson the declared map type.
                put(
                    "additional",
                    Gson().toJson(
                        metaEntity.additional,
                        object : TypeToken<HashMap<String, String>>() {}.type,
                    ),
                )
                put("timestamp", metaEntity.timestamp)
            }.contentValues
        // CONFLICT_REPLACE replaces a row that clashes on a unique constraint instead of failing
        // the insert.
        this.insertWithOnConflict("meta_table", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}

/**
 * Adds a list of meta information to the database.
 */
suspend fun SQLiteDatabase.addMetas(metaEntities: List<MetaEntity>) {
    // No transaction wraps the loop, so each insert commits on its own, and earlier rows stay if a
    // later one fails.
    metaEntities.forEach {
        addMeta(it)
    }
}

/**
 * Get all meta entities from the database.
 * @return a list of all meta entities.
 */
suspend fun SQLiteDatabase.getMetas(): List<MetaEntity> {
    val projection = MetaEntityContract.PROJECTION
    val cursors = this.query("meta_table", projection, null, null, null, null, null)
    return mutableListOf<MetaEntity>().apply {
        cursors.iterateSafely {
            // getColumnIndexOrThrow throws when a column is missing from the projection, and
            // iterateSafely then skips only that row.
            val id = getInt(getColumnIndexOrThrow("_id"))
            val version = getLong(getColumnIndexOrThrow("version"))
            val identityId = getString(getColumnIndexOrThrow("identity_id"))
            val appInfo = getString(getColumnIndexOrThrow("app_info"))
            val deviceInfo = getString(getColumnIndexOrThrow("device_info"))
            val systemInfo = getString(getColumnIndexOrThrow("system_info"))
            val displayInfo = getString(getColumnIndexOrThrow("display_info"))
            val adInfo = getString(getColumnIndexOrThrow("ad_info"))
            val localInfo = getString(getColumnIndexOrThrow("local_info"))
            // Parsing a stored string such as {"k":"v"} yields a HashMap holding k mapped to v.
            val additional =
                Gson().fromJson<HashMap<String, String>>(
                    getString(getColumnIndexOrThrow("additional")),
                    object : TypeToken<HashMap<String, String>>() {}.type,
                )
            val timestamp = getLong(getColumnIndexOrThrow("timestamp"))
            add(
                MetaEntity(
                    id = id,
                    version = version,
                    identityId = identityId,
                    appInfo = appInfo,
                    deviceInfo = deviceInfo,
                    systemInfo = systemInfo,
                    displayInfo = displayInfo,
                    adInfo = adInfo,
                    localInfo = localInfo,
                    additional = additional,
                    timestamp = timestamp,
                ),
            )
        }
    }
}
