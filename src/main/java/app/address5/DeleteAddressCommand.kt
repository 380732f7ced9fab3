/*
 * Deletes an address by id, first from storage and then on the server, and returns the wrapped
 * result of the server call.
 */
package app.address5

import app.api2.await
import app.api2.callAwaitBlock
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.address.DeleteAddressRequest
import core.mapping.MapConvertible

class DeleteAddressCommand : BaseRequestManager(), CommandHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        return deleteAddress(request as DeleteAddressRequest, command)
    }

    suspend fun deleteAddress(request: DeleteAddressRequest, command: CommandType): Any? {
        // The local row is removed before the network call, so a failed server call still leaves
        // the address gone from storage.
        storage.address().deleteById(request.id)

        return callAwaitBlock {
            api.deleteAddressById(request.id).await()
        }
    }

    private val storage: AppStorage
        get() = database.storage
}
