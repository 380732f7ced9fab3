package com.fenroza.trackingSystem.internal.db

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.CursorWindow
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CorruptedTableCleaner {
    /**
     * Uses the first Context in the DI store. If none is there, the cast throws on first access.
     */
    private val context: Context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    /*
    Reads every row through the cursor, collecting entities with oversized strings
    and flagging rows that could not be read.
    */
    private fun <T> getCorruptedResult(newCursor: () -> Cursor, getEntityResult: (Cursor, Int) -> EntityResult<T>): CorruptedResult<T> {
        // The window size is raised before any cursor is created, so the new cursor gets the
        // larger window.
        increaseCursorScope(true) // increase scope
        val events = ArrayList<T>()
        val eventsToDelete = ArrayList<T>()
        var needDrop = false

        var cursor = newCursor() // create cursor
        var indexToRead = 0 // index of the row to read

        while (true) {
            // getEntityResult may close the cursor. A fresh cursor resumes at indexToRead.
            if (cursor.isClosed) cursor = newCursor() // update broken cursor

            // The loop ends only on EntityResultEmpty.
            when (val res = getEntityResult(cursor, indexToRead)) {
                is EntityResult.EntityResultSuccess<T> -> {
                    events.add(res.value) //add event
                    // A row with a string larger than the default window goes into both lists. It
                    // is kept in events and also marked for deletion.
                    res.stringSizes
                        ?.any { it > DEFAULT_CURSOR_SIZE_CHAR } //check size if events
                        ?.also { if (it) eventsToDelete.add(res.value) } //add to deleting
                    indexToRead += 1
                }
                is EntityResult.EntityResultEmpty -> {
                    break
                }
                is EntityResult.EntityResultSkip -> {
                    // An unreadable row is skipped. One such row is enough to force the table to
                    // be rebuilt.
                    indexToRead += 1
                    needDrop = true
                }
            }
        }
        if (!cursor.isClosed) cursor.close()
        increaseCursorScope(false) //decrease scope
        // return result
        return CorruptedResult(events, eventsToDelete, needDrop)
    }

    /*
    The CursorWindow size (2 MB by default) can only be changed by reflection.
    It is raised while reading and restored to the default afterwards.
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun increaseCursorScope(enable: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val sCursorWindowSize = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
                sCursorWindowSize.isAccessible = true
                // The field is static, so every window created in the process while it is raised
                // uses this size.
                sCursorWindowSize.set(null, if (enable) MAX_CURSOR_SIZE_CHAR else DEFAULT_CURSOR_SIZE_CHAR)
                if (!enable) sCursorWindowSize.isAccessible = false
            } catch (e: Exception) {
                TSLogger.logE(
                    "ApiResponseDao",
                    "Can't increaseCursorScope",
                    e.message ?: "")
            }
        }
    }

    internal suspend fun <T> checkCorruptedDao(
        key: String,
        deleteContract: String,
        addList: suspend (List<T>) -> Unit,
        removeList: suspend (List<T>) -> Unit,
        newCursor: () -> Cursor,
        getEntityResult: (Cursor, Int) -> EntityResult<T>,
        getDb: () -> SQLiteDatabase
    ) {
        val uniqueRepository = PersistentStorage.get(context).uniqueRepository
        // The flag is saved before scanning, so the check runs at most once per key, even if the
        // scan fails midway.
        if (uniqueRepository.getUnsafe(key)?.value?.toBoolean() == true) return

        uniqueRepository.save((key to "true").toUniqueEntity())

        // If a row was unreadable, deleteContract clears the table and the read rows without
        // oversized strings are added back. Otherwise only the oversized rows are removed.
        getCorruptedResult(newCursor, getEntityResult).also { (eventsWithoutLargeStrings, eventsWithLargeStringsInIndexes, needDrop) ->
            if (needDrop) {
                getDb().execSQL(deleteContract)
                addList(eventsWithoutLargeStrings - eventsWithLargeStringsInIndexes)
            } else {
                removeList(eventsWithLargeStringsInIndexes)
            }
        }
    }
}
