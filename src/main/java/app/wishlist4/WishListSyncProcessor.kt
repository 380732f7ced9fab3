/*
 * Keeps the stored wishlist in step with a full wishlist response. A non-empty response replaces
 * the current user's rows with the mapped data, and an empty one clears them.
 */
package app.wishlist4

import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.WishListResponse
import product.convert.ShortProductMapper
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.support.CollectionUtils

class WishListSyncProcessor : StorageAccessor(), ResponseStrategy {

    private val wishlistMapper = ShortProductMapper()

    override suspend fun execute(response: DefaultResponse) {
        val responseToProcess: WishListResponse = response as WishListResponse

        val mergedProducts = mutableListOf<ShortProductModel>().apply {
            addAll(responseToProcess.response!!)
        }

        val userId = storage.customer().getCurrentIdByUser()

        if (!responseToProcess.response.isNullOrEmpty()) {
            val wishListEntities = wishlistMapper.toItemsWithQty(
                responseToProcess.data,
                userId
            )
            storage.wishlist().replaceAllByUser(wishListEntities)
        } else {
            // Replacing with an empty list clears the user's stored wishlist when the server
            // reports no items.
            storage.wishlist().replaceAllByUser(emptyList())
        }
    }

    /**
     * The hard cast throws ClassCastException for other response types, unlike the safe casts in
     * the add and remove processors.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return CollectionUtils.isNotEmpty((response as WishListResponse).response)
    }
}
