/*
 * Declares one preferences DataStore named ab_test_storage, reached from any Context through the
 * storage extension.
 */
package app.abtest

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.storage : DataStore<Preferences> by preferencesDataStore(name = "ab_test_storage")
