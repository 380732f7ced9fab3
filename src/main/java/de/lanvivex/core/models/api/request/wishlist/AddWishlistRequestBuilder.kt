/*
 * Collects articles and gaId for an AddWishlistRequest, either from scratch or copied from an
 * existing request, and checks both before building.
 */
package de.lanvivex.core.models.api.request.wishlist

import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequest.Article

class AddWishlistRequestBuilder {
    private var articles: List<Article>? = null
    /**
     * Starts as "0", so only articles must be supplied; gaId falls back to "0" when gaId() is
     * never called.
     */
    private var gaId: String? = "0"

    constructor()

    constructor(source: AddWishlistRequest) {
        gaId = "0"
        articles = source.articles
        gaId = source.gaId
    }

    fun articles(articles: List<Article>): AddWishlistRequestBuilder {
        this.articles = articles
        return this
    }

    fun gaId(gaId: String): AddWishlistRequestBuilder {
        this.gaId = gaId
        return this
    }

    private fun checkRequiredFields() {
        if (articles == null) {
            throw IllegalStateException("articles must not be null")
        }
        if (gaId == null) {
            throw IllegalStateException("gaId must not be null")
        }
    }

    /**
     * Throws IllegalStateException when articles was never set, so the !! below cannot fail.
     */
    fun build(): AddWishlistRequest {
        checkRequiredFields()
        return AddWishlistRequest(articles!!, gaId!!)
    }

}
