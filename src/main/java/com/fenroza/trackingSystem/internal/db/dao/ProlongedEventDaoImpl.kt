/*
 * Keeps prolonged events in the SQLite table prolonged_event_table, with each entity's property
 * map stored as a JSON string and read back through Gson. Public write methods open a
 * non-exclusive transaction and delegate to private SQLiteDatabase extensions (add, remove,
 * searchAction). Those extensions run on the receiver database, so a lookup and the write that
 * follows it share one transaction. Queries call checkCorruptedDao before reading. cleanerConfig
 * gives the base class the table name, projection and callbacks it needs to reinsert rows or
 * collect their ids.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.database.sqlite.transaction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.collect.state.EventType
import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.EventDbHelper
import com.fenroza.trackingSystem.internal.db.entity.ProlongedEventEntity
import com.fenroza.trackingSystem.internal.db.entity.ProlongedEventEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

internal class ProlongedEventDaoImpl(dbHelper: EventDbHelper) :
    BaseDaoImpl<ProlongedEventEntity>(dbHelper), ProlongedEventDao {

    /**
     * Tells BaseDaoImpl how to handle this table: rows are ordered newest id first, entities are
     * reinserted through addProlongedEvents, and entities are mapped to their _id values for
     * removal.
     */
    override val cleanerConfig: CleanerConfig<ProlongedEventEntity> = CleanerConfig(
        tableName = "prolonged_event_table",
        columns = ProlongedEventEntityContract.PROJECTION,
        orderBy = "_id DESC",
        deleteContract = "DELETE FROM prolonged_event_table",
        prefKey = "prolonged_event_table_is_corruption_checked",
        addList = { addProlongedEvents(it) },
        idsToRemove = { it.map { it.id } },
    )

    override suspend fun addProlongedEvent(entity: ProlongedEventEntity) {
        db().transaction(exclusive = false) {
            // Only the first row of the same type is compared, because the query has no ORDER BY.
            // A new entity is skipped when its screen_id equals that row's. Both missing screen_id
            // counts as equal. For example, a stored "A" with incoming "A" is skipped, and
            // incoming "B" is inserted. The if has no else, so it yields Unit rather than null,
            // and the elvis branch runs only when no row of that type exists.
            searchAction(arrayOf(entity.type)).firstOrNull()?.run {
                if (entity.property["screen_id"] != this.property["screen_id"]) {
                    add(entity)
                }
            } ?: add(entity)
        }
    }

    override suspend fun addProlongedEvents(list: List<ProlongedEventEntity>) {
        db().transaction(exclusive = false) {
            // All inserts share one transaction. Each add wraps its insert in
            // ExceptionCollector.catching.
            list.forEach {
                add(it)
            }
        }
    }

    override suspend fun getAllEvents(): List<ProlongedEventEntity> {
        checkCorruptedDao()
        val list = ArrayList<ProlongedEventEntity>()
        // Null selection, grouping and order return every row in whatever order SQLite yields.
        db().query(
            "prolonged_event_table",
            ProlongedEventEntityContract.PROJECTION,
            null,
            null,
            null,
            null,
            null
        ).iterateSafely {
            val id = getInt(getColumnIndexOrThrow("_id"))
            val name = getString(getColumnIndexOrThrow("name"))
            val type = getString(getColumnIndexOrThrow("type"))
            // The property column holds Gson JSON, decoded here into a HashMap of strings.
            val properties =
                Gson().fromJson<HashMap<String, String>>(
                    getString(getColumnIndexOrThrow("property")),
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            list.add(ProlongedEventEntity(id, name, type, properties))
        }
        return list
    }

    override suspend fun getScreenEvents() :List<ProlongedEventEntity> {
        return db().getScreenEvents()
    }

    override suspend fun getNotificationEvents() :List<ProlongedEventEntity>{
        return db().getNotificationEvents()
    }

    override suspend fun removeScreenEvent(entity: ProlongedEventEntity) {
        db().transaction(exclusive = false) {
            // findLast picks only the final match in query order, so one call deletes at most one
            // row even when several rows share the screen_id.
            getScreenEvents().findLast {
                it.property["screen_id"] == entity.property["screen_id"]
            }?.run {
                remove(this)
            }
        }
    }

    override suspend fun removeNotificationEvent(id: String) {
        db().transaction(exclusive = false) {
            // Matches on the notification_id property, not on the row _id. Only the last matching
            // row is removed.
            getNotificationEvents().findLast {
                it.property["notification_id"] == id
            }?.run {
                remove(this)
            }
        }
    }

    override suspend fun removeAll() {
        db().transaction(exclusive = false) {
            // A null where clause makes delete remove every row in the table.
            delete("prolonged_event_table", null, null)
        }
    }

    override suspend fun removeList(prolongedEventEntities: List<ProlongedEventEntity>) {
        db().transaction(exclusive = false) {
            prolongedEventEntities.forEach {
                remove(it)
            }
        }
    }

    /**
     * Gives the base class a label naming the row's event.
     */
    override fun Cursor.getReason(): String {
        return "Prolonged Name: ${getString(getColumnIndexOrThrow("name"))}"
    }

    /**
     * Builds the entity together with the raw lengths of the name, type and property strings. For
     * example, name "home" contributes 4.
     */
    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<ProlongedEventEntity> {
        val name = getString(getColumnIndexOrThrow("name"))
        val type = getString(getColumnIndexOrThrow("type"))
        val property = getString(getColumnIndexOrThrow("property"))
        val propMap = Gson().fromJson<HashMap<String, String>>(
            property,
            object : TypeToken<HashMap<String, String>>() {}.type
        )
        val entity = ProlongedEventEntity(
            getInt(getColumnIndexOrThrow("_id")),
            name,
            type,
            propMap
        )
        return EntityResult.EntityResultSuccess(
            entity,
            listOf(name, type, property).map { it.length })
    }

    /**
     * The UnverifiedContentValues label carries the event name. The property map is serialized
     * with the same HashMap type token that the readers use.
     */
    private suspend fun SQLiteDatabase.add(prolongedEventEntity: ProlongedEventEntity) {
        ExceptionCollector.catching {
            val contentValues = UnverifiedContentValues("ProlongedEvent: ${prolongedEventEntity.name}")
            contentValues.put("name", prolongedEventEntity.name)
            contentValues.put("type", prolongedEventEntity.type)
            contentValues.put(
                "property",
                Gson().toJson(
                    prolongedEventEntity.property,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            )
            // The row id returned by insert is not used, so a failed insert goes unnoticed here.
            insert(
                "prolonged_event_table",
                null,
                contentValues.contentValues
            )
        }
    }

    /**
     * Deletes by _id alone. The id is converted to a string to serve as the bind argument.
     */
    private suspend fun SQLiteDatabase.remove(prolongedEventEntity: ProlongedEventEntity) {
        delete(
            "prolonged_event_table",
            "_id=?",
            arrayOf(
                "${prolongedEventEntity.id}"
            )
        )
    }

    /**
     * The types are bound as arguments, not concatenated. For example, two types give "type IN
     * (?,?)" with the array supplying the values.
     */
    private suspend fun SQLiteDatabase.searchAction(type : Array<String>): List<ProlongedEventEntity> {
        checkCorruptedDao()
        // One bound placeholder per requested type
        val where = "type IN (${type.joinToString(",") { "?" }})"
        val list = ArrayList<ProlongedEventEntity>()
        query(
            "prolonged_event_table",
            ProlongedEventEntityContract.PROJECTION,
            where,
            type,
            null,
            null,
            null
        ).iterateSafely {
            val id = getInt(getColumnIndexOrThrow("_id"))
            val name = getString(getColumnIndexOrThrow("name"))
            // This local type shadows the parameter inside the lambda. The query has already
            // received the array.
            val type = getString(getColumnIndexOrThrow("type"))
            val properties =
                Gson().fromJson<HashMap<String, String>>(
                    getString(getColumnIndexOrThrow("property")),
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            list.add(ProlongedEventEntity(id, name, type, properties))
        }
        return list
    }

    private suspend fun SQLiteDatabase.getNotificationEvents(): List<ProlongedEventEntity> {
        return searchAction(arrayOf("notification"))
    }

    private suspend fun SQLiteDatabase.getScreenEvents(): List<ProlongedEventEntity> {
        // Screen events span every type listed in EventType.screens, converted to an array for the
        // bind arguments.
        return searchAction(EventType.screens.toTypedArray())
    }
}
