/*
 * Loads product lists, single articles, recommendations and tyres from a remote source and turns
 * the responses into UI models. Each load builds a request with a builder, sends it through
 * remoteSource.requestSuspend, casts the response to the type it expects and hands it to one of
 * three lazily fetched mappers. Methods returning Result map only the success value, so failures
 * pass through unchanged. loadProduct and loadArticleForCar return null instead, and
 * loadRecommendedProducts returns an empty list. Recommended products first resolve the current
 * car id through a small flow that turns the current-car response into an id.
 */
package app.usecase

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.core2.BaseCoroutinePresenter
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import app.data.mapping.successValue
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.product.ArticleRequestBuilder
import de.lanvivex.core.models.api.request.product.ArticlesRequestBuilder
import de.lanvivex.core.models.api.request.product.ProductsRequestBuilder
import de.lanvivex.core.models.api.request.product.PromoProductsRequestBuilder
import de.lanvivex.core.models.api.request.product.TopProductsForCarRequestBuilder
import de.lanvivex.core.models.api.request.recomended.RecommendedProductRequestBuilder
import de.lanvivex.core.models.api.request.tyres.TyresRequestBuilder
import de.lanvivex.core.models.api.response.ProductResponse
import de.lanvivex.core.models.api.response.ProductsResponse
import de.lanvivex.core.models.api.response.RecommededResponse
import de.lanvivex.core.models.api.response.TopProductsForCarResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.product.ArticlesResponse
import de.lanvivex.domain.deeplink.data.PromoData
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.TopProductsForCarResult
import de.lanvivex.domain.product.mapper.ProductModelToProductUiMapper
import de.lanvivex.domain.product.mapper.ProductResponseMapper
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * [ProductsInteractor] implementation that loads products through the remote source
 * and maps the responses to UI models.
 */
class ProductDataSource : BaseCoroutinePresenter(), ProductsInteractor {

