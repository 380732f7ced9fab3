/*
 * Provides the meta-table reads and writes that schema migrations run on a raw SQLiteDatabase
 * supplied by the caller. Each write goes through the addMeta or addMetas extension inside a
 * non-exclusive transaction: it is marked successful only if the insert returns without throwing,
 * and endTransaction in finally commits or rolls back. The 17-to-18 read builds entities from
 * explicit column names, and its write counterpart stores a whole list in one transaction.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.entity.MetaEntity

internal class MetaMigrationDaoImpl {

    suspend fun addMetaForMigrationFrom14To15(db: SQLiteDatabase, metaEntity: MetaEntity) {
        db.beginTransactionNonExclusive()
        try {
            db.addMeta(metaEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Same single-insert transaction as the 14-to-15 method, kept as its own entry point for this
     * migration step.
     */
    suspend fun addMetaForMigrationFrom18To19(db: SQLiteDatabase, metaEntity: MetaEntity) {
        db.beginTransactionNonExclusive()
        try {
            db.addMeta(metaEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    suspend fun getMetasForMigrationFrom17To18(db: SQLiteDatabase): List<MetaEntity> {
        val metas = mutableListOf<MetaEntity>()
        db.query(
            "meta_table",
            arrayOf(
                "_id",
                "version",
                "identity_id",
                "app_info",
                "device_info",
                "system_info",
                "display_info",
                "ad_info",
                "local_info",
                "additional"
            ),
            null,
            null,
            null,
            null,
            null
        ).iterateSafely {
            // getColumnIndexOrThrow throws if a listed column is absent, which ends the read. The
            // additional column holds JSON decoded by Gson into a string-to-string map, and the
            // trailing 0L is passed positionally as the constructor's last argument.
            metas.add(
                MetaEntity(
                    id = getInt(getColumnIndexOrThrow("_id")),
                    version = getLong(getColumnIndexOrThrow("version")),
                    identityId = getString(getColumnIndexOrThrow("identity_id")),
                    appInfo = getString(getColumnIndexOrThrow("app_info")),
                    deviceInfo = getString(getColumnIndexOrThrow("device_info")),
                    systemInfo = getString(getColumnIndexOrThrow("system_info")),
                    displayInfo = getString(getColumnIndexOrThrow("display_info")),
                    adInfo = getString(getColumnIndexOrThrow("ad_info")),
                    localInfo = getString(getColumnIndexOrThrow("local_info")),
                    additional = Gson().fromJson(
                        getString(getColumnIndexOrThrow("additional")),
                        object : TypeToken<HashMap<String, String>>() {}.type
                    ),
                    0L
                )
            )
        }
        return metas
    }

    suspend fun addMetasForMigrationFrom17To18(db: SQLiteDatabase, metaEntities: List<MetaEntity>) {
        db.beginTransactionNonExclusive()
        try {
            // All entities go in one transaction, so if any insert throws, none of them is
            // committed.
            db.addMetas(metaEntities)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    // Latest stored meta that has both an identity id and additional data.
    suspend fun getLastMetaForMigrationFrom18To19(db: SQLiteDatabase): MetaEntity? {
        val metas: List<MetaEntity>
        db.beginTransactionNonExclusive()
        try {
            metas = db.getMetas()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Last refers to the order getMetas returns. The result is null when no entry has both a
        // non-empty identity id and a non-empty additional map.
        return metas.lastOrNull {
            it.identityId.isNotEmpty() && it.additional.isNotEmpty()
        }
    }

}
