/*
 * Builds an ArticleInWishlistRequest, optionally copying the id of an existing one.
 */
package de.lanvivex.core.models.api.request.wishlist

class ArticleInWishlistRequestBuilder {
    private var id: Long? = -1L

    constructor()

    constructor(source: ArticleInWishlistRequest) {
        id = -1L
        id = source.id
    }

    fun id(id: Long): ArticleInWishlistRequestBuilder {
        this.id = id
        return this
    }

    private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
    }

    /**
     * Because id starts at -1 and the setter takes a non-null Long, build() succeeds even when
     * id() is never called.
     */
    fun build(): ArticleInWishlistRequest {
        checkRequiredFields()
        return ArticleInWishlistRequest(id!!)
    }

}
