/*
 * Builds order query parameters as a HashMap holding include, a comma-joined list of requested
 * sections, and page. Callers get a Builder from newOrderRequest, chain calls, then call build,
 * whose init block copies the builder state into the map.
 */
package de.lanvivex.core.models.api.request.orders

import java.util.HashMap

class OrderRequest private constructor(builder: OrderRequest.Builder) :
    HashMap<String, Any>() {

    companion object {
        private const val PAGE = "page"
        private const val INCLUDE = "include"
        private const val ARTICLES = "articles"
        private const val DELIVERY = "delivery"
        private const val HISTORY = "history"
        private const val DELIMITER = ","
        @JvmStatic
        fun newOrderRequest() = Builder()
    }

    class Builder internal constructor() {

        /**
         * Entries keep call order and duplicates, so calling includeArticles twice yields
         * "articles,articles".
         */
        internal val data: ArrayList<String> = arrayListOf()

        internal var page: Int = 1

        fun includeArticles(): Builder {
            data.add(ARTICLES)
            return this
        }

        fun includeDelivery(): Builder {
            data.add(DELIVERY)
            return this
        }

        fun includeHistory(): Builder {
            data.add(HISTORY)
            return this
        }

        fun page(page: Int): Builder {
            this.page = page
            return this
        }

        fun build(): OrderRequest {
            return OrderRequest(this)
        }
    }

    /**
     * Example: includeArticles, then includeHistory, then page(2) gives include="articles,history"
     * and page=2.
     */
    init {
        put(INCLUDE, builder.data.joinToString(DELIMITER))
        put(PAGE, builder.page)
    }
}
