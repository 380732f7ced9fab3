package app.search.state

import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel
import listing.ListingAutocompleteModel

/**
 * One-off actions of the search state.
 */
sealed interface SearchAction2 {
    /** Text associated with the action */
    fun label(): String

    // ── Navigation ════════════════════════════════════════════════
    data class NavigateProduct(val item: IAutocompleteUiModel) : SearchAction2 {
        override fun label() = item.title
    }

    data class NavigateListing(val item: IAutocompleteUiModel) : SearchAction2 {
        /**
         * Requires item to implement ListingAutocompleteModel with a non-null subcategory. Otherwise
         * ClassCastException or IllegalStateException is thrown.
         */
        override fun label() =
            (item as ListingAutocompleteModel).subcategory?.name ?: throw IllegalStateException("Must be present")
    }

    data class OpenTyres(val query: String) : SearchAction2  {
        override fun label() = query
    }

    // ── Search execution ════════════════════════════════════════════════
    // carries the query + request type to execute
    data class RunSearch(val request: SearchRequest2) : SearchAction2 {
        /**
         * Only the query text is exposed; type and fromPagination are not part of the label.
         */
        override fun label() = request.query
    }
}
