/*
 * Deletes the customer profile on the server. Only when the response is ApiSuccess, it then clears
 * the current user's addresses, cars, basket and wishlist, logs out, removes the customer record
 * and clears both header hashes. The server result is returned either way.
 */
package customer

import app.api2.ApiSuccess
import app.api2.awaitBlock
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.request.customer.DeleteProfileRequest

class DeleteProfile : BaseRequestManager(), CommandHandler {

    /**
     * Read through database on each access rather than held in a field.
     */
    private val storage: AppStorage
        get() = database.storage

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        return deleteProfile(request as DeleteProfileRequest, command)
    }

    suspend fun deleteProfile(request: DeleteProfileRequest, command: CommandType): Any? {
        val result = when (command) {
            // Only DELETE is implemented, and any other command throws before a request is sent.
            CommandType.DELETE -> executeRequest { apiService.deleteProfile(request).awaitBlock() }

            else -> throw IllegalStateException("Not found implementation command - $command")

        }

        // After a successful deletion, wipe the local data of the current user
        if (result is ApiSuccess) {
            // The current id is read here, before logout runs, and is used for deleteById
            // afterwards.
            val profileId = storage
                .customer()
                .getCurrentIdByUser()

            storage.address().replaceAllByUser(mutableListOf())
            storage.car().replaceAllByUser(mutableListOf())
            storage.basket().replaceAllByUser(mutableListOf())
            storage.wishlist().replaceAllByUser(mutableListOf())

            storage.customer().logout()
            storage.customer().deleteById(profileId)

            HeadersApi.clearHash()
            HeadersApi.clearSystemHash()
        }
        return result
    }

}
