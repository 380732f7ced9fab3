/*
 * Keeps at most one JSON-encoded UIFiltersRequest in a Preferences DataStore bound to the Context.
 * saveFilters overwrites that single entry, and loadFilters empties the store. fetchHistory
 * decodes the entry and hands it to a callback on the main dispatcher.
 */
package app.filterhistory

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import de.lanvivex.product.legacy.history.UIFiltersRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class FilterHistoryStorage(private val context: Context) : HistoryFilterRepository {
    override suspend fun loadFilters() {
        // Clears every key in this store, not only the saved request, so a later fetchHistory
        // passes null.
        context.filterHistoryStorage.edit { history -> history.clear() }
    }

    override suspend fun saveFilters(request: UIFiltersRequest) {
        val encoded = Json.encodeToString(UIFiltersRequest.serializer(), request)
        context.filterHistoryStorage.edit { history -> history[QUEUE_KEY] = encoded }
    }

    // Passes the stored request to the callback on the main thread, or null when its tag differs.
    override suspend fun fetchHistory(tag: String, notify: (UIFiltersRequest?) -> Unit) {
        val result = loadRequest()?.takeIf { request -> request.tag == tag }
        withContext(Dispatchers.Main) { notify(result) }
    }

    /**
     * Reads only the current snapshot via first(); it yields null when nothing has been saved.
     */
    private suspend fun loadRequest(): UIFiltersRequest? =
        context.filterHistoryStorage
            .data
            .map { history ->
                history[QUEUE_KEY]?.let { stored -> Json.decodeFromString(UIFiltersRequest.serializer(), stored) }
            }
            .first()

    companion object {
        internal val Context.filterHistoryStorage by preferencesDataStore(name = "filter_history_storage")
        // One fixed key, so each save replaces the previous request rather than adding to it.
        private val QUEUE_KEY = stringPreferencesKey("ui_filters_queue")
    }
}
