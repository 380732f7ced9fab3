/*
 * Keeps recently viewed products as one JSON string in a Preferences DataStore on the Context,
 * under a key taken from the migration provider. Each write replaces the whole string. Adding
 * reads the stored list, puts the new product first and drops later entries with the same id.
 * Reads decode only the current snapshot and fall back to an empty list when the context or the
 * key is absent. All work runs on the IO dispatcher.
 */
package app.recentlyviewed

import android.content.Context
import androidx.datastore.preferences.core.edit
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.project.repository.migration.RecentlyViewedMigrationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class RecentlyViewedRepository(
    private val context: Context?,
) : RecentlyViewedSource {

    /**
     * Replaces the stored list exactly as given, with no deduplication or trimming; with a null
     * context nothing is written.
     */
    override suspend fun saveRecentlyViewed(list: List<ShortProductUi>) {
        withContext(Dispatchers.IO) {
            context?.recentlyViewedStorage?.edit {
                it[RecentlyViewedMigrationProvider.recentlyViewedKey] =
                    json.encodeToString(
                        ListSerializer(
                            ShortProductUi.serializer()
                        ), list
                    )
            }
        }
    }

    override suspend fun getRecentlyViewed(): List<ShortProductUi> {
        return withContext(Dispatchers.IO) {
            // Only the ten most recent products are returned.
            readRecentlyViewed().take(10)
        }
    }

    override suspend fun addRecentlyViewed(product: ShortProductUi) {
        withContext(Dispatchers.IO) {
            // Putting the product first lets distinctBy keep this copy: stored [B, A] plus A gives
            // [A, B, A], then [A, B]. The stored list is never capped; only reads trim it to ten.
            val stored = mutableListOf(product).apply {
                addAll(readRecentlyViewed())
            }.distinctBy { it.id }
            val string = json.encodeToString(
                ListSerializer(
                    ShortProductUi.serializer()
                ), stored
            )
            context?.recentlyViewedStorage?.edit {
                it[RecentlyViewedMigrationProvider.recentlyViewedKey] = string
            }
        }
    }

    private suspend fun readRecentlyViewed(): List<ShortProductUi> {
        return withContext(Dispatchers.IO) {
            // first() takes one snapshot instead of observing changes, and a missing key becomes
            // null and then an empty list.
            context?.recentlyViewedStorage?.data
                ?.map {
                    val data = it[RecentlyViewedMigrationProvider.recentlyViewedKey]
                    if (data != null) json.decodeFromString(
                        ListSerializer(
                            ShortProductUi.serializer()
                        ), data
                    )
                    else null
                }?.first() ?: emptyList()
        }
    }

    companion object {
        /**
         * With ignoreUnknownKeys, stored JSON that has extra fields still decodes into
         * ShortProductUi.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }
    }
}
