/*
 * Wraps wishlist and cart calls to a TyreSearchSource. Each one-shot operation builds a request,
 * executes it, converts the reply with toResult, maps success to a domain result, and passes that
 * through toFailureResult. Membership checks work differently: they observe a request flow and
 * read only its first emission. Wishlist article ids come through WishlistArticleIdsFlow, and
 * areAllInWishlist builds on fetchArticleIds. Of the shown methods, only fetchWishlist reads
 * mapper, which is resolved lazily from ServiceLocator.
 */
package app.wishlist3

import de.lanvivex.core.models.api.request.basket.ProductIdsInCartRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequest
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.ArticleInWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequest
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.WishlistRequestBuilder
import de.lanvivex.core.models.api.response.WishListResponse
import de.lanvivex.core.models.api.response.cart.CartIdsResponse
import de.lanvivex.core.models.api.response.wishlist.ArticlesInWishlistResponse
import de.lanvivex.domain.api.error.toFailureResult
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper
import de.lanvivex.domain.wishlist.data.WishlistAddedResult
import de.lanvivex.domain.wishlist.data.WishlistDeletedResult
import de.lanvivex.domain.wishlist.data.WishlistResult
import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import locator.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class WishlistRepository3(
    private val repository: TyreSearchSource
) {

    /**
     * Each access casts the cached Mapper back to the concrete mapper type, so a different type
     * from the locator fails here with ClassCastException.
     */
    val mapper: ShortProductModelToShortProductUiMapper
        get() = mapperLazy.value as ShortProductModelToShortProductUiMapper

    /**
     * With LazyThreadSafetyMode.NONE the block is not synchronized; it runs on the first read of
     * mapper. The MapperModule instance is created before the lookup and is not kept.
     */
    private val mapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductModelToShortProductUiMapper::class.java) as Mapper
    }

    // --- addToWishlist ---
    suspend fun addToWishlist(articleId: Long): Result<WishlistAddedResult> {
        val request = AddWishlistRequestBuilder()
            .articles(listOf(AddWishlistRequest.Article(articleId)))
            .build()
        val result = repository.execute(request).toResult()
        // The response body is dropped on success; only success or failure is carried, as an empty
        // WishlistAddedResult.
        val finalResult = result.map { WishlistAddedResult() }
        return finalResult.toFailureResult()
    }

    // --- addAllToWishlist ---
    suspend fun addAllToWishlist(articleIds: List<Long>): Result<WishlistAddedResult> {
        // Articles are added in the given order and duplicates are kept; an empty list builds a
        // request with no articles.
        val builder = AddWishlistRequestBuilder()
        val articles = ArrayList<AddWishlistRequest.Article>()
        for (articleId in articleIds) {
            articles.add(AddWishlistRequest.Article(articleId))
        }
        val request = builder.articles(articles).build()
        val result = repository.execute(request).toResult()
        val finalResult = result.map { WishlistAddedResult() }
        return finalResult.toFailureResult()
    }

    // --- containsAllInCart ---
    suspend fun containsAllInCart(products: List<ShortProductUi>): Boolean {
        // Only in-stock products are checked. For example, product 1 in stock and product 2 out of
        // stock, with cart ids [1], gives true; an empty or all-out-of-stock list also gives true.
        val productIds = products.filter { it.inStock }.map { it.id }
        val request = ProductIdsInCartRequestBuilder().build()
        val flow = repository.observe(request)
        val dispatched = flow.flowOn(Dispatchers.IO)
        // Only the first emission is read. A null value or null data counts as an empty cart.
        val response = dispatched.first().value as CartIdsResponse?
        val cartIds = response?.data ?: emptyList()
        // Comparing sets ignores order and duplicate ids.
        return cartIds.toSet().containsAll(productIds.toSet())
    }

    // --- areAllInWishlist ---
    suspend fun areAllInWishlist(productIds: List<Long>): Boolean {
        // The ids are fetched once and then searched linearly for each product. For example,
        // productIds [5, 7] against wishlist [7] returns false at 5, while an empty productIds
        // returns true.
        val articleIds = fetchArticleIds()
        for (productId in productIds) {
            if (productId !in articleIds) {
                return false
            }
        }
        return true
    }

    // --- fetchWishlist ---
    suspend fun fetchWishlist(carId: Long): Result<WishlistResult> {
        // toInt keeps only the low 32 bits, so a carId outside Int range changes value.
        val request = WishlistRequestBuilder()
            .carId(carId.toInt())
            .build()
        val result = repository.execute(request).toResult()
        // The response is assumed to be a WishListResponse; a different type throws
        // ClassCastException inside map.
        val finalResult = result.map { response ->
            WishlistResult(mapper.toShortProductUiList((response as WishListResponse).data))
        }
        return finalResult.toFailureResult()
    }

    // --- fetchArticleIds ---
    suspend fun fetchArticleIds(): List<Long> {
        val request = ArticleInWishlistRequestBuilder().build()
        val flow = repository.observe(request)
        // first() stops collection after one list. Because a failed first emission maps to an
        // empty list, areAllInWishlist then returns false for any non-empty input.
        val mappedFlow = WishlistArticleIdsFlow(flow).withCounter()
        return mappedFlow.first()
    }

    // --- removeFromWishlist ---
    suspend fun removeFromWishlist(articleId: Long): Result<WishlistDeletedResult> {
        val request = DeleteWishlistRequestBuilder()
            .articles(listOf(DeleteWishlistRequest.Article(articleId)))
            .build()
        val result = repository.execute(request).toResult()
        val finalResult = result.map { WishlistDeletedResult() }
        return finalResult.toFailureResult()
    }

    // --- WishlistArticleIdsFlow ---
    // Maps each API result to the product ids in the wishlist; a failure yields an empty list.
    internal class WishlistArticleIdsFlow(
        private val flow: Flow<Any?>
    ) : Flow<List<Long>> {

        override suspend fun collect(collector: FlowCollector<List<Long>>) {
            // Each collect wraps the downstream collector in a new Collector and collects the
            // upstream flow again.
            flow.collect(Collector(collector))
        }

        internal class Collector(
            private val collector: FlowCollector<List<Long>>
        ) : FlowCollector<Any?> {

            override suspend fun emit(value: Any?) {
                // Every upstream value must be an ApiResult; null or any other value fails this
                // cast.
                val result = value as ApiResult<*>
                val ids = when (result) {
                    is ApiSuccess -> {
                        val response = result.data as ArticlesInWishlistResponse
                        // Null response data gives an empty list rather than an error.
                        response.data?.map { it.productId } ?: emptyList()
                    }
                    is Failure -> emptyList<Long>()
                    else -> throw NoWhenBranchMatchedException()
                }
                // Exactly one list is emitted downstream for each upstream value, even when that
                // value is a failure.
                collector.emit(ids)
            }
        }
    }
}
