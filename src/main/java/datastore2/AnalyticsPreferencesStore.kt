/*
 * Reads and writes analytics values in the Preferences DataStore exposed as Context.storage, with
 * each read taking the first snapshot of its data flow and each write running one edit. String
 * sets are stored with an index prefix so that reads can restore the order they were written in.
 * The companion object supplies the migration that copies last_user_selection from the default
 * SharedPreferences into this store.
 */
package datastore2

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class AnalyticsPreferencesStore(
    val context: Context,
) : AnalyticsLocalStorage {
    /**
     * Sorts by numeric prefix so "10_x" comes after "2_y", and entries without a number sort
     * first. The prefix is then stripped by position, so stored {"1_b","0_a"} reads back as
     * "a","b".
     */
    override suspend fun getStringSet(key: String): Set<String> {
        // Stored values carry an "<index>_" prefix (see setStringSet), stripped here
        return context.storage
            .data
            .map { preferences -> preferences[stringSetPreferencesKey(key)] }
            .firstOrNull()
            .orEmpty()
            .sortedWith(compareBy<String> { it.substringBefore('_').toIntOrNull() }.thenBy { it })
            .mapIndexed { index, value -> value.removePrefix("${index}_") }
            .toSet()
    }

    /**
     * Falls back to defaultValue when the key is absent or the flow emits nothing.
     */
    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return context.storage
            .data
            .map { preferences -> preferences[booleanPreferencesKey(key)] }
            .firstOrNull() ?: defaultValue
    }

    override suspend fun setBoolean(key: String, value: Boolean) {
        context.storage.edit { settings ->
            settings[booleanPreferencesKey(key)] = value
        }
    }


    override suspend fun setStringSet(key: String, set: Set<String>) {
        // Prefixes each element with its iteration position, so {"a","b"} is stored as
        // {"0_a","1_b"} for getStringSet to sort and strip.
        val indexedValues = set.mapIndexed { index, value -> "${index}_$value" }.toSet()
        context.storage.edit { settings ->
            settings[stringSetPreferencesKey(key)] = indexedValues
        }
    }

    companion object {
        private fun getPreferences(context: Context) : SharedPreferences {
            return   PreferenceManager.getDefaultSharedPreferences(context)
        }

        /**
         * Moves only last_user_selection out of the default SharedPreferences, and this runs when
         * the DataStore is first opened.
         */
        fun createMigration(context: Context): DataMigration<Preferences> {
            return SharedPreferencesMigration(
                produceSharedPreferences = { getPreferences(context) },
                keysToMigrate = setOf("last_user_selection")
            )
        }
    }

}
