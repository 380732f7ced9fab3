/*
 * Checks and loads articles for an id by sending the same articles request through the inherited
 * remote source and turning the response into a Result. One method reports only whether the
 * returned data is non-empty. The other turns that data into ProductVinUI items with a mapper that
 * MapStruct supplies lazily and that is then kept for the repository's lifetime.
 */
package app.bridge

import app.api2.toResult
import app.core2.BaseCoroutinePresenter
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.vin.BeldeLixArticlesRequestBuilder
import de.lanvivex.core.models.api.response.BeldeLixArticlesResponse
import de.lanvivex.domain.vin.data.ProductVinUI
import de.lanvivex.domain.vin.mapper.ShortProductToProductVinMapper
import kotlin.LazyThreadSafetyMode
import org.mapstruct.factory.Mappers

class BeldeLixRepository : BaseCoroutinePresenter() {
    /**
     * Built on the first getMapper call by MapperProvider.INSTANCE. NONE mode adds no locking
     * around that creation.
     */
    private val mapper = lazy(LazyThreadSafetyMode.NONE, MapperProvider.INSTANCE)

    fun getMapper(): ShortProductToProductVinMapper{
        return mapper.value as ShortProductToProductVinMapper
    }


    suspend fun hasBeldeLixArticles(id: String): Result<Boolean> {
        return getRemoteSource().execute<BeldeLixArticlesResponse>(BeldeLixArticlesRequestBuilder().id(id).build()).toResult()
            .map { it.getData().isNotEmpty() }
    }

    suspend fun getBeldeLixProducts(id: String): Result<List<ProductVinUI>> {
        return getRemoteSource().execute<BeldeLixArticlesResponse>(BeldeLixArticlesRequestBuilder().id(id).build()).toResult()
            .map { getMapper().mapProducts(it.getData()) }
    }

    private class MapperProvider : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()

            return Mappers.getMapper(ShortProductToProductVinMapper::class.java) as Mapper
        }

        companion object {
            val INSTANCE: MapperProvider = MapperProvider()
        }
    }
}
