/*
 * Request model carrying a single article id, with no custom toMap override.
 */
package de.lanvivex.core.models.api.request.wishlist

import core.mapping.MapConvertible

class ArticleInWishlistRequest(

    /** Current article's ID.  */
    val id: Long

) : MapConvertible() {

    companion object {
        const val TAG = "ArticleInWishlistRequest"
    }

}
