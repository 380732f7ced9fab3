/*
 * Base for mapping one article of an order-details response to a UI product item; subclasses write
 * the mapping and can reuse the shared wishlist check.
 */
package de.lanvivex.domain.profile.history.mapper.items

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.ArticlesInOrderResponse
import de.lanvivex.domain.profile.history.data.OrderProductItemUI

internal abstract class ArticleInOrderMapper : Mapper {

    abstract fun mapArticleItem(
        article: ArticlesInOrderResponse.Data.Article,
        wishlistArticlesIds: List<Long>,
    ): OrderProductItemUI

    /**
     * A plain linear lookup: an empty list gives false, and duplicate ids change nothing.
     */
    fun isInWishlist(productId: Long, wishlistArticlesIds: List<Long>): Boolean {
        return wishlistArticlesIds.contains(productId)
    }
}
