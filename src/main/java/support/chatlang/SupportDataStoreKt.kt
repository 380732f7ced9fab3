/*
 * Declares one Preferences DataStore per process under a fixed file name, with migrations applied
 * before the first read.
 */
package support.chatlang

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.storage: DataStore<Preferences> by preferencesDataStore(
    name = "support_department_datastore",
    produceMigrations = { context -> defaultMigrations(context) }
)

/**
 * Additional migrations added here run in list order.
 */
fun defaultMigrations(context: Context) = listOf(
    SharedPrefsMigration(context)
)
