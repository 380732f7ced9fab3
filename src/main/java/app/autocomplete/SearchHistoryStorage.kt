package app.autocomplete

import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel

/** The search screen's history of recent searches and picked suggestions, newest first. */
interface SearchHistoryStorage {
    suspend fun addToHistory(model: IAutocompleteUiModel)

    suspend fun clearHistory()

    suspend fun loadHistory(): List<IAutocompleteUiModel>
}
