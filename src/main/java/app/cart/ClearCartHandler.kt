/*
 * Empties the cart locally and then asks the server to clear it. clearCart first removes the
 * current user's few-in-stock preference entry and replaces the basket rows with an empty list,
 * and only then runs api.clearCart through CallAwaiter.safeCall. Because the local steps run
 * first, they stay applied whatever the server call returns.
 */
package app.cart

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.PreferenceUtils
import de.lanvivex.core.models.api.request.basket.ClearCartRequest
import de.lanvivex.core.models.api.response.cart.ClearCartResponse

class ClearCartHandler : BaseRequestManager(), CommandHandler {
    /**
     * Read from storage on first use and then kept for this handler's lifetime, so a later change
     * of user is not seen here.
     */
    val currentUserId: Long by lazy { storage.customer().getCurrentIdByUser() }

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<ClearCartResponse> {
        return clearCart(request as ClearCartRequest, command)
    }

    suspend fun clearCart(request: ClearCartRequest, command: CommandHandler.CommandType): ApiResult<ClearCartResponse> {
        // The key carries the user id, so for user 42 the removed key is few_in_stock_id_42.
        prefsStorage.removeLong("few_in_stock_id_$currentUserId")

        storage.basket()
            .replaceAllByUser(ArrayList())

        return CallAwaiter.safeCall {
            val call = api.clearCart()
            CallAwaiter.await(call)
        }
    }

    private val storage: AppStorage
        get() = database.storage

    val prefsStorage: PreferenceUtils
        get() = database.prefsDataStorage
}
