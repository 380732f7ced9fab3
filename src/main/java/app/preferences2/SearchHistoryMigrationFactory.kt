package app.preferences2

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.preference.PreferenceManager

class SearchHistoryMigrationFactory(
    private val context: Context,
) {

    /**
     * Only the one listed key is moved into DataStore; other entries in the default preferences
     * are not copied.
     */
    fun createMigration(): DataMigration<Preferences> {
        return SharedPreferencesMigration(
            produceSharedPreferences = { getDefaultPreferences() },
            keysToMigrate = setOf("PREF_SEARCH_HISTORY_NEW"),
        )
    }

    private fun getDefaultPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
