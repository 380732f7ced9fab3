/*
 * Handles a remove-from-wishlist command. runRequest casts the generic request to
 * DeleteWishlistRequest, and the private method sends its map form to
 * apiService.removeFromWishlist, awaiting the reply inside executeRequest.
 */
package app.wishlist2

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.wishlist.DeleteWishlistRequest

class DeleteWishlistUseCase : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // Any request that is not a DeleteWishlistRequest makes this cast throw
        // ClassCastException.
        return deleteFromWishlist(request as DeleteWishlistRequest, command)
    }

    private suspend fun deleteFromWishlist(
        request: DeleteWishlistRequest,
        command: CommandType
    ): Any? {
        return executeRequest { apiService.removeFromWishlist(request.toMap()).await() }
    }
}
