/*
 * Owns the SQLite file that stores collected exceptions. The helper turns on write-ahead logging
 * when each connection is configured. On first open it creates exception_table and, in the same
 * step, copies any exceptions left in a JSON file in the app's files directory into that table.
 * Callers reach the data through database, whose ExceptionDao is built over this helper.
 */
package com.fenroza.trackingSystem.internal.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.dao.ExceptionDao
import com.fenroza.trackingSystem.internal.db.dao.ExceptionDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.ExceptionMigrationDaoImpl
import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import kotlinx.coroutines.runBlocking

private const val TAG = "ExceptionDb"
private const val DATABASE_NAME = "exception.db"
private const val DATABASE_VERSION = 1

internal interface ExceptionDb {

    fun exceptionDao(): ExceptionDao
}

@Instrumented
internal class ExceptionDbHelper(
    private val context: Context
) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    // Migrates exceptions stored in the legacy JSON file into the new table, then deletes the file
    private fun moveExceptions(db: SQLiteDatabase) = runBlocking {
        val fileName = "exceptions.txt"
        val filePath = context.filesDir.absolutePath + "/$fileName"
        val file = File(filePath)
        // If there is no legacy file, nothing is migrated and onCreate ends with an empty table.
        if (!file.exists()) return@runBlocking
        TSLogger.log(TAG, "Copy exceptions")
        val text = file.readText()
        val type = object : TypeToken<List<ExceptionEntity>>() {}.type
        val excList = Gson().fromJson<List<ExceptionEntity>>(text, type)
        // Rows go in through the db passed to onCreate; if this throws, the delete below is
        // skipped so the file is kept, and onCreate's runCatching prints the error.
        ExceptionMigrationDaoImpl().addExceptionsForMigrationFrom13To14(db, excList)
        val result = file.delete()
        TSLogger.log(TAG, "Exceptions file was deleted = $result")
    }

    /**
     * Each read returns a new wrapper, and each exceptionDao() call returns a new ExceptionDaoImpl
     * bound to this helper.
     */
    val database: ExceptionDb
        get() = object: ExceptionDb {
            override fun exceptionDao(): ExceptionDao {
                return ExceptionDaoImpl(this@ExceptionDbHelper)
            }
        }

    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        // onConfigure runs before onCreate, so WAL is already on when the table is created.
        db?.enableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase?) {
        runCatching {
            db?.let {
                // count defaults to 1, so an insert that leaves it out records one occurrence.
                it.execSQL(
                    "CREATE TABLE exception_table (_id INTEGER PRIMARY KEY, " +
                            "trace TEXT NOT NULL, " +
                            "error TEXT NOT NULL, " +
                            "count INTEGER NOT NULL DEFAULT 1, " +
                            "timestamp INTEGER NOT NULL " +
                            ")"
                )
                moveExceptions(it)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * SQLiteOpenHelper calls this only when DATABASE_VERSION is higher than the stored version,
     * which cannot happen while the version stays 1.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }
}
