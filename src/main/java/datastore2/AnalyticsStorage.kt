/*
 * Declares a single Preferences DataStore named ANALYTICS_DATASTORE as an extension on Context. On
 * first access it runs createMigrations, so migrated keys are in place before any data is read.
 */
package datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.storage: DataStore<Preferences> by preferencesDataStore(
    name = "ANALYTICS_DATASTORE",
    produceMigrations = { context -> createMigrations(context) }
)

fun createMigrations(context: Context): List<DataMigration<Preferences>> {
    return listOf(AnalyticsPreferencesStore.createMigration(context))
}
