/*
 * Stores, reads and deletes tracking events in the SQLite table "event_table". Each public
 * operation runs in a non-exclusive transaction that is marked successful only when its body
 * finishes without throwing, and reads first call checkCorruptedDao. readEntity turns a cursor row
 * into an EventEntity by parsing its JSON property column into a string map. cleanerConfig hands
 * the base class the table, columns, ordering, delete statement, preference key and callbacks it
 * works with.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.EventDbHelper
import com.fenroza.trackingSystem.internal.db.entity.EventEntity
import com.fenroza.trackingSystem.internal.db.entity.EventEntityContract
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toLongOrEmpty
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
internal class EventDaoImpl(
    val dbHelper: EventDbHelper,
) : BaseDaoImpl<EventEntity>(dbHelper), EventDao {

    override suspend fun addEvent(eventEntity: EventEntity) {
        val db = db()
        // If addEvent throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        db.beginTransactionNonExclusive()
        try {
            db.addEvent(eventEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun addEvents(eventEntityList: List<EventEntity>) {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            // The whole list shares one transaction, so either every event is committed or none
            // is.
            db.addEvents(eventEntityList)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun getEvents(metaVersion: Long?, limit: Int?): List<EventEntity> {
        checkCorruptedDao()
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            val events = db.getEvents(metaVersion, limit)
            db.setTransactionSuccessful()
            // Returning inside try still runs finally, so the transaction ends after being marked
            // successful.
            return events
        } finally {
            db.endTransaction()
        }
    }

    // Returns the events sharing the meta version of the first stored event, with that version.
    override suspend fun getEventsByVersion(limit: Int?): Pair<Long, List<EventEntity>> {
        checkCorruptedDao()
        var list: List<EventEntity>? = null
        var version: Long? = null
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            // Only one row is fetched to learn which meta version to group by; which row comes
            // first depends on getEvents' ordering.
            val anyEvent = db.getEvents(null, 1).firstOrNull()
            anyEvent?.let {
                val metaVersion = it.metaVersion
                list = db.getEvents(metaVersion, limit)
                // A meta version of 0 falls back to the event's "time" property, e.g. metaVersion
                // 0 with time "42" reports version 42, while metaVersion 7 reports 7.
                version = if (it.metaVersion == 0L) {
                    it.property["time"].toLongOrEmpty()
                } else {
                    it.metaVersion
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // With no stored events neither variable is set, so the result is version 0 with an empty
        // list.
        return Pair(version ?: 0, list ?: listOf())
    }

    override fun Cursor.getReason(): String =
        "Event Name: ${getString(getColumnIndexOrThrow("name"))}"

    /**
     * Goes through getEvents, so it also runs the corruption check and opens a transaction.
     */
    override suspend fun isEmpty(): Boolean = getEvents(limit = 1).isEmpty()

    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<EventEntity> {

        val name = getString(getColumnIndexOrThrow("name"))
        val type = getString(getColumnIndexOrThrow("type"))
        val property =
            getString(getColumnIndexOrThrow("property"))

        // Raw strings are kept in type, name, property order; their lengths are returned below,
        // e.g. "a", "open", "{}" gives [1, 4, 2].
        val values = arrayOf(type, name, property)
        // The property column must hold a JSON object of string values to parse into this map
        // type.
        val propertyList: HashMap<String, String> = GsonInstrumentation.fromJson(
            Gson(), property, object : TypeToken<HashMap<String, String>>() {}.type
        )

        val entity = EventEntity(
            id = getInt(getColumnIndexOrThrow("_id")),
            metaVersion = getLong(getColumnIndexOrThrow("meta_version")),
            name = name,
            type = type,
            property = propertyList
        )

        return EntityResult.EntityResultSuccess(entity, values.map { it.length })
    }

    override suspend fun remove(eventEntity: EventEntity) {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            remove(db, eventEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun removeList(eventEntities: List<EventEntity>) {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            // Rows are deleted one id at a time within a single transaction; an id with no row
            // deletes nothing.
            eventEntities.forEach {
                remove(db, it)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override val cleanerConfig: CleanerConfig<EventEntity> = CleanerConfig(
        tableName = "event_table",
        columns = EventEntityContract.PROJECTION,
        orderBy = "_id DESC",
        deleteContract = "DELETE FROM event_table",
        prefKey = "event_table_is_corruption_checked",
        addList = {
            addEvents(it)
        },
        idsToRemove = { events -> events.map { it.id } }
    )

    /**
     * Opens no transaction itself; both callers wrap it in one.
     */
    private suspend fun remove(db: SQLiteDatabase, eventEntity: EventEntity) {
        val selectionArgs = arrayOf(eventEntity.id.toString())
        SQLiteInstrumentation.delete(
            db,
            "event_table",
            "_id=?",
            selectionArgs
        )
    }

    override suspend fun removeAll(): Int {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            // A null where clause deletes every row, and the returned count is the number removed.
            val deleted = SQLiteInstrumentation.delete(
                db, "event_table", null, null
            )
            db.setTransactionSuccessful()
            return deleted
        } finally {
            db.endTransaction()
        }
    }
}
