/*
 * Stores and reads string preferences in the context's dataStore under the given name. Writes run
 * through edit. Reads take the first snapshot of the data flow, mapped by MappedStringFlow to one
 * nullable string. Both operations log the name and the value.
 */
package preferences2

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import logging.Logger2

class PreferencesDataStorage(
    private val context: Context
) {


    /**
     * The write runs in a DataStore edit transaction; the log line runs only after edit returns.
     */
    suspend fun putString(name: String, value: String) {
        context.dataStore.edit {
            val prefKey = stringPreferencesKey(name)
            it[prefKey] = value
        }
        Logger2.log(this, "PrefsDataStorage_setString_{$name}_$value")
    }


    /**
     * Turns each preferences snapshot into the string stored under key, or defaultValue when that
     * key is absent.
     */
    class MappedStringFlow(
        private val flow: Flow<Preferences>,
        private val key: String,
        private val defaultValue: String?,
    ) : Flow<String?> {

        override suspend fun collect(collector: FlowCollector<String?>) {
            // Every collect subscribes to the upstream flow anew, so each collector sees its own
            // stream of mapped values.
            flow.collect(MappedStringCollector(collector, key, defaultValue))
        }


        class MappedStringCollector(
            private val collector: FlowCollector<String?>,
            private val key: String,
            private val defaultValue: String?
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                val prefKey = stringPreferencesKey(key)
                val result = value[prefKey] ?: defaultValue
                collector.emit(result)
            }
        }

    }


    suspend fun clearAll() {
        // Removes every stored key, not only the strings written by putString.
        context.dataStore.edit { it.clear() }
    }


    suspend fun getString(name: String, defValue: String? = null): String? {
        val flow = context.dataStore.data
        // firstOrNull stops after one snapshot; for example, getString("x", "d") with no x stored
        // returns "d".
        val result = MappedStringFlow(flow, name, defValue).firstOrNull()
        Logger2.log(this, "PrefsDataStorage_getString_{$name}_$result")
        return result
    }


    companion object

}
