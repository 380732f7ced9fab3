/*
 * Handles an add-to-wishlist command. runRequest casts the generic request to AddWishlistRequest,
 * and the private method sends its map form to apiService.saveToWishlist, awaiting the reply
 * inside executeRequest.
 */
package app.wishlist2

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.wishlist.AddWishlistRequest

class AddWishlistUseCase : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // A request of any other type makes this cast throw ClassCastException.
        return addToWishlist(request as AddWishlistRequest, command)
    }

    private suspend fun addToWishlist(request: AddWishlistRequest, command: CommandType): Any? {
        return executeRequest { apiService.saveToWishlist(request.toMap()).await() }
    }
}
