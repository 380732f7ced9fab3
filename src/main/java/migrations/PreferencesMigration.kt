package migrations

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Runs after the PREF_KMTX shared-preferences import. Nothing in the tree names a key it moves,
 * so it never asks to run.
 */
class PreferencesMigration : DataMigration<Preferences> {
    override suspend fun shouldMigrate(currentData: Preferences): Boolean = false

    override suspend fun migrate(currentData: Preferences): Preferences = currentData

    override suspend fun cleanUp() {}
}
