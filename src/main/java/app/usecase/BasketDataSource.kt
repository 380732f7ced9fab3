/*
 * Reads and changes the shopping cart through TyreSearchSource. loadArticleInCart turns the
 * observed response stream for one article into a flow of mapped models or null. updateCart sends
 * a quantity change for one article and reports only success or failure.
 */
package app.usecase

import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.basket.ArticleInCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.UpdateCartRequest
import de.lanvivex.core.models.api.request.basket.UpdateCartRequestBuilder
import de.lanvivex.domain.cart.data.result.BasketEntityDataModel
import de.lanvivex.domain.cart.data.result.UpdateCartResult
import de.lanvivex.domain.cart.mapper.BasketEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import org.mapstruct.factory.Mappers
import de.lanvivex.core.models.api.response.product.ArticleInCartResponse
import kotlinx.coroutines.flow.distinctUntilChanged

class BasketDataSource(private val repository: TyreSearchSource){


    /**
     * The mapper is built on first use without locking, and MapperModule() is constructed before
     * the lookup each time that happens.
     */
    private val mapper: BasketEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(BasketEntityMapper::class.java)
    }

    fun loadArticleInCart(articleId: Long): Flow<BasketEntityDataModel?> {
        val request = ArticleInCartRequestBuilder()
            .id(articleId)
            .build()

        // A success with null data and a Failure both emit null, so collectors cannot tell an
        // empty cart entry from an error; distinctUntilChanged then drops repeated equal values,
        // such as null twice in a row.
        return repository.observe(request).map { result ->
            when (result) {
                is ApiSuccess -> (result.value as ArticleInCartResponse).data?.let { mapper.toDataModel(it) }
                is Failure -> {
                    // a failed request yields no model
                    result.exception
                    null
                }
            }
        }.withCounter().distinctUntilChanged()
    }

    suspend fun updateCart(articleId: Long, quantity: Int): Result<UpdateCartResult> {
        val request = UpdateCartRequestBuilder()
            .articles(listOf(
                UpdateCartRequest.Article(
                    articleId,
                    quantity
                )
            ))
            .build()
        // On success the response payload is ignored and an empty UpdateCartResult is returned;
        // failures from toResult pass through map unchanged.
        return repository.execute(request).toResult()
            .map {
                UpdateCartResult()
            }
    }
}
