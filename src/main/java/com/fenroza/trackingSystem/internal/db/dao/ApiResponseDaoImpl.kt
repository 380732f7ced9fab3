/*
 * Stores, reads and deletes API response records in the SQLite table "api_response_table",
 * wrapping each write and the full read in a non-exclusive transaction that rolls back if any step
 * throws. Both read paths call checkCorruptedDao first, and the Cursor extensions plus
 * cleanerConfig give the base class what it needs to read, describe, re-insert and identify rows.
 * getByRegex combines a coarse SQL filter with an exact in-memory regex match.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.ApiResponseDbHelper
import com.fenroza.trackingSystem.internal.db.EntityResult
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntity
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntityContract
import java.net.URL

internal class ApiResponseDaoImpl(dbHelper: ApiResponseDbHelper) :
    BaseDaoImpl<ApiResponseEntity>(dbHelper), ApiResponseDao {
    /**
     * Positional settings for the base class: table, projection, newest-first ordering, a
     * delete-all statement and a key string, then a callback that re-inserts a list through
     * addEvents and one that maps entities to their ids.
     */
    override val cleanerConfig: CleanerConfig<ApiResponseEntity> =
        CleanerConfig(
            "api_response_table",
            ApiResponseEntityContract.PROJECTION,
            "_id DESC",
            "DELETE FROM api_response_table",
            "api_response_table_is_corruption_checked",
            { list ->
                this.addEvents(list)
            },
            { list ->
                list.map { it.id }
            }
        )

    /**
     * endTransaction without a prior setTransactionSuccessful rolls back, so an exception from the
     * insert leaves the table unchanged.
     */
    override suspend fun addEvent(apiResponseEntity: ApiResponseEntity) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            database.addEvent(apiResponseEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun addEvents(apiResponseEntityList: List<ApiResponseEntity>) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            database.addEvents(apiResponseEntityList)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The corruption check runs before the transaction opens, so the read only sees the table
     * after that check.
     */
    override suspend fun getApiResponses(): List<ApiResponseEntity> {
        checkCorruptedDao()
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            val result = database.getApiResponses()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The pattern doubles as a URL, so it must parse after backslashes are removed; otherwise URL
     * throws MalformedURLException before any query runs.
     */
    override suspend fun getByRegex(regex: String): List<ApiResponseEntity> {
        checkCorruptedDao()

        val base = URL(regex.replace("\\", ""))
        val trimmedLink = "${base.protocol}://${base.host}"
        val pattern = Regex(regex)

        // Narrow down by scheme and host in SQL, then match the full pattern in memory
        val cursor = db().query(
            "api_response_table",
            ApiResponseEntityContract.PROJECTION,
            "url LIKE ?",
            arrayOf("%$trimmedLink%"),
            null,
            null,
            null,
            null
        )
        // Builds entities the same way as readEntity, but without collecting field lengths.
        val entities = ArrayList<ApiResponseEntity>()
        cursor.iterateSafely {
            val id = getInt(getColumnIndexOrThrow("_id"))
            val name =
                getString(getColumnIndexOrThrow("name"))
            val type =
                getString(getColumnIndexOrThrow("type"))
            val url =
                getString(getColumnIndexOrThrow("url"))
            // The property column holds a JSON object that is decoded into a string-to-string map.
            val property = Gson().fromJson<HashMap<String, String>>(
                getString(getColumnIndexOrThrow("property")),
                object : TypeToken<HashMap<String, String>>() {}.type
            )
            val screens =
                getString(getColumnIndexOrThrow("screens"))
            entities.add(
                ApiResponseEntity(
                    id,
                    name,
                    type,
                    url,
                    property,
                    screens,
                )
            )
        }
        // Regex.matches requires the whole URL to match, whereas the SQL LIKE only needed the
        // scheme and host somewhere in the URL.
        return entities.filter {
            pattern.matches(it.url)
        }
    }

    /**
     * Identifies a row by its URL text.
     */
    override fun Cursor.getReason(): String {
        return "URL: ${getString(this.getColumnIndexOrThrow("url"))}"
    }

    /**
     * Besides the entity, returns the character lengths of name, type, url, screens and the raw
     * property JSON, in that order.
     */
    override fun Cursor.readEntity(): EntityResult.EntityResultSuccess<ApiResponseEntity> {
        val url = getString(getColumnIndexOrThrow("url"))
        val name = getString(getColumnIndexOrThrow("name"))
        val type = getString(getColumnIndexOrThrow("type"))
        val screens =
            getString(getColumnIndexOrThrow("screens"))
        val property =
            getString(getColumnIndexOrThrow("property"))
        val values: List<String> = listOf(name, type, url, screens, property)
        val propertyMap = Gson().fromJson<HashMap<String, String>>(
            property,
            object : TypeToken<HashMap<String, String>>() {}.type
        )

        return EntityResult.EntityResultSuccess(
            ApiResponseEntity(
                getInt(getColumnIndexOrThrow("_id")),
                name,
                type,
                url,
                propertyMap,
                screens
            ),
            values.map { it.length }
        )
    }

    /**
     * All deletions share one transaction, so an exception partway through undoes every delete in
     * the list.
     */
    override suspend fun removeList(list: List<ApiResponseEntity>) {
        val database = db()
        database.beginTransactionNonExclusive()
        try {
            list.forEach { event ->
                database.remove(event)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes by primary key only, so other fields of the entity do not affect which row is
     * removed.
     */
    private suspend fun SQLiteDatabase.remove(event: ApiResponseEntity) {
        val selection = "_id=?"
        val selectionArgs = arrayOf(event.id.toString())
        delete("api_response_table", selection, selectionArgs)
    }
}
