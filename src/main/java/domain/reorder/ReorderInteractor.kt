/*
 * Sends a reorder request for a set of article entries through the repository and turns the reply
 * into a Result holding a list of product UI models. The mapper is looked up once, on the first
 * call to getMapper, and reused afterwards.
 */
package domain.reorder

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.orderhistory.reorder.ReorderRequest
import de.lanvivex.core.models.api.request.orderhistory.reorder.ReorderRequestBuilder
import de.lanvivex.core.models.api.response.reorder.ReorderResponse
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper

internal class ReorderInteractor(private val repository: TyreSearchSource) {

    /**
     * Built on first access without locking. The block creates a MapperModule before asking
     * ServiceLocator for the mapper.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductModelToShortProductUiMapper::class.java) as Mapper
    }

    /**
     * Each map entry becomes one ArticleToReorder from its key and value, so {42L to 3} gives
     * ArticleToReorder(42, 3). A failed Result from toResult passes through map unchanged. On
     * success the response is cast to ReorderResponse and its articles are mapped.
     */
    suspend fun reorder(id: String, articlesToReorder: Map<Long, Int>): Result<List<ShortProductUi?>?> {
        val articles = articlesToReorder.map { ReorderRequest.ArticleToReorder(it.key, it.value) }
        return repository.execute(ReorderRequestBuilder().id(id).articlesToReorder(articles).build())
            .toResult()
            .map { response ->
                getMapper().toShortProductUiList((response as ReorderResponse).data.articles)
            }
    }

    fun getMapper() = mapper as ShortProductModelToShortProductUiMapper

}
