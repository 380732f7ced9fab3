/*
 * Stores custom event rules in the SQLite table custom_event_table and reads them back, using db()
 * and checkCorruptedDao from its BaseDaoImpl parent. addAll inserts each rule that has a view id
 * or view path inside one non-exclusive transaction, with each row's insert in its own
 * ExceptionCollector.catching block. getAll runs checkCorruptedDao first and then maps every
 * cursor row to an entity. removeAll empties the table through the New Relic SQLite
 * instrumentation. cleanerConfig, getReason and readEntity give the base class the table details,
 * a text label for a row and a reader for one row.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor

import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.EventDbHelper
import com.fenroza.trackingSystem.internal.db.entity.CustomEventEntity
import com.fenroza.trackingSystem.internal.db.entity.CustomEventEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
internal class CustomEventDaoImpl(dbHelper: EventDbHelper) :
    BaseDaoImpl<CustomEventEntity>(dbHelper), CustomEventDao {

    /**
     * Table settings for the base class; addList goes back through addAll, so rows with neither
     * view id nor view path are dropped again, and idsToRemove turns entities into their _id
     * values.
     */
    override val cleanerConfig: CleanerConfig<CustomEventEntity> = CleanerConfig(
        tableName = "custom_event_table",
        columns = CustomEventEntityContract.PROJECTION,
        orderBy = "_id DESC",
        deleteContract = "DELETE FROM custom_event_table",
        prefKey = "custom_event_table_is_corruption_checked",
        addList = { addAll(it) },
        idsToRemove = { entities -> entities.map { it.id } },
    )

    /**
     * Writes the given rules as one batch; entities are not deduplicated here, and an empty list
     * still opens and commits an empty transaction.
     */
    override suspend fun addAll(list: List<CustomEventEntity>) {
        val db = db()
        // Every insert joins this one transaction; begin must always be matched by endTransaction
        // in the finally block below.
        db.beginTransactionNonExclusive()
        try {
            // Rules with both viewId and viewPath null are skipped without notice, so three
            // entities where one has neither give two inserts.
            list
                .filter { it.viewId != null || it.viewPath != null }
                .forEach {
                    // Each row gets its own catching block rather than one block around the whole
                    // loop.
                    ExceptionCollector.catching {
                        // The label passed to UnverifiedContentValues names the row by its action;
                        // the nullable columns go through putNullable.
                        val contentValues = UnverifiedContentValues("CustomEvent: ${it.action}").apply {
                            // The caller's id is stored as _id, so ids are kept rather than
                            // assigned by SQLite.
                            put("_id", it.id)
                            put("type", it.type)
                            put("action", it.action)
                            putNullable("view_id", it.viewId)
                            putNullable("view_path", it.viewPath)
                            putNullable("screen", it.screen)
                            putNullable("screen_tag", it.screenTag)
                            putNullable("url_regex", it.urlRegex)
                            putNullable("url_bindings", it.urlBindings)
                            putNullable("body_bindings", it.bodyBindings)
                            putNullable("screen_binding", it.screenBinding)
                            put("rule_id", it.ruleId)
                        }

                        db.insert("custom_event_table", null, contentValues.contentValues)
                    }
                }
            // Reached only if no exception leaves the loop; otherwise endTransaction rolls back
            // every insert in the batch.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Returns every row with no filter and no ORDER BY, so the order is whatever SQLite yields,
     * unlike the "_id DESC" used in cleanerConfig.
     */
    override suspend fun getAll(): List<CustomEventEntity> {
        // The check runs before the query, so it happens on every read.
        checkCorruptedDao()

        val contract = CustomEventEntityContract

        val db = db()
        val cursor = db.query(
            /* table = */ "custom_event_table",
            /* columns = */ contract.PROJECTION,
            /* selection = */ null,
            /* selectionArgs = */ null,
            /* groupBy = */ null,
            /* having = */ null,
            /* orderBy = */ null
        )

        val resultList = mutableListOf<CustomEventEntity>()

        // Each row becomes one entity; type and action are passed on as read, without the non-null
        // checks that readEntity applies.
        cursor.iterateSafely {
            val id = getInt(getColumnIndexOrThrow("_id"))
            val type = getString(getColumnIndexOrThrow("type"))
            val action = getString(getColumnIndexOrThrow("action"))
            val viewId = getString(getColumnIndexOrThrow("view_id"))
            val viewPath = getString(getColumnIndexOrThrow("view_path"))
            val screen = getString(getColumnIndexOrThrow("screen"))
            val screenTag = getString(getColumnIndexOrThrow("screen_tag"))
            val urlRegex = getString(getColumnIndexOrThrow("url_regex"))
            val urlBindings = getString(getColumnIndexOrThrow("url_bindings"))
            val bodyBindings = getString(getColumnIndexOrThrow("body_bindings"))
            val screenBinding = getString(getColumnIndexOrThrow("screen_binding"))
            val ruleId = getInt(getColumnIndexOrThrow("rule_id"))
            resultList.add(
                CustomEventEntity(
                    id = id,
                    type = type,
                    action = action,
                    viewId = viewId,
                    viewPath = viewPath,
                    screen = screen,
                    urlRegex = urlRegex,
                    urlBindings = urlBindings,
                    bodyBindings = bodyBindings,
                    screenBinding = screenBinding,
                    ruleId = ruleId,
                    screenTag = screenTag,
                )
            )
        }

        return resultList
    }

    /**
     * Empties the table inside a transaction; a null whereClause means no row is exempt.
     */
    override suspend fun removeAll() {
        val db = db()
        db.beginTransactionNonExclusive()
        try {
            // The delete goes through SQLiteInstrumentation rather than a direct call on db.
            SQLiteInstrumentation.delete(
                db,
                /* table = */ "custom_event_table",
                /* whereClause = */ null,
                /* whereArgs = */ null
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Labels a row by its action column, for use by the base class.
     */
    override fun Cursor.getReason(): String =
        "Custom Event Action: ${getString(getColumnIndexOrThrow("action"))}"

    /**
     * Unlike getAll, this reader treats type and action as required, so a NULL in either throws at
     * the !! below. stringSizes holds the lengths of the text values that are set; for example,
     * type "click", action "tap" and no other text gives [5, 3].
     */
    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<CustomEventEntity> {
        val action = getString(getColumnIndexOrThrow("action"))
        val type = getString(getColumnIndexOrThrow("type"))
        val viewId = getString(getColumnIndexOrThrow("view_id"))
        val viewPath = getString(getColumnIndexOrThrow("view_path"))
        val screen = getString(getColumnIndexOrThrow("screen"))
        val screenTag = getString(getColumnIndexOrThrow("screen_tag"))
        val urlRegex = getString(getColumnIndexOrThrow("url_regex"))
        val urlBindings = getString(getColumnIndexOrThrow("url_bindings"))
        val bodyBindings = getString(getColumnIndexOrThrow("body_bindings"))
        val screenBinding = getString(getColumnIndexOrThrow("screen_binding"))
        // _id is read last here, but the entity's field order does not depend on the order of the
        // reads.
        val id = getInt(getColumnIndexOrThrow("_id"))
        val entity = CustomEventEntity(
            id = id,
            type = type!!,
            action = action!!,
            viewId = viewId,
            viewPath = viewPath,
            screen = screen,
            screenTag = screenTag,
            urlRegex = urlRegex,
            urlBindings = urlBindings,
            bodyBindings = bodyBindings,
            screenBinding = screenBinding,
            ruleId = getInt(getColumnIndexOrThrow("rule_id")),
        )

        // Lengths of the non-null text columns only
        return EntityResult.EntityResultSuccess(
            value = entity,
            stringSizes = listOfNotNull(
                type,
                action,
                viewId,
                viewPath,
                screen,
                screenTag,
                urlRegex,
                urlBindings,
                bodyBindings,
                screenBinding
            ).map { it.length }
        )
    }
}
