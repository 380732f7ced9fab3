/*
 * Sends wishlist add, remove and read operations to the remote source. Every add or remove call,
 * whether given a ProductUI or an article id, wraps one id in a one-element list and goes through
 * one shared private helper per direction. That helper maps any success to an empty result object.
 * Each read builds a request, runs the streaming request on Dispatchers.IO and wraps it in a
 * private Flow adapter whose collector turns each ApiResult into a plain value, using an empty
 * list, false or 0 on failure. The adapted flow then passes through withCounter.
 */
package app.wishlist3

import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequest
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.ArticleInWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequest
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.WishlistCountRequestBuilder
import de.lanvivex.core.models.api.response.wishlist.ArticleInWishlistResponse
import de.lanvivex.core.models.api.response.wishlist.ArticlesInWishlistResponse
import de.lanvivex.core.models.api.response.wishlist.WishlistCountResponse
import de.lanvivex.domain.api.error.toFailureResult
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper
import de.lanvivex.domain.wishlist.data.WishlistAddedResult
import de.lanvivex.domain.wishlist.data.WishlistDeletedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import org.mapstruct.factory.Mappers

class WishlistRepository2 : BaseCoroutinePresenter(), WishlistRepository {

    private val mapper: Mapper by lazy(LazyThreadSafetyMode.NONE) {
        // The module instance is created only for its side effects before the mapper lookup
        MapperModule()
        Mappers.getMapper(ShortProductModelToShortProductUiMapper::class.java)
    }

    /**
     * Only the product id is used, so this sends the same request as removeArticle(product.id).
     */
    override suspend fun removeProduct(product: ProductUI): Result<WishlistDeletedResult> {
        val article = DeleteWishlistRequest.Article(product.id)
        return removeArticles(articles = listOf(article))
    }

    private suspend fun addArticles(articles: List<AddWishlistRequest.Article>): Result<WishlistAddedResult> {
        val request = AddWishlistRequestBuilder()
            .articles(articles)
            .build()
        // The response payload is discarded: a success becomes an empty WishlistAddedResult, and
        // the mapped Result goes through toFailureResult before it is returned.
        val result = remoteSource.requestSuspend(request).toResult()
            .map { WishlistAddedResult() }
        return result.toFailureResult()
    }

    private suspend fun removeArticles(articles: List<DeleteWishlistRequest.Article>): Result<WishlistDeletedResult> {
        val request = DeleteWishlistRequestBuilder()
            .articles(articles)
            .build()
        // The delete response is handled the same way as in addArticles: only success or failure
        // survives.
        val result = remoteSource.requestSuspend(request).toResult()
            .map { WishlistDeletedResult() }
        return result.toFailureResult()
    }

    override suspend fun addProduct(product: ProductUI): Result<WishlistAddedResult> {
        val article = AddWishlistRequest.Article(product.id)
        return addArticles(articles = listOf(article))
    }

    override suspend fun getArticlesInWishlist(): Flow<Collection<Long>> {
        val request = ArticleInWishlistRequestBuilder().build()
        // flowOn moves the upstream request onto Dispatchers.IO. distinctUntilChanged compares the
        // raw ApiResult values before mapping, so two unequal failures can still both emit the
        // same empty list.
        val flow = remoteSource.flowRequest<ArticlesInWishlistResponse>(request)
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
        return ArticlesInWishlistFlow(flow).withCounter()
    }

    override suspend fun removeArticle(articleId: Long): Result<WishlistDeletedResult> {
        val article = DeleteWishlistRequest.Article(articleId)
        return removeArticles(articles = listOf(article))
    }

    override suspend fun addArticle(articleId: Long): Result<WishlistAddedResult> {
        val article = AddWishlistRequest.Article(articleId)
        return addArticles(articles = listOf(article))
    }

    override suspend fun getWishlistCount(): Flow<Int> {
        val request = WishlistCountRequestBuilder().build()
        // Unlike the other two reads, this flow has no distinctUntilChanged, so repeated equal
        // counts all reach the collector.
        val flow = remoteSource.flowRequest<WishlistCountResponse>(request)
            .flowOn(Dispatchers.IO)
        return WishlistCountFlow(flow).withCounter()
    }

    override suspend fun isArticleInWishlist(articleId: Long): Flow<Boolean> {
        // This uses the same builder as the full-list read, but sets an id to ask about one
        // article.
        val request = ArticleInWishlistRequestBuilder()
            .id(articleId)
            .build()
        val flow = remoteSource.flowRequest<ArticleInWishlistResponse>(request)
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
        return ArticleInWishlistFlow(flow).withCounter()
    }

    // Emits the product ids in the wishlist, or an empty list on failure
    private class ArticlesInWishlistFlow(
        private val upstream: Flow<ApiResult<ArticlesInWishlistResponse>>
    ) : Flow<Collection<Long>> {

        /**
         * Each collect subscribes to upstream through a new collector wrapping the caller's
         * collector, so every value is mapped inline as it arrives.
         */
        override suspend fun collect(collector: FlowCollector<Collection<Long>>) {
            upstream.collect(
                ArticlesInWishlistCollector(
                    downstream = collector
                )
            )
        }

        private class ArticlesInWishlistCollector(
            private val downstream: FlowCollector<Collection<Long>>
        ) : FlowCollector<ApiResult<ArticlesInWishlistResponse>> {

            override suspend fun emit(value: ApiResult<ArticlesInWishlistResponse>) {
                // Example: a success whose data holds entries with productIds 5 and 9 emits [5,
                // 9]. Null data and a failure both emit an empty list, so an empty wishlist looks
                // the same as an error. The when has no else branch, so it compiles only while
                // ApiSuccess and Failure cover every ApiResult.
                val articlesIds = when (value) {
                    is ApiSuccess -> value.data.data?.map { it.productId } ?: emptyList()
                    is Failure -> emptyList()
                }

                downstream.emit(articlesIds)
            }
        }
    }

    // Emits whether the article is in the wishlist, or false on failure
    private class ArticleInWishlistFlow(
        private val upstream: Flow<ApiResult<ArticleInWishlistResponse>>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(ArticleInWishlistCollector(downstream = collector))
        }

        private class ArticleInWishlistCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<ApiResult<ArticleInWishlistResponse>> {

            override suspend fun emit(value: ApiResult<ArticleInWishlistResponse>) {
                // Presence depends only on whether data is non-null; a failure reads as not in the
                // wishlist.
                val isInWishlist = when (value) {
                    is ApiSuccess -> value.data.data != null
                    is Failure -> false
                }

                downstream.emit(isInWishlist)
            }
        }
    }

    // Emits the wishlist size, or 0 on failure
    private class WishlistCountFlow(
        private val upstream: Flow<ApiResult<WishlistCountResponse>>
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(WishlistCountCollector(downstream = collector))
        }

        private class WishlistCountCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<ApiResult<WishlistCountResponse>> {

            override suspend fun emit(value: ApiResult<WishlistCountResponse>) {
                // A failure yields 0, which looks the same as an empty wishlist.
                val wishCount = when (value) {
                    is ApiSuccess -> value.data.data
                    is Failure -> 0
                }

                downstream.emit(wishCount)
            }
        }
    }
}
