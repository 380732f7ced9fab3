/*
 * Exposes one Preferences DataStore, backed by the named file, as a Context extension that the
 * translation cache reads and writes.
 */
package app.translation.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.storage: DataStore<Preferences> by preferencesDataStore(
    name = "TRANSLATIONS_DATASTORE",
)
