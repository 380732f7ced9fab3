/*
 * Copies event rows across two schema upgrades, from 14 to 15 and from 18 to 19. The get methods
 * read the old event_table into EventEntity lists, and the add methods write such a list back
 * inside one non-exclusive transaction. For 14 to 15 the columns are read by hand, because the old
 * table lacks a meta version. For 18 to 19 the shared getEvents query is reused.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.entity.EventEntity

internal class EventMigrationDaoImpl {
    suspend fun addEventsForMigrationFrom14To15(
        db: SQLiteDatabase,
        eventEntityList: List<EventEntity>
    ) {
        // If addEvents throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back every inserted row, so the list is written all or nothing.
        db.beginTransactionNonExclusive()
        try {
            db.addEvents(eventEntityList)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    suspend fun addEventsForMigrationFrom18To19(
        db: SQLiteDatabase,
        eventEntityList: List<EventEntity>
    ) {
        // Same all-or-nothing write as the 14 to 15 path.
        db.beginTransactionNonExclusive()
        try {
            db.addEvents(eventEntityList)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

    }

    suspend fun getEventsForMigrationFrom14To15(db: SQLiteDatabase): List<EventEntity> {
        // Apart from _id, the column names are the EventEntity property names, so they match the
        // old table only while those names stay unchanged.
        val cursor = db.query(
            "event_table",
            arrayOf("_id", EventEntity::name.name, EventEntity::type.name, EventEntity::property.name),
            null,
            null,
            null,
            null,
            null,
            null
        )
        return mutableListOf<EventEntity>().apply {
            cursor.iterateSafely {
                // Each row becomes one EventEntity; the property column holds JSON text that is
                // parsed into a string-to-string HashMap.
                add(
                    EventEntity(
                        id = getInt(getColumnIndexOrThrow("_id")),
                        // the old schema has no meta version column
                        metaVersion = 0L,
                        name = getString(getColumnIndexOrThrow(EventEntity::name.name)),
                        type = getString(getColumnIndexOrThrow(EventEntity::type.name)),
                        property = Gson().fromJson(
                            getString(getColumnIndexOrThrow(EventEntity::property.name)),
                            object : TypeToken<HashMap<String, String>>() {}.type
                        )
                    )
                )
            }
        }
    }

    suspend fun getEventsForMigrationFrom18To19(db: SQLiteDatabase): List<EventEntity> {
        // Passing null selection and null arguments applies no filter, so the whole table is read.
        return db.getEvents(null, null)
    }
}
