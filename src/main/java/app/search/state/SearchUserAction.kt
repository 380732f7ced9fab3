package app.search.state

import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel

/**
 * What the user asked the search screen for: a typed query, a tapped suggestion, or the results
 * for other vehicles.
 */
sealed interface SearchUserAction {
    data class Submit(val query: String) : SearchUserAction

    data class AutocompleteClick(val model: IAutocompleteUiModel) : SearchUserAction

    data class NonSuitable(val query: String) : SearchUserAction
}
