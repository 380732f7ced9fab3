/*
 * Handles a wishlist fetch command by requesting the wishlist for the request's car id from the
 * API service and suspending until the call completes.
 */
package app.wishlist2

import app.api2.CallAwaiter
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.wishlist.WishlistRequest
import de.lanvivex.core.models.api.response.WishListResponse
import core.mapping.MapConvertible
import app.requests.BaseRequestManager
import retrofit2.Call

class WishlistFetchCommand : BaseRequestManager(), CommandHandler {
	
	override suspend fun runRequest(
		request: MapConvertible,
		command: CommandHandler.CommandType
	): Any? {
		// The cast throws ClassCastException when the request is not a WishlistRequest.
		return fetchWishlist(request as WishlistRequest, command)
	}
	
	
	suspend fun fetchWishlist(
		request: WishlistRequest,
		command: CommandHandler.CommandType
	): Any? {
		return CallAwaiter.awaitBlock<WishListResponse> {
			val call: Call<WishListResponse> = apiService.getWishList(request.carId)
			CallAwaiter.await(call)
		}
	}
}
