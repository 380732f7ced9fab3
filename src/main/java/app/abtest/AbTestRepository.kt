/*
 * Reads and writes string values by key in the preferences DataStore that Context.storage
 * provides. Reads come back as a Flow that emits again on each change to the store.
 */
package app.abtest

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AbTestRepository(
    private val context: Context
) {
    /**
     * A missing key maps to defaultValue, so a collector cannot tell an absent entry from one
     * stored with the default text.
     */
    suspend fun observeValue(
        key: String,
        defaultValue: String = ""
    ): Flow<String> =
        context.storage.data.map { prefs ->
            prefs[stringPreferencesKey(key)] ?: defaultValue
        }

    /**
     * edit applies the write as one transaction and overwrites any earlier value for the key.
     */
    suspend fun saveValue(key: String, value: String) {
        context.storage.edit { prefs ->
            prefs[stringPreferencesKey(key)] = value
        }
    }

    companion object
}
