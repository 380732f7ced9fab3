/*
 * Chooses which product list to offer: cart-related products first, then, if those cannot be
 * mapped and fallback is allowed, the recently viewed products reloaded as articles for the
 * current car. Both paths send requests through the tyre search source, turn the response into a
 * Result and map it inside runCatching, so any failure yields null. The fallback path also writes
 * the reloaded, reordered list back to the recently viewed store.
 */
package app.garvatro

import app.api2.ApiResult
import app.api2.ResultUtils
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.recentlyviewed.RecentlyViewedSource
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.product.ArticlesRequestBuilder
import de.lanvivex.core.models.api.request.related.CartRelatedProductsRequestBuilder
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.product.ArticlesResponse
import de.lanvivex.core.models.api.response.related.CartRelatedProductsResponse
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper
import de.lanvivex.domain.garvatro.data.GarvaTroResult
import de.lanvivex.domain.related.mapper.RelatedCartMapper
import kotlinx.coroutines.flow.firstOrNull

class GarvaTroRepository(
    orderRepository: TyreSearchSource,
    recentlyViewedRepository: RecentlyViewedSource
) : GarvaTroSource {
    private val repository = orderRepository
    private val recentRepository = recentlyViewedRepository


    /**
     * MapperModule is constructed before the lookup, and both run on first access without
     * synchronization because of LazyThreadSafetyMode.NONE, so first reads must not race across
     * threads.
     */
    private val relatedCartMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(RelatedCartMapper::class.java)
    }

    private val shortProductMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductModelToShortProductUiMapper::class.java)
    }

    override suspend fun getGarvaTro(allowFallback: Boolean): GarvaTroResult? {
        // 1) Пытаемся получить сопутствующие товары корзины
        val relatedCart = getRelatedCartProposal()
        if (relatedCart != null) return relatedCart

        // 2) Если fallback не нужен — возвращаем null
        if (!allowFallback) return null

        // 3) Fallback: недавно просмотренные
        return getRecentlyViewedProposal()
    }

    /**
     * Yields 0 when the flow completes without emitting, or when the value, its data or idCar is
     * null; only the first emission is read.
     */
    private suspend fun getCurrentCarId(): Int {
        val request = CurrentCarRequestBuilder().build()
        val flow = repository.observe(request)
        val result = flow.firstOrNull()
        return (result?.value as CurrentCarResponse?)?.data?.idCar ?: 0
    }

    private suspend fun loadArticlesForIds(
        ids: List<ShortProductUi>,
        carId: Int
    ): List<ShortProductUi>? {
        // Ids are sent as one comma-separated string, so products with ids 5 and 9 give "5,9".
        val articleRequest = ArticlesRequestBuilder()
            .ids(ids.joinToString(",") { it.id.toString() })
            .carId(carId)
            .build()

        val response = ResultUtils.toResult(
            repository.execute(articleRequest)
        )

        // A failed result, a response of another type or a mapping error all end as null here.
        val articles = response.runCatching {
            shortProductMapper.toShortProductUiList(
                (getOrThrow() as ArticlesResponse).data
            )
        }.getOrNull()

        return articles?.filterNotNull()
    }

    private suspend fun getRecentlyViewedProposal(): GarvaTroResult? {
        val viewed = recentRepository.getRecentlyViewed()
        // An empty history returns null before any request is made.
        if (viewed.isEmpty()) return null

        val carId = getCurrentCarId()
        val articles = loadArticlesForIds(viewed, carId) ?: return null

        // The response may come back in another order, so products are put back into history order
        // before being saved, which replaces the stored list with the freshly loaded data.
        val ordered = articles.sortByOrderOf(viewed)
        recentRepository.saveRecentlyViewed(ordered)

        return GarvaTroResult(
            GarvaTroResult.GarvaTroType.RECENTLY,
            ordered
        )
    }

    private suspend fun getRelatedCartProposal(): GarvaTroResult? {
        val request = CartRelatedProductsRequestBuilder().build()

        val response = ResultUtils.toResult(
            repository.execute(request)
        )

        // The mapper is read outside runCatching, so a failure to obtain it propagates rather than
        // becoming null.
        val mapper = relatedCartMapper
        val mapped = response.runCatching {
            mapper.mapToRelatedCartResult(getOrThrow() as CartRelatedProductsResponse)
        }.getOrNull()

        return mapped?.let {
            GarvaTroResult(
                GarvaTroResult.GarvaTroType.RELATED,
                it.data
            )
        }
    }

    // Sorts the loaded products by the position their ids have in the given list
    private fun List<ShortProductUi>.sortByOrderOf(order: List<ShortProductUi>): List<ShortProductUi> {
        val indexById = order.withIndex().associate { it.value.id to it.index }
        // A product whose id is absent from order gets a null key and sorts first. For example,
        // order ids [7, 3] and loaded [3, 7] map to keys 1 and 0, giving [7, 3].
        return sortedBy { indexById[it.id] }
    }
}
