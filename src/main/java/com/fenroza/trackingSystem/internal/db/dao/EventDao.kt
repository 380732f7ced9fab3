/*
 * Declares the event storage contract and adds SQLiteDatabase extensions that write and read rows
 * of event_table. addEvent stores one event and turns its property map into JSON with Gson.
 * addEvents calls addEvent once per item, with no transaction around the loop. getEvents can
 * filter rows by meta_version and cap how many it returns, and it turns the stored JSON back into
 * a HashMap.
 */
package com.fenroza.trackingSystem.internal.db.dao

import com.fenroza.trackingSystem.internal.db.entity.EventEntity
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.entity.EventEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

internal interface EventDao {

    suspend fun addEvent(eventEntity: EventEntity)

    suspend fun addEvents(eventEntityList: List<EventEntity>)

    /**
     * Both filters are optional; leaving them null returns every row.
     */
    suspend fun getEvents(metaVersion: Long? = null, limit: Int? = null): List<EventEntity>

    /**
     * limit defaults to null.
     */
    suspend fun getEventsByVersion(limit: Int? = null): Pair<Long, List<EventEntity>>

    suspend fun remove(eventEntity: EventEntity)

    suspend fun removeList(eventEntities: List<EventEntity>)

    suspend fun removeAll(): Int

    suspend fun isEmpty(): Boolean
}

/**
 * The name, type and property columns take their names from EventEntity property references, so
 * renaming those properties changes which columns are written.
 */
internal suspend fun SQLiteDatabase.addEvent(eventEntity: EventEntity) {
    ExceptionCollector.catching {
        insert("event_table", null, with(UnverifiedContentValues("Event: ${eventEntity.name}")) {
            put("meta_version", eventEntity.metaVersion)
            put(EventEntity::name.name, eventEntity.name)
            put(EventEntity::type.name, eventEntity.type)
            put(
                EventEntity::property.name,
                Gson().toJson(
                    eventEntity.property,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            )
            // The with block returns the wrapped ContentValues, and insert receives that value.
            contentValues
        })
    }
}

/**
 * Each event is inserted and caught on its own, so a failed event does not stop the ones after it.
 */
internal suspend fun SQLiteDatabase.addEvents(eventEntityList: List<EventEntity>) {
    eventEntityList.forEach {
        addEvent(it)
    }
}

internal suspend fun SQLiteDatabase.getEvents(
    metaVersion: Long?,
    limit: Int?
): List<EventEntity> {
    // With metaVersion 3 the selection becomes meta_version=? bound to "3", and with null every
    // row matches; a limit of 50 is passed as the string "50".
    val cursor = query(
        "event_table",
        EventEntityContract.PROJECTION,
        if (metaVersion == null) null else "meta_version=?",
        if (metaVersion == null) null else arrayOf(metaVersion.toString()),
        null,
        null,
        null,
        limit?.toString()
    )
    // Each row's property JSON is parsed back with the same HashMap<String, String> type that
    // addEvent used to write it.
    return mutableListOf<EventEntity>().apply {
        cursor.iterateSafely {
            add(
                EventEntity(
                    id = getInt(getColumnIndexOrThrow("_id")),
                    metaVersion = getLong(getColumnIndexOrThrow("meta_version")),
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
