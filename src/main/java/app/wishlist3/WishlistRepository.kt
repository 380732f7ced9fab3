/*
 * Suspend operations that add or remove wishlist entries, either by product or by article id, each
 * returning a Result. Further functions return Flows that report the entries, their count and
 * whether a given article is included.
 */
package app.wishlist3

import kotlinx.coroutines.flow.Flow
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.wishlist.data.WishlistAddedResult
import de.lanvivex.domain.wishlist.data.WishlistDeletedResult

/**
 * The wishlist as the app reads and edits it; WishlistRepository2 serves it from the API.
 */
interface WishlistRepository {
    suspend fun addProduct(product: ProductUI): Result<WishlistAddedResult>
    suspend fun removeProduct(product: ProductUI): Result<WishlistDeletedResult>
    suspend fun addArticle(articleId: Long): Result<WishlistAddedResult>
    suspend fun removeArticle(articleId: Long): Result<WishlistDeletedResult>
    /**
     * The Flow-returning functions are themselves suspend, so a caller needs a coroutine just to
     * obtain the stream before collecting it.
     */
    suspend fun getArticlesInWishlist(): Flow<Collection<Long>>
    suspend fun getWishlistCount(): Flow<Int>
    suspend fun isArticleInWishlist(articleId: Long): Flow<Boolean>
}
