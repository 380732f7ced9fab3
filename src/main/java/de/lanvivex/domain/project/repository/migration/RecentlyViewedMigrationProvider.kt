/*
 * Builds a DataStore migration that moves the "RECENTLY_VIEWED" entry out of the default
 * SharedPreferences into Preferences DataStore. The old value is Gson-encoded JSON of ProductItem
 * objects. Only the last ten items are kept, each is mapped to ShortProductUi, and the list is
 * stored as kotlinx JSON under a key of the same name. If DataStore already holds that key,
 * migration leaves the data unchanged.
 */
package de.lanvivex.domain.project.repository.migration

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.mapper.ProductItemMapper
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import locator.ServiceLocator
import app.data.mapping.MapperModule

object RecentlyViewedMigrationProvider {

    /**
     * The mapper is resolved on first use without synchronization, because of
     * LazyThreadSafetyMode.NONE. A MapperModule is constructed before ServiceLocator is asked for
     * the mapper.
     */
    val productItemMapper: ProductItemMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProductItemMapper::class.java)
    }

    fun createMigrations(context: Context): List<DataMigration<Preferences>> {
        return listOf(createMigration(context))
    }

    /**
     * keysToMigrate limits the SharedPreferences view and the migration to the single
     * "RECENTLY_VIEWED" entry.
     */
    fun createMigration(context: Context): DataMigration<Preferences> {
        return SharedPreferencesMigration(
            produceSharedPreferences = { getDefaultPreferences(context) },
            keysToMigrate = setOf("RECENTLY_VIEWED"),
            migrate = { sharedPreferencesView, currentData ->
                migrate(sharedPreferencesView, currentData)
            }
        )
    }

    private fun getDefaultPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    private suspend fun migrate(
        sharedPreferencesView: SharedPreferencesView,
        preferences: Preferences,
    ): Preferences {
        return migrateProductItemsToIds(sharedPreferencesView, preferences)
    }

    private fun migrateProductItemsToIds(
        sharedPreferencesView: SharedPreferencesView,
        preferences: Preferences,
    ): Preferences {
        // Check if already migrated
        if (preferences.contains(recentlyViewedKey)) {
            return preferences
        }

        // Read the old format
        val oldJson = sharedPreferencesView.getString("RECENTLY_VIEWED", "[]")

        val type = object : TypeToken<List<ProductItem>>() {}.type
        val oldItems: List<ProductItem> = Gson().fromJson(oldJson, type)

        // Convert to the new format
        val newItems = oldItems
            .takeLast(10)
            .map { productItemMapper.toShortProductUi(it) }

        // Write new format
        val newJson = Json.encodeToString(ListSerializer(ShortProductUi.serializer()), newItems)

        // Returns a mutable copy of the current preferences with the encoded list added, leaving
        // other keys as they were.
        return preferences.toMutablePreferences().apply {
            this[recentlyViewedKey] = newJson
        }
    }

    val recentlyViewedKey: Preferences.Key<String> = stringPreferencesKey("RECENTLY_VIEWED")
}
