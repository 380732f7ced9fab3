/*
 * Serves the article-in-cart command as a flow read from the local basket storage rather than from
 * the network. runFlowRequest casts the request and delegates to articleInCart. Each emission of
 * the stored item for the request's id becomes an ApiSuccess wrapping an ArticleInCartResponse.
 */
package app.cart

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.mapper.basket.BasketEntityMapper
import de.lanvivex.core.models.api.request.basket.ArticleInCartRequest
import de.lanvivex.core.models.api.response.product.ArticleInCartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers

/**
 * Follows one article's line in the stored cart; null data while it is not in the cart.
 */
class ArticleInCartHandler : BaseRequestManager(), CommandHandler {

    /**
     * Resolved on first use, so the MapStruct mapper lookup only happens once a mapping is needed.
     */
    private val mapper: BasketEntityMapper by lazy { Mappers.getMapper(BasketEntityMapper::class.java) }

    override fun runFlowRequest(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> {
        return articleInCart(request as ArticleInCartRequest)
    }

    fun articleInCart(request: ArticleInCartRequest): Flow<Any?> =
        database.storage.basket().getItemAsFlow(request.id)
            .map { item -> ApiSuccess(ArticleInCartResponse(item?.let(mapper::toEntity))) }
}
