/*
 * Exposes a Preferences DataStore on Context, stored as user_prefs_datastore, whose migrations run
 * before its data is first read.
 */
package app.prefs2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.storage: DataStore<Preferences> by preferencesDataStore(
    name = "user_prefs_datastore",
    produceMigrations = { context -> defaultMigrations(context) }
)

/**
 * Returns one migration, built by DataStorePrefs for the given context.
 */
fun defaultMigrations(context: Context) = listOf(DataStorePrefs.createMigration(context))
