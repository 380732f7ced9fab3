/*
 * Stores and reads ApiResponseEntity rows in api_response_table as SQLiteDatabase extensions. The
 * property map is written as JSON with Gson and parsed back into a HashMap on read, so both sides
 * must use the same map type. addEvents passes each entity through addEvent one at a time.
 */
@file:JvmName("ApiResponseDaoKt")

package com.fenroza.trackingSystem.internal.db.dao

import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntity
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntityContract
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import java.util.HashMap

internal suspend fun SQLiteDatabase.addEvent(apiResponseEntity: ApiResponseEntity) {
    val propertyEntity = Gson().toJson(
        apiResponseEntity.property,
        object : TypeToken<HashMap<String, String>>() {}.type
    )
    val url = apiResponseEntity.url
    ExceptionCollector.catching {
        // The id is not written, so SQLite assigns _ID; CONFLICT_REPLACE replaces an existing row
        // only when a table constraint clashes.
        val values = UnverifiedContentValues("URL: $url").also { values ->
            values.put("name", apiResponseEntity.name)
            values.put("type", apiResponseEntity.type)
            values.put("property", propertyEntity)
            values.put("url", url)
            values.put("screens", apiResponseEntity.screens)
        }.contentValues
        insertWithOnConflict(
            "api_response_table",
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }
}

/**
 * Opens no transaction of its own; callers that need all-or-nothing inserts must wrap it, as the
 * migration does.
 */
internal suspend fun SQLiteDatabase.addEvents(apiResponseEntityList: List<ApiResponseEntity>) {
    for (it in apiResponseEntityList) {
        this.addEvent(it)
    }
}

internal suspend fun SQLiteDatabase.getApiResponses(): List<ApiResponseEntity> {
    // Reads every row, newest _ID first: ids 1, 2, 3 come back as 3, 2, 1.
    val c = query(
        "api_response_table", //table
        ApiResponseEntityContract.PROJECTION, //columns
        null, //selection
        null, //selectionArgs
        null, //groupBy
        null, //having
        "${BaseColumns._ID} DESC" //orderBy
    )

    val response = mutableListOf<ApiResponseEntity>()
    c.iterateSafely {
        // Columns are looked up by name, so a missing column throws instead of reading a wrong
        // index.
        val id = getInt(getColumnIndexOrThrow(BaseColumns._ID))
        val name = getString(getColumnIndexOrThrow("name"))
        val type = getString(getColumnIndexOrThrow("type"))
        val url = getString(getColumnIndexOrThrow("url"))

        val propertyString =
            getString(getColumnIndexOrThrow("property"))
        // Turns the JSON text stored by addEvent back into the string map.
        val property =
            Gson().fromJson<HashMap<String, String>>(
                propertyString,
                object : TypeToken<HashMap<String, String>>() {}.type
            )

        val screens =
            getString(getColumnIndexOrThrow("screens"))

        val apiResponseItem =
            ApiResponseEntity(
                id = id,
                name = name,
                type = type,
                url = url,
                property = property,
                screens = screens
            )
        response.add(apiResponseItem)
    }
    return response
}
