/*
 * Keeps metadata rows (identity, app, device, system, display, ad and locale strings plus a JSON
 * map) in the SQLite table meta_table, building on the shared base DAO. Each write and the read
 * run inside a non-exclusive transaction that is marked successful only after the body returns, so
 * an exception leaves endTransaction to roll the change back. getMetas runs checkCorruptedDao
 * before it reads. readEntity and getReason are the cursor hooks the base class requires, and
 * cleanerConfig hands it the table's name, projection, ordering, wipe statement, a flag key and
 * two entity callbacks.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.EventDbHelper
import com.fenroza.trackingSystem.internal.db.entity.MetaEntity
import com.fenroza.trackingSystem.internal.db.entity.MetaEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class MetaDaoImpl(
    dbHelper: EventDbHelper
): BaseDaoImpl<MetaEntity>(dbHelper), MetaDao {
    /**
     * The ordering string sorts newest _id first; the first lambda writes a list back through
     * addMetas and the second turns entities into their _id values.
     */
    override val cleanerConfig: CleanerConfig<MetaEntity> = CleanerConfig(
        "meta_table",
        MetaEntityContract.PROJECTION,
        "_id DESC",
        "DELETE FROM meta_table",
        "meta_table_is_corruption_checked",
        { addMetas(it) },
        { metas -> metas.map { it.id } }
    )

    override suspend fun addMeta(metaEntity: MetaEntity) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            // If addMeta throws, setTransactionSuccessful is skipped and the finally block's
            // endTransaction discards the insert.
            database.addMeta(metaEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun addMetas(metaEntities: List<MetaEntity>) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            database.addMetas(metaEntities)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun getMetas(): List<MetaEntity> {
        // The corruption check runs before the read transaction is opened.
        checkCorruptedDao()

        val database = db()
        database.beginTransactionNonExclusive()
        try {
            val metas = database.getMetas()
            database.setTransactionSuccessful()
            return metas
        } finally {
            database.endTransaction()
        }
    }

    override fun Cursor.getReason(): String {
        // Labels a row by its identity only, giving for example "Identity: abc" when identity_id
        // holds "abc".
        return "Identity: ${getString(getColumnIndexOrThrow("identity_id"))}"
    }

    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<MetaEntity> {
        val identityId = getString(getColumnIndexOrThrow("identity_id"))
        val appInfo = getString(getColumnIndexOrThrow("app_info"))
        val deviceInfo = getString(getColumnIndexOrThrow("device_info"))
        val systemInfo = getString(getColumnIndexOrThrow("system_info"))
        val displayInfo = getString(getColumnIndexOrThrow("display_info"))
        val adInfo = getString(getColumnIndexOrThrow("ad_info"))
        val localInfo = getString(getColumnIndexOrThrow("local_info"))
        val additionalStr = getString(getColumnIndexOrThrow("additional"))
        // The additional column holds the map as JSON text, and the TypeToken makes Gson build a
        // HashMap of String to String rather than its default map type.
        val additional = Gson().fromJson<HashMap<String, String>>(
            additionalStr, object : TypeToken<HashMap<String, String>>() {}.type
        )
        val id = getInt(getColumnIndexOrThrow("_id"))
        val version = getLong(getColumnIndexOrThrow("version"))
        val timestamp = getLong(getColumnIndexOrThrow("timestamp"))

        val entity = MetaEntity(
            id,
            version,
            identityId,
            appInfo,
            deviceInfo,
            systemInfo,
            displayInfo,
            adInfo,
            localInfo,
            additional,
            timestamp
        )

        // Besides the entity, the result carries the lengths of the eight text columns in this
        // fixed order, with the raw JSON measured for additional; identity "abc" and app info "x1"
        // give 3 and 2 as the first two values.
        return EntityResult.EntityResultSuccess(entity, arrayOf(
            identityId,
            appInfo,
            deviceInfo,
            systemInfo,
            displayInfo,
            adInfo,
            localInfo,
            additionalStr
        ).map { it.length })
    }

    override suspend fun remove(metaEntity: MetaEntity) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            // Deletes by primary key, with the Int id bound as text.
            database.delete("meta_table", "_id = ?", arrayOf(metaEntity.id.toString()))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun removeAll() {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            // A null where clause removes every row in the table.
            database.delete("meta_table", null, null)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun removeBefore(version: Long) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            // The comparison is strict: removeBefore(5) deletes versions 1 to 4 and keeps rows
            // whose version is 5.
            database.delete(
                "meta_table",
                "version < ?",
                arrayOf(version.toString())
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun updateMeta(metaEntity: MetaEntity) {
        // Building the values, serializing the map and the whole transaction all run inside
        // ExceptionCollector.catching.
        ExceptionCollector.catching {
            // The label passed in names the identity behind these values; contentValues is what
            // update receives.
            val values = UnverifiedContentValues("UpdateMeta: ${metaEntity.identityId}").apply {
                put("version", metaEntity.version)
                put("identity_id", metaEntity.identityId)
                put("app_info", metaEntity.appInfo)
                put("device_info", metaEntity.deviceInfo)
                put("system_info", metaEntity.systemInfo)
                put("display_info", metaEntity.displayInfo)
                put("ad_info", metaEntity.adInfo)
                put("local_info", metaEntity.localInfo)
                put(
                    "additional",
                    Gson().toJson(
                        metaEntity.additional,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                )
                put("timestamp", metaEntity.timestamp)
            }

            // Rows are matched by version, not _id, so every row sharing that version gets all
            // these columns overwritten, identity_id included, while _id is never written.
            val selection = "version = ?"
            val selectionArgs = arrayOf(metaEntity.version.toString())

            val database = db()
            database.beginTransactionNonExclusive()
            try {
                val updated = database.update("meta_table", values.contentValues, selection, selectionArgs)
                database.setTransactionSuccessful()
                // The count of updated rows is the value of the try block and so the result of the
                // catching block.
                updated
            } finally {
                database.endTransaction()
            }
        }
    }
}
