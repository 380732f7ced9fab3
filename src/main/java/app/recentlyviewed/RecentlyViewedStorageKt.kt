/*
 * Declares the Context-level Preferences DataStore used by the repository, whose provider-created
 * migrations run before its data is first read.
 */
package app.recentlyviewed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import de.lanvivex.domain.project.repository.migration.RecentlyViewedMigrationProvider

val Context.recentlyViewedStorage by preferencesDataStore(
    name = "RECENT_REPOSITORY_DATASTORE",
    produceMigrations = { context -> loadLegacyRecentlyViewed(context) }
)

fun loadLegacyRecentlyViewed(context: Context) =
    RecentlyViewedMigrationProvider.createMigrations(context)
