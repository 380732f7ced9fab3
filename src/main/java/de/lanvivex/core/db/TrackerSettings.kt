/*
 * Stores tracker settings as typed key/value pairs in one Preferences DataStore file named
 * "tracker_settings" and exposes them through PreferenceUtils. Reads return Flows that emit again
 * whenever the store changes. Writes and removals suspend until the edit transaction completes.
 * Each method builds its typed key from the plain string name.
 */
package de.lanvivex.core.db

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate gives one DataStore per process for this name, so every
 * TrackerSettings instance shares the same file.
 */
private val Context.dataStore by preferencesDataStore(name = "tracker_settings")

class TrackerSettings(private val context: Context) : PreferenceUtils {

    //region get
    override fun getBoolean(key: String, defValue: Boolean): Flow<Boolean> {
        // The Flow emits the stored value, or defValue whenever the key is absent, including after
        // removeBoolean.
        return context.dataStore.data.map { it[booleanPreferencesKey(key)] ?: defValue }
    }

    override fun getInt(key: String, defValue: Int): Flow<Int> {
        return context.dataStore.data.map { it[intPreferencesKey(key)] ?: defValue }
    }

    override fun getLong(key: String, defValue: Long): Flow<Long> {
       return context.dataStore.data.map { it[longPreferencesKey(key)] ?: defValue }
    }

    override fun getString(key: String, defValue: String): Flow<String> {
        return context.dataStore.data.map { it[stringPreferencesKey(key)] ?: defValue }
    }

    override fun getStringSet(key: String, defValue: Set<String>): Flow<Set<String>> {
        return context.dataStore.data.map { it[stringSetPreferencesKey(key)] ?: defValue }
    }

    // Returns only String-typed entries whose key name passes the predicate. For example, with
    // "a_x"="1" and Int "a_y"=5 and the predicate startsWith("a_"), the result is {"a_x" to "1"}.
    override fun findStrings(key: (String) -> Boolean): Flow<Map<String, String>> {
        return context.dataStore.data.map {preferences ->
            preferences.asMap()
                .filter { key(it.key.name) }
                .filter { it.value is String }
                .mapNotNull { it.key.name to (it.value as String) }
                .toMap()
        }
    }
// endregion

    // region set
    override suspend fun setBoolean(key: String, value: Boolean) {
        // edit runs the block as one atomic read-modify-write and returns after the change is
        // persisted.
        context.dataStore.edit {
            it[booleanPreferencesKey(key)] = value
        }
    }
    override suspend fun setInt(key: String, value: Int) {
        context.dataStore.edit {
            it[intPreferencesKey(key)] = value
        }
    }
    override suspend fun setLong(key: String, value: Long) {
        context.dataStore.edit {
            it[longPreferencesKey(key)] = value
        }
    }
    override suspend fun setString(key: String, value: String) {
        context.dataStore.edit {
            it[stringPreferencesKey(key)] = value
        }
    }
    override suspend fun setStringSet(key: String, values: Set<String>) {
        context.dataStore.edit {
            it[stringSetPreferencesKey(key)] = values
        }
    }
    // endregion

    // region remove
    override suspend fun removeBoolean(key: String) {
        // Removing a key that is not stored leaves the data unchanged.
        context.dataStore.edit {
            it.remove(booleanPreferencesKey(key))
        }
    }
    override suspend fun removeInt(key: String) {
        context.dataStore.edit {
            it.remove(intPreferencesKey(key))
        }
    }
    override suspend fun removeLong(key: String) {
        context.dataStore.edit {
            it.remove(longPreferencesKey(key))
        }
    }
    override suspend fun removeString(key: String) {
        context.dataStore.edit {
            it.remove(stringPreferencesKey(key))
        }
    }
    override suspend fun removeStringSet(key: String) {
        context.dataStore.edit {
            it.remove(stringSetPreferencesKey(key))
        }
    }
    // endregion
}
