/*
 * Answers a wishlist count command with a flow that reads the stored wishlist count and wraps each
 * value in a successful response.
 */
package app.wishlist2

import app.api2.ApiSuccess
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.wishlist.WishlistCountRequest
import de.lanvivex.core.models.api.response.wishlist.WishlistCountResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import core.mapping.MapConvertible
import app.requests.BaseRequestManager

class WishlistCountCommand : BaseRequestManager(), CommandHandler {
	
	override fun runFlowRequest(
		request: MapConvertible,
		command: CommandHandler.CommandType
	): Flow<Any?> {
		return countWishlist(request as WishlistCountRequest, command)
	}
	
	fun countWishlist(
		request: WishlistCountRequest,
		command: CommandHandler.CommandType
	): Flow<Any?> {
		// A null count from storage becomes 0, and each new emission of the storage flow yields a
		// new response; request and command are not read.
		return database.storage.wishlist().count().map { count ->
			ApiSuccess(WishlistCountResponse(count ?: 0))
		}
	}
	
}
