/*
 * Keeps a short list of recent autocomplete entries in a preferences DataStore, stored as one JSON
 * string under a single key. addToHistory reads the current list through loadHistory, puts the new
 * entry in front, drops older entries with the same title and writes back at most five;
 * clearHistory removes the key. The JSON setup registers six concrete autocomplete model types
 * under IAutocompleteUiModel so that a list of mixed types can be written and read back.
 */
package app.autocomplete

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.preferences2.SearchHistoryMigrationFactory
import de.lanvivex.search.data.model.autocomplete.AutocompleteCategoryAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteCategoryLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.coroutines.flow.first

class AutocompleteHistoryRepository(
    private val context: Context,
) : SearchHistoryStorage {

    companion object

    /**
     * The migration list handed to produceMigrations is run by DataStore before the first read of
     * data completes, so loadHistory sees migrated content.
     */
    private val Context.storage by preferencesDataStore(
        name = "autocomplete_history_datastore",
        produceMigrations = { context ->
            listOf(SearchHistoryMigrationFactory(context).createMigration())
        },
    )

    private val json = Json {
        // Stored entries that carry fields the current models no longer declare still decode
        // instead of failing.
        ignoreUnknownKeys = true
        // Registering each concrete type lets the polymorphic list serializer record which
        // subclass each entry is and rebuild that subclass on decode; an entry of an unregistered
        // type cannot be encoded or decoded.
        serializersModule = SerializersModule {
            polymorphic(
                IAutocompleteUiModel::class,
                AutocompleteCategoryLegacyUiModel::class,
                AutocompleteCategoryLegacyUiModel.serializer(),
            )
            polymorphic(
                IAutocompleteUiModel::class,
                AutocompleteCategoryAbTestUiModel::class,
                AutocompleteCategoryAbTestUiModel.serializer(),
            )
            polymorphic(
                IAutocompleteUiModel::class,
                AutocompleteHistoryLegacyUiModel::class,
                AutocompleteHistoryLegacyUiModel.serializer(),
            )
            polymorphic(
                IAutocompleteUiModel::class,
                AutocompleteHistoryAbTestUiModel::class,
                AutocompleteHistoryAbTestUiModel.serializer(),
            )
            polymorphic(
                IAutocompleteUiModel::class,
                AutocompleteSearchLegacyUiModel::class,
                AutocompleteSearchLegacyUiModel.serializer(),
            )
            polymorphic(
                IAutocompleteUiModel::class,
                AutocompleteSearchAbTestUiModel::class,
                AutocompleteSearchAbTestUiModel.serializer(),
            )
        }
    }

    override suspend fun addToHistory(model: IAutocompleteUiModel) {
        val key = model.title
        // Newest entry first, older entries with the same title (ignoring case) are dropped
        val history = buildList {
            add(model)
            // With stored titles [b, A, c] and a new model titled "a", the list becomes [a, b, c],
            // because "A" matches ignoring case.
            addAll(loadHistory().toList().filterNot { key.equals(it.title, ignoreCase = true) })
        }
        // take(5) trims from the end, so with five older entries and no title match the oldest one
        // is dropped.
        val modelJson = json.encodeToString(
            ListSerializer(IAutocompleteUiModel.serializer()),
            history.take(5),
        )
        // The same key string is read in loadHistory and removed in clearHistory.
        context.storage.edit { it[stringPreferencesKey("PREF_SEARCH_HISTORY_NEW")] = modelJson }
    }

    override suspend fun clearHistory() {
        context.storage.edit { prefs -> prefs.remove(stringPreferencesKey("PREF_SEARCH_HISTORY_NEW")) }
    }

    /**
     * Takes only the current snapshot via first(); a missing key yields an empty list.
     */
    override suspend fun loadHistory(): List<IAutocompleteUiModel> {
        return context.storage.data
            .map { prefs ->
                prefs[stringPreferencesKey("PREF_SEARCH_HISTORY_NEW")]
                    ?.let { json.decodeFromString(ListSerializer(IAutocompleteUiModel.serializer()), it) }
            }
            .first()
            .orEmpty()
    }
}
