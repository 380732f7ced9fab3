package migrations

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/**
 * The last PREF_KMTX migration, given the context. Nothing in the tree names a key it moves, so
 * it never asks to run.
 */
class ContextPreferencesMigration(private val context: Context) : DataMigration<Preferences> {
    override suspend fun shouldMigrate(currentData: Preferences): Boolean = false

    override suspend fun migrate(currentData: Preferences): Preferences = currentData

    override suspend fun cleanUp() {}
}
