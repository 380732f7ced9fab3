/*
 * Wraps a TyreSearchSource for basket, wishlist, current-car and proposal calls, turning raw
 * responses into result objects or UI models. One-shot actions go through repository.execute and
 * toResult, and a success is replaced by an empty result object, so callers learn only that the
 * call succeeded. Reads go through repository.observe as flows. loadGarteNia and
 * loadSimilarProducts first suspend on loadCurrentCarId, so the car id is known before their
 * request is built. Mappers are fetched from ServiceLocator on first use and then kept for the
 * interactor's lifetime.
 */
package app.gartenia

import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.alternative.GarteNiaRequestBuilder
import de.lanvivex.core.models.api.request.basket.AddCartRequest
import de.lanvivex.core.models.api.request.basket.AddCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.ProductIdsInCartRequestBuilder
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.product.SimilarProductRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequest
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.ArticleInWishlistRequestBuilder
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequest
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequestBuilder
import de.lanvivex.core.models.api.response.SimilarProductResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.cart.AddCartResponse
import de.lanvivex.core.models.api.response.cart.CartIdsResponse
import de.lanvivex.core.models.api.response.gartenia.ProposalTypes
import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedGoodResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedMirrorResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse
import de.lanvivex.core.models.api.response.gartenia.RelatedArticlesResponse
import de.lanvivex.core.models.api.response.wishlist.AddWishlistResponse
import de.lanvivex.core.models.api.response.wishlist.ArticlesInWishlistResponse
import de.lanvivex.core.models.api.response.wishlist.RemoveWishlistResponse
import de.lanvivex.domain.cart.data.result.AddedCartResult
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper
import de.lanvivex.domain.proposal.mapper.ProposalArticleMapper
import de.lanvivex.domain.proposal.mapper.ProposalMirrorMapper
import de.lanvivex.domain.proposal.mapper.ProposalPadsMapper
import de.lanvivex.domain.proposal.mapper.ProposalRelatedMapper
import de.lanvivex.domain.proposal.mapper.ProposalTyreMapper
import de.lanvivex.domain.wishlist.data.WishlistAddedResult
import de.lanvivex.domain.wishlist.data.WishlistDeletedResult
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import locator.ServiceLocator
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Besides the lazily resolved mappers, the class keeps no state of its own, and every piece of
 * data comes from repository.
 */
