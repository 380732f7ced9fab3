/*
 * Adds a Context extension that gives the Preferences DataStore saved under the name
 * COMMUNICATOR_STORAGE.
 */
package app.dispatch

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.storage: DataStore<Preferences> by preferencesDataStore(
    name = "COMMUNICATOR_STORAGE"
)
