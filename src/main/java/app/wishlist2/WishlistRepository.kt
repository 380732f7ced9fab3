/*
 * Serves wishlist reads from the local database as flows rather than as API calls. runFlowRequest
 * casts the request, and getArticleFlow observes either one stored item or the whole list. Each
 * emission is mapped to entities with a MapStruct mapper and then wrapped in ApiSuccess, so
 * callers get the same result wrapper as network commands.
 */
package app.wishlist2

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.mapper.wishlist.WishlistEntityMapper
import de.lanvivex.core.models.api.request.wishlist.ArticleInWishlistRequest
import de.lanvivex.core.models.api.response.wishlist.ArticleInWishlistResponse
import de.lanvivex.core.models.api.response.wishlist.ArticlesInWishlistResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers

class WishlistRepository : BaseRequestManager(), CommandHandler {

    /**
     * Casts to ArticleInWishlistRequest, so any other request type throws ClassCastException.
     */
    override fun runFlowRequest(request: MapConvertible, command: CommandType): Flow<Any?> {
        return getArticleFlow(request as ArticleInWishlistRequest, command)
    }

    fun getArticleFlow(
        request: ArticleInWishlistRequest,
        command: CommandType
    ): Flow<Any?> {
        // A non-negative id asks for a single article, otherwise the whole wishlist is observed
        return when {
            request.id > -1L -> {
                // A missing row emits null, which the let skips. The response then carries a null
                // entity instead of the flow failing.
                database.storage.wishlist().getItemAsFlow(request.id)
                    .map { it?.let(mapper::toEntity) }
                    .map { ApiSuccess(ArticleInWishlistResponse(it)) }
            }
            else -> {
                // Each emitted list is mapped as a whole and wrapped in a single
                // ArticlesInWishlistResponse.
                database.storage.wishlist().getItemsAsFlow()
                    .map { mapper.toEntities(it) }
                    .map { ApiSuccess(ArticlesInWishlistResponse(it)) }
            }
        }
    }

    /**
     * Both branches use this mapper only inside their map lambdas, so the lookup happens on the
     * first mapped emission and the instance is reused after that.
     */
    val mapper: WishlistEntityMapper by lazy {
        Mappers.getMapper(WishlistEntityMapper::class.java)
    }
}
