/*
 * Maps an integer type code to a new storage object: 2 builds a Room store, 3 a default
 * shared-preferences token store and 4 a settings store, while any other code throws
 * IllegalStateException. The result is typed Any, so callers must cast it.
 */
package de.lanvivex.core.db

import android.content.Context
import app.config3.CatalogItem
import de.lanvivex.core.db.room.CoreRoomStorage

object DatabaseProvider {

    const val ROOM = 2
    const val PREFS = 3
    const val PREFS_DATASTORE = 4

    fun createDatabase(context: Context, type: Int, appProperty: CatalogItem): Any {
        return when (type) {
            ROOM -> getRoomStorage(context, appProperty)
            PREFS -> getPrefsStorage(context)
            PREFS_DATASTORE -> getPrefsDataStorage(context)
            else -> error("Database factory type not found")
        }
    }

    private fun getRoomStorage(context: Context, appProperty: CatalogItem): CoreRoomStorage {
        // The catalog item goes on a shared companion field, so each Room request overwrites it
        // for all instances.
        CoreRoomStorage.coreProperty = appProperty
        return CoreRoomStorage(context)
    }

    private fun getPrefsStorage(context: Context): PrefsTokenStorage {
        return PrefsTokenStorage(context)
    }

    private fun getPrefsDataStorage(context: Context): TrackerSettings {
        return TrackerSettings(context)
    }
}
