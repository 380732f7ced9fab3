/*
 * Supplies one Preferences DataStore for the process. On first use it migrates old
 * SharedPreferences data, then applies two custom migrations. getOrCreateDataStore caches the
 * instance in a volatile field: early callers set it under a lock, and later callers read it
 * without locking.
 */
package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import migrations.ContextPreferencesMigration
import migrations.PreferencesMigration

abstract class PreferencesStore {

    companion object {
        @Volatile private var dataStore: DataStore<Preferences>? = null
        private val lock = Any()

        private val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(
            name = "PREF_KMTX",
            produceMigrations = { context ->
                listOf(
                    SharedPreferencesMigration(context, "PREF_KMTX"),
                    PreferencesMigration(),
                    ContextPreferencesMigration(context)
                )
            }
        )

        private val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

        fun getOrCreateDataStore(context: Context): DataStore<Preferences> {
            return dataStore ?: synchronized(lock) {
                // Racing first callers can each assign here, but the delegate returns one cached
                // instance, so they all store the same object.
                dataStore = context.dataStore
                dataStore!!
            }
        }
    }
}
