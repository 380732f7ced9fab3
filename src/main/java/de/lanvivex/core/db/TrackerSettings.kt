package de.lanvivex.core.db

import android.content.Context
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TrackerSettings(private val context: Context) : PreferenceUtils {

    //region get
    override fun getBoolean(key: String, defValue: Boolean): Flow<Boolean> {
        // Each getter emits again whenever the stored preferences change. It emits defValue while
        // the key is absent, so a stored value is indistinguishable from a default equal to it.
        return context.dataStore.data.map { it[booleanKey(key)] ?: defValue }
    }

    override fun getInt(key: String, defValue: Int): Flow<Int> {
        return context.dataStore.data.map { it[intKey(key)] ?: defValue }
    }

    override fun getLong(key: String, defValue: Long): Flow<Long> {
       return context.dataStore.data.map { it[longKey(key)] ?: defValue }
    }

    override fun getString(key: String, defValue: String): Flow<String> {
        return context.dataStore.data.map { it[stringKey(key)] ?: defValue }
    }

    override fun getStringSet(key: String, defValue: Set<String>): Flow<Set<String>> {
        return context.dataStore.data.map { it[stringSetKey(key)] ?: defValue }
    }

    override fun findStrings(key: (String) -> Boolean, defValue: List<String>): Flow<Map<String, String>> {
        // Matches on the stored key's name and keeps only entries holding a String. An entry whose
        // name matches but holds another type is dropped, and no match yields an empty map.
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
        // edit runs the change as one atomic read-modify-write and suspends until it is persisted.
        // Callers must therefore be in a coroutine.
        context.dataStore.edit {
            it[booleanKey(key)] = value
        }
    }
    override suspend fun setInt(key: String, value: Int) {
        context.dataStore.edit {
            it[intKey(key)] = value
        }
    }
    override suspend fun setLong(key: String, value: Long) {
        context.dataStore.edit {
            it[longKey(key)] = value
        }
    }
    override suspend fun setString(key: String, value: String) {
        context.dataStore.edit {
            it[stringKey(key)] = value
        }
    }
    override suspend fun setStringSet(key: String, values: Set<String>) {
        context.dataStore.edit {
            it[stringSetKey(key)] = values
        }
    }
    // endregion

    // region remove
    override suspend fun removeBoolean(key: String) {
        // Removing a key that is absent leaves the store unchanged.
        context.dataStore.edit {
            it.remove(booleanKey(key))
        }
    }
    override suspend fun removeInt(key: String) {
        context.dataStore.edit {
            it.remove(intKey(key))
        }
    }
    override suspend fun removeLong(key: String) {
        context.dataStore.edit {
            it.remove(longKey(key))
        }
    }
    override suspend fun removeString(key: String) {
        context.dataStore.edit {
            it.remove(stringKey(key))
        }
    }
    override suspend fun removeStringSet(key: String) {
        context.dataStore.edit {
            it.remove(stringSetKey(key))
        }
    }
    // endregion
}
