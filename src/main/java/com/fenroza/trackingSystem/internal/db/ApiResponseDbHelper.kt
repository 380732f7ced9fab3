/*
 * Opens the SQLite database holding API responses and creates api_response_table on first open.
 * During that creation it imports entries from a legacy JSON text file in app storage, deleting
 * the file once the copy returns. Upgrades add the screens column, and a failed upgrade drops and
 * rebuilds the table instead. The database property hands out DAOs bound to this helper.
 */
package com.fenroza.trackingSystem.internal.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.dao.ApiResponseDao
import com.fenroza.trackingSystem.internal.db.dao.ApiResponseDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.ApiResponseMigrationDaoImpl
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntity
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import java.io.File

private const val DATABASE_NAME = "api_response.db"
private const val DATABASE_VERSION = 2

private const val TAG = "ApiResponseDb"

@Instrumented
internal class ApiResponseDbHelper(private val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private fun dropAllTables(db: SQLiteDatabase?) {
        db?.execSQL("DROP TABLE IF EXISTS api_response_table")
    }

    private fun migrateFrom1To2(db: SQLiteDatabase?) {
        TSLogger.log(TAG, "migrateFrom1To2")
        // Existing rows get '[]' for screens, matching the column definition onCreate uses for new
        // databases.
        db?.execSQL("ALTER TABLE api_response_table ADD screens TEXT DEFAULT '[]' NOT NULL")
    }

    /**
     * Load old local api-responses file and copy the response to db
     */
    private fun moveApiResponses(db: SQLiteDatabase?) {
        // Any failure, such as unreadable JSON or a null parse result reaching the !! below, is
        // only printed, so table creation still completes.
        db?.runCatching {
            runBlocking {
                val jsonFile = File("${context.filesDir.absolutePath}/api_responses.txt")

                // Installs without the legacy file have nothing to import.
                if (!jsonFile.exists()) return@runBlocking

                TSLogger.log(TAG, "Copy api responses")

                val type = object : TypeToken<List<ApiResponseEntity>?>() {}.type
                val apiResponseList =
                    Gson().fromJson<List<ApiResponseEntity>?>(jsonFile.readText(), type)

                val apiResponseDao = ApiResponseMigrationDaoImpl()
                // Writes through the db handed to onCreate rather than opening one from this
                // helper.
                apiResponseDao.addApiResponsesForMigrationFrom13To14(db, apiResponseList!!)

                // Reached only when the insert returned without throwing, so a failed import
                // leaves the file in place.
                val isSuccess = jsonFile.delete()

                TSLogger.log(TAG, "Api responses file was deleted = $isSuccess")
            }
        }?.onFailure { it.printStackTrace() }
    }

    /**
     * Stored responses are lost, but onCreate imports the legacy file again if it still exists.
     */
    private fun recreateAllTables(db: SQLiteDatabase?) {
        dropAllTables(db)
        onCreate(db)
    }

    val database: ApiResponseDb
        get() = object : ApiResponseDb {
            override fun apiResponseDao(): ApiResponseDao {
                return ApiResponseDaoImpl(this@ApiResponseDbHelper)
            }
        }

    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        db?.enableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // url is UNIQUE, so each URL keeps at most one stored response.
        db?.execSQL("CREATE TABLE api_response_table (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, type TEXT NOT NULL, url TEXT NOT NULL UNIQUE, property TEXT NOT NULL, screens TEXT DEFAULT '[]' NOT NULL)")
        moveApiResponses(db)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        runCatching {
            // With DATABASE_VERSION 2, every upgrade starts from version 1, so this branch runs on
            // each upgrade.
            if (oldVersion < 3) {
                migrateFrom1To2(db)
            }
        }.onFailure { recreateAllTables(db) }
    }
}