class BasketWishlistInteractor(private val repository: TyreSearchSource)
{
    /**
     * Each mapper is resolved once, on first access, by constructing a MapperModule and then
     * asking ServiceLocator for the mapper class. LazyThreadSafetyMode.NONE skips locking, so if
     * two threads touch the same mapper for the first time at once, the block may run twice.
     */
    private val _shortProductMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductModelToShortProductUiMapper::class.java)
    }
    /**
     * Only loadSimilarProducts reads this delegate, and relatedMapper, articleMapper, padsMapper,
     * tyreMapper and mirrorMapper are read only by loadGarteNia.
     */
    private val shortProductMapper: ShortProductModelToShortProductUiMapper by _shortProductMapper
    private val _articleMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalArticleMapper::class.java)
    }
    private val articleMapper: ProposalArticleMapper by _articleMapper
    private val _tyreMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalTyreMapper::class.java)
    }
    private val tyreMapper: ProposalTyreMapper by _tyreMapper
    private val _mirrorMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalMirrorMapper::class.java)
    }
    private val mirrorMapper: ProposalMirrorMapper by _mirrorMapper
    private val _relatedMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalRelatedMapper::class.java)
    }
    private val relatedMapper: ProposalRelatedMapper by _relatedMapper
    private val _padsMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProposalPadsMapper::class.java)
    }
    private val padsMapper: ProposalPadsMapper by _padsMapper



    /**
     * Add article to basket.
     *
     * @return Result wrapping the added cart result or the failure
     */
    suspend fun addArticleToCart(articleId: Long, quantity: Int): Result<*>
    {
        // The single article is wrapped in a one-element list because addToCart takes a batch. The
        // quantity is passed through as given, with no check for zero or negative values.
        val article = listOf(
            AddCartRequest.Article(articleId, quantity)
        )
        return addToCart(article)
    }

    /**
     * Add article to wishlist.
     *
     * @return Result wrapping the wishlist result or the failure
     */
    suspend fun addToWishlist(articleId: Long): Result<*>
    {
        val request = AddWishlistRequestBuilder()
            .articles(
                listOf(
                    AddWishlistRequest.Article(articleId)
                )
            ).build()
        // On success the response value is dropped and the Result holds a new WishlistAddedResult.
        // A failure passes through Result.map unchanged.
        return repository.execute(request).toResult().map {
                WishlistAddedResult()
        }
    }
    /**
     * Loads the id of the current car, or `-1` if the request failed.
     */
    private suspend fun loadCurrentCarId(): Int
    {
        val request = CurrentCarRequestBuilder().build()
        // distinctUntilChanged drops consecutive equal emissions, and first() below collects only
        // until the earliest value arrives. If the flow completes without emitting, first() throws
        // NoSuchElementException.
        val responseFlow = repository.observe(request).distinctUntilChanged()
        // A success yields the car's idCar, and a Failure yields -1. Callers therefore get -1
        // rather than an exception when the lookup fails. The cast throws if a success carries
        // something other than a CurrentCarResponse.
        val carId = responseFlow.map { response ->
            when (response) {
                is ApiSuccess<*> -> (response.value as CurrentCarResponse).data.idCar
                is Failure<*> -> {
                    response.error
                    -1
                }
            }
        }.withCounter().first()
        return carId
    }
    /**
     * Loads the "proposed goods" related to a given anchor [id] / [gaId] and maps
     * successful responses by their type; unknown types map to `null`.
     */
    suspend fun loadGarteNia(id: Long, gaId: Int): Any?
    {
        // loadCurrentCarId suspends here before the builder continues, so the proposal request
        // always waits for the car lookup. A failed lookup sends carId -1, and gaId is sent as its
        // decimal string, e.g. 42 becomes "42".
        val request = GarteNiaRequestBuilder()
            .id(id)
            .carId(loadCurrentCarId())
            .gaId(gaId.toString())
            .build()

        // Failures are filtered out rather than mapped, so the result is the first successful
        // mapped response. If the flow ends without any success, firstOrNull returns null. An
        // unrecognized response type also gives null.
        return repository.observe(request)
        .filter { it is ApiSuccess<*> }
        .map {
            // The cast throws ClassCastException if a success carries a value that is not a
            // ProposedGoodResponse.
            val response = (it as ApiSuccess<*>).value as ProposedGoodResponse
            when(response){
                is RelatedArticlesResponse ->relatedMapper.toRelatedData(response)
                is ProposedArticleResponse ->{
                    // Article proposals are split by type: ADDITIONAL goes to the pads mapper, and
                    // every other type goes to the generic article mapper.
                    if (response.data.type == ProposalTypes.ADDITIONAL) {
                        padsMapper.toPadsData(response)
                    } else {
                        articleMapper.toArticleData(response)
                    }
                }
                is ProposedTyreResponse -> tyreMapper.toTyreData(response)
                is ProposedMirrorResponse -> mirrorMapper.toMirrorData(response)
                else -> null
            }
        }
        .firstOrNull()
    }

    /**
     * Loads products similar to [productId] for the current car.
     *
     * @return Result wrapping the mapped products or the failure
     */
    suspend fun loadSimilarProducts(productId: Long) =  SimilarProductRequestBuilder()
        .productId(productId)
        .carId(loadCurrentCarId().toLong())
        .build().let {
            // A failed car lookup still produces a request, with carId -1L. On success, a null
            // mapped list becomes empty and null entries are removed, e.g. [a, null, b] gives [a,
            // b]. A failure passes through unchanged.
            repository.execute(it).toResult().map {
                shortProductMapper.toShortProductUiList((it as SimilarProductResponse).data).orEmpty().filterNotNull()
            }
        }

    /**
     * Add articles to basket.
     *
     * @return Result wrapping the added cart result or the failure
     */
    private suspend fun addToCart(articles: List<AddCartRequest.Article>): Result<*> {
        val request = AddCartRequestBuilder().articles(articles).build()
        // As with the wishlist calls, the response value is dropped and success becomes a fresh
        // AddedCartResult, so callers cannot read the updated cart from this Result.
        return repository.execute(request).toResult().map {
                AddedCartResult()
        }
    }

    /**
     * Observe basket ids.
     *
     * @return Flow of the IDs of the products in the basket
     */
    fun observeCartIds() = repository.observe(ProductIdsInCartRequestBuilder().build())
        .withCounter().distinctUntilChanged().map {
        (it.value as CartIdsResponse?)?.data.orEmpty()
    }

    /**
     * Observe wishlist articles.
     *
     * @return Flow of List<Long> representing IDs product in wishlist
     */
    fun observeWishlistArticleIds() = repository.observe(ArticleInWishlistRequestBuilder().build())
        .withCounter().distinctUntilChanged()
        .map {
            // A success yields the productId of each entity, or an empty list when data is null. A
            // Failure also yields an empty list, so collectors cannot tell an error apart from an
            // empty wishlist.
            when(it)
            {
                is ApiSuccess<*> -> (it.value as ArticlesInWishlistResponse).data?.map { entity ->
                    entity.productId
                }.orEmpty()
                is Failure<*> -> {
                    it.error
                    emptyList<Long>()
                }
            }
        }.withCounter()

    /**
     * Unlike the other mutating calls, the Result here is typed, so callers get a
     * WishlistDeletedResult without casting. Each call deletes exactly one article, and the
     * response value is dropped on success.
     */
    suspend fun removeFromWishlist(articleId: Long): Result<WishlistDeletedResult> {
        val request = DeleteWishlistRequestBuilder()
            .articles(listOf(DeleteWishlistRequest.Article(articleId)))
            .build()
        return repository.execute(request).toResult().map {
            WishlistDeletedResult()
        }
    }

}
