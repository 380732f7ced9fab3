/*
 * Holds one search event: the query, its product results, the search type, a parameter map and the
 * current and originating screens. The nested SearchActionBuilder chains setters for query, type
 * and screen, and build copies its current values into a new SearchAction.
 */
package app.analytics7

import app.screen.ScreenInfo2
import de.lanvivex.tracker.action.ProductItemAction

data class SearchAction(

    val searchQuery: String,

    val products: List<ProductItemAction>,

    val searchType: String?,

    var params: Map<String, Any>,

    val screen: ScreenInfo2,

    val fromScreen: ScreenInfo2
) {
    class SearchActionBuilder {
        private var searchQuery: String = ""
        private var products: List<ProductItemAction> = emptyList()
        private var searchType: String = ""
        private val params = mapOf<String, Any>()
        private var screen = ScreenInfo2()
        private var fromScreen = ScreenInfo2()

        fun setSearchQuery(value: String): SearchActionBuilder {
            this.searchQuery = value
            return this
        }

        fun setSearchType(searchType: String): SearchActionBuilder {
            this.searchType = searchType
            return this
        }

        fun setScreen(value: ScreenInfo2): SearchActionBuilder {
            this.screen = value
            return this
        }

        /**
         * Products, params and fromScreen have no setter, so they arrive as an empty list, an
         * empty map and the builder's own ScreenInfo2(); searchType is never null here, "" when
         * unset.
         */
        fun build(): SearchAction {
            return SearchAction(
                searchQuery = searchQuery,
                products = products,
                searchType = searchType,
                params = params,
                screen = screen,
                fromScreen = fromScreen
            )
        }
    }
}
