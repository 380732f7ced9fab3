/*
 * Keeps selection maps and a selection mode in a Preferences DataStore named "SELECTION_STORAGE"
 * as the RemoteSessionApi. Each selection map is saved as a JSON object string under a key built
 * from an id and a title, with Alias names as the JSON keys. openSession streams that map back
 * with Alias keys, and submitEvent overwrites it. The mode is kept separately under "mode":
 * loadItems writes it and fetchConfig reads it once, falling back to BySize.
 */
package selection.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import remote.api.RemoteSessionApi
import app.tyreselection.Alias
import selection.SelectionKind

class PreferenceSelectionStorage(private val context: Context) : RemoteSessionApi {

    companion object {

        /**
         * Declared once in the companion, so every instance of this class reads and writes the
         * same store.
         */
        internal val Context.selectorDataStore: DataStore<Preferences> by preferencesDataStore("SELECTION_STORAGE")

        private val json = Json {
            ignoreUnknownKeys = true
        }
    }

    override fun openSession(idx: Long, group: String): Flow<Map<Alias, String>> {
        // Any write to the store makes data emit; distinctUntilChanged drops emissions where this
        // session's decoded map is equal to the previous one.
        return context.selectorDataStore.data.extractSelection(idx, group).distinctUntilChanged()
    }

    private val modeKey: Preferences.Key<String>
        get() = stringPreferencesKey("mode")

    /**
     * For example, idx 7 and title "front" give the key "7:front".
     */
    private fun getSelectionKey(idx: Long, title: String) =
        stringPreferencesKey("$idx:$title")

    private fun String.toSelectionItem(): Alias =
        Alias.entries.first { it.name == this }

    private fun Map<Alias, String>.toPreferencesMap(): Map<String, String> {
        return mapKeys { (item, _) -> item.name }
    }

    private fun Flow<Preferences>.extractSelection(idx: Long, title: String): Flow<Map<Alias, String>> {
        val key = getSelectionKey(idx, title)

        // A session that was never saved emits an empty map rather than null.
        return map { pref ->
            pref[key]?.let { rawValue ->
                val map: Map<String, String> = json.decodeFromString<Map<String, String>>(rawValue)
                map.toSelectionMap()
            } ?: emptyMap()
        }

    }


    private fun Flow<Preferences>.extractMode(): Flow<SelectionKind?> {
        return map { pref ->
            pref[modeKey]?.findMode()
        }
    }

    private fun String.findMode(): SelectionKind =
        SelectionKind.entries.first { it.key == this }


    private fun Map<String, String>.toSelectionMap(): Map<Alias, String> {
        return mapKeys { (key, _) -> key.toSelectionItem() }
    }

    override suspend fun fetchConfig(): SelectionKind {
        // Reads only the current snapshot; a missing mode key gives null, which falls back to
        // BySize.
        return context.selectorDataStore.data.extractMode().firstOrNull()
            ?: SelectionKind.BySize
    }

    override suspend fun submitEvent(idx: Long, title: String, data: Map<Alias, String>) {
        // Replaces the whole stored map for this key rather than merging it with earlier entries.
        context.selectorDataStore.edit { preferences ->
            preferences[getSelectionKey(idx, title)] = json.encodeToString<Map<String, String>>(
                data.toPreferencesMap()
            )
        }
    }

    override suspend fun loadItems(mode: SelectionKind) {
        val key = modeKey
        context.selectorDataStore.edit { preferences ->
            preferences[key] = mode.key
        }
    }
}
