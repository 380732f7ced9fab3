/*
 * After a wishlist removal, maps the returned items to rows for the current user. It replaces that
 * user's stored wishlist with them, so the response data stands for the whole remaining list.
 */
package app.wishlist4

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.wishlist.RemoveWishlistResponse
import product.convert.ShortProductMapper
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor

class RemoveWishlistProcessor : StorageAccessor(), ResponseStrategy {

    private val wishlistMapper = ShortProductMapper()

    override suspend fun execute(response: DefaultResponse) {
        response as RemoveWishlistResponse
        val items = response.data
        val userId = storage.customer().getCurrentIdByUser()

        val wishListEntities = wishlistMapper.toItemsWithQty(items, userId)
        storage.wishlist().replaceAllByUser(wishListEntities)
    }

    /**
     * Because of the safe cast, other response types give false instead of throwing.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as? RemoveWishlistResponse)?.response != null
}