    /**
     * Mode NONE adds no locking, so if two threads read a mapper at the same moment for the first
     * time, the block may run twice; each block builds a MapperModule before asking ServiceLocator
     * for the mapper.
     */
    private val shortProductMapper: Mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(
            ShortProductModelToShortProductUiMapper::class.java
        )
    }
    private val productMapper: Mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(
            ProductModelToProductUiMapper::class.java
        )
    }
    private val productResponseMapper: Mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProductResponseMapper::class.java)
    }

    /**
     * The filters are copied into a HashMap for the builder. A null carId stays null instead of
     * being converted.
     */
    override suspend fun loadProductsBySubcategory(
        subcategoryId: Long,
        carId: Long?,
        filters: Map<String, String>
    ): Result<Any?> {
        val request = ProductsRequestBuilder()
            .idSubcategory(subcategoryId)
            .filters(HashMap(filters))
            .carId(carId?.toInt())
            .build()

        // Only a successful result is cast to ProductsResponse and mapped; a response of another
        // type would throw ClassCastException inside map.
        return remoteSource.requestSuspend(request).toResult().map {
            getProductResponseMapper().toProductsResult(it as ProductsResponse)
        }
    }

    override suspend fun loadPromoProducts(
        carId: Long,
        data: PromoData,
        filters: Map<String, String>
    ): Result<Any?> {
        // carId.toInt() keeps only the low 32 bits, so ids outside the Int range wrap to other
        // values.
        val request = PromoProductsRequestBuilder()
            .carId(carId.toInt())
            .filters(HashMap(filters))
            .articleIds(data.articleIds)
            .categoryIds(data.categoryIds)
            .genericIds(data.genericIds)
            .shopUrl(data.shopUrl)
            .build()

        return remoteSource.requestSuspend(request).toResult().map {
            getProductResponseMapper().toProductsResult(it as ProductsResponse)
        }
    }

    /**
     * These getters cast the lazily resolved Mapper to its concrete class, so the first call
     * triggers the lookup.
     */
    fun getProductMapper(): ProductModelToProductUiMapper =
        productMapper as ProductModelToProductUiMapper

    fun getProductResponseMapper(): ProductResponseMapper =
        productResponseMapper as ProductResponseMapper

    suspend fun loadArticlesByIds(ids: List<ShortProductUi>, carId: Long): Result<List<ShortProductUi>> {
        // The ids are sent as one comma-separated string, e.g. products with ids 12 and 34 become
        // "12,34"; an empty list yields an empty string.
        val request = ArticlesRequestBuilder()
            .ids(ids.joinToString(",") { it.id.toString() })
            .carId(carId.toInt())
            .build()

        return remoteSource.requestSuspend(request).toResult().map {
            val response = it as ArticlesResponse
            // orEmpty turns a null mapped list into an empty one, and filterNotNull drops entries
            // the mapper could not convert.
            getShortProductMapper().toShortProductUiList(response.data).orEmpty().filterNotNull()
        }
    }

    suspend fun loadRecommendedProducts(productId: Long, isTyre: Boolean): List<ShortProductUi> {
        // The current car id is fetched before this request, so every call makes an extra car
        // request first.
        val request = RecommendedProductRequestBuilder()
            .isTyre(isTyre)
            .productId(productId)
            .carId(fetchCurrentCarId())
            .build()

        val result = remoteSource.requestSuspend(request).toResult()

        // Any failure, whatever its cause, becomes an empty list, so callers cannot tell an error
        // from having no recommendations.
        return if (result.isSuccess) {
            val response = result.getOrNull() as RecommededResponse
            getShortProductMapper().toShortProductUiList(response.data).orEmpty().filterNotNull()
        } else {
            emptyList()
        }
    }

    /**
     * Runs the upstream on Dispatchers.IO and takes only the first id, which cancels collection
     * afterwards. first() throws NoSuchElementException if the flow completes without emitting. A
     * failed car request gives -1 rather than null.
     */
    private suspend fun fetchCurrentCarId(): Long? {
        val carIdFlow = CurrentCarIdFlow(
            remoteSource.requestFlow(CurrentCarRequestBuilder().build())
                .distinctUntilChanged() as Flow<ApiResult<*>>
        )

        return carIdFlow.withCounter()
            .flowOn(Dispatchers.IO)
            .first()
    }

    fun getShortProductMapper() =
        shortProductMapper as ShortProductModelToShortProductUiMapper

    suspend fun loadArticleForCar(productId: Long, carId: Long?): ShortProductUi? {
        val request = ArticlesRequestBuilder()
            .ids(productId.toString())
            .carId(carId?.toInt())
            .build()

        // When successValue gives null, the method returns null, and only the first article in the
        // response is mapped.
        val response = remoteSource.requestSuspend(request).successValue() as ArticlesResponse?
        return response?.data?.firstOrNull()
            ?.let { getShortProductMapper().toShortProductUi(it) }
    }

    override suspend fun loadTopProductsForCar(carId: Long): Result<Any> {
        val request = TopProductsForCarRequestBuilder()
            .carId(carId)
            .build()

        return remoteSource.requestSuspend(request).toResult().map {
            val response = it as TopProductsForCarResponse
            TopProductsForCarResult(
                getShortProductMapper().toShortProductUiList(response.data).orEmpty().filterNotNull()
            )
        }
    }

    /**
     * Unlike the Result-returning loads, this method turns a failure into null, so callers get no
     * error detail.
     */
    override suspend fun loadProduct(productId: Long, carId: Long): Any? {
        val request = ArticleRequestBuilder()
            .productId(productId)
            .carId(carId)
            .build()

        val response = remoteSource.requestSuspend(request).successValue() as ProductResponse?
        return response?.let { getProductMapper().toProductUi(it.data) }
    }

    override suspend fun loadTyres(group: String, filters: Map<String, String>): Result<Any?> {
        // The filters map is passed as given, without the HashMap copy used by the other loads,
        // and dimensions are always sent empty.
        val request = TyresRequestBuilder()
            .group(group)
            .filters(filters)
            .dimensions(emptyList())
            .build()

        return remoteSource.requestSuspend(request).toResult().map {
            getProductResponseMapper().toProductsResult(it as ProductsResponse)
        }
    }

    /**
     * Adapts each ApiResult to a car id before passing it to the downstream collector; a success
     * is cast to CurrentCarResponse, and a payload of any other type throws.
     */
    private class CarIdCollector(
        private val collector: FlowCollector<Long?>
    ) : FlowCollector<ApiResult<*>> {
        override suspend fun emit(value: ApiResult<*>) {
            // A failed request yields -1 as the car id
            val result = when (value) {
                is ApiSuccess -> (value.data as CurrentCarResponse).data.idCar.toLong()
                is Failure -> {
                    value.error
                    -1L
                }
            }
            collector.emit(result)
        }
    }

    /**
     * Cold flow: each collect starts a new collection of the wrapped flow through a fresh
     * CarIdCollector.
     */
    private class CurrentCarIdFlow(
        private val flow: Flow<ApiResult<*>>
    ) : Flow<Long?> {
        override suspend fun collect(collector: FlowCollector<Long?>) {
            flow.collect(CarIdCollector(collector))
        }
    }
}
