/*
 * Stores the items from an add-to-wishlist response as the current user's wishlist rows. It
 * appends them with saveAll instead of replacing the list.
 */
package app.wishlist4

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.wishlist.AddWishlistResponse
import app.dto.WishlistDTO
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor

class AddWishlistProcessor : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        // The hard cast throws ClassCastException for any other response type.
        response as AddWishlistResponse

        val userId = storage.customer().getCurrentIdByUser()
        val wishListEntities = response.data.map {
            WishlistDTO(
                id = 0,
                productId = it.id,
                qty = it.qty,
                userId = userId,
            )
        }
        storage.wishlist().saveAll(wishListEntities)
    }

    /**
     * Only an AddWishlistResponse with a non-null response field counts as non-empty.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as? AddWishlistResponse)?.response != null
}
