/*
 * Runs address commands. GET reads the address from local storage and turns it into an
 * AddressResponse success, or a not-found Failure. SAVE and UPDATE send the request's map form to
 * the remote API inside CallAwaiter.runAwaiting. runRequest is the CommandHandler entry point and
 * passes the call on to executeCommand.
 */
package app.address5

import address.mapper.AddressEntityMapper2
import app.api2.ApiSuccess
import app.api2.CallAwaiter
import app.api2.Failure
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.address.AddressRequest
import de.lanvivex.core.models.api.response.address.AddressResponse
import de.lanvivex.core.net.ApiException

class AddressRemoteClient : BaseRequestManager(), CommandHandler {

    private val addressMapper = AddressEntityMapper2()

    val storage: AppStorage get() = database.storage

    /**
     * The unchecked cast throws ClassCastException for any request that is not an AddressRequest.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any =
        executeCommand(request as AddressRequest, type)


    /**
     * Any command type other than GET, SAVE or UPDATE throws IllegalStateException.
     */
    suspend fun executeCommand(request: AddressRequest, type: CommandType): Any = when (type) {
        CommandType.GET -> {
            val addressId = request.id

            if (addressId != null) {
                val address = storage.address().getById(addressId)
                val response = address?.let {
                    ApiSuccess(AddressResponse(addressMapper.toEntity(it)))
                }
                // A missing row returns a Failure value and does not throw; only a null id throws.
                response ?: Failure(ApiException("Address not found"))
            } else {
                throw IllegalStateException("Address id not be null in command - $type")
            }
        }
        CommandType.SAVE -> CallAwaiter.runAwaiting {
            CallAwaiter.await(apiService.saveAddress(request.toMap()))
        }

        CommandType.UPDATE -> {
            val addressId = request.id
            // UPDATE needs the id because it is sent to updateAddress as its own argument, next to
            // the mapped body.
            if (addressId != null) {
                 CallAwaiter.runAwaiting {
                    CallAwaiter.await(apiService.updateAddress(addressId, request.toMap()))
                }
            } else {
                throw IllegalStateException("Address id not be null in command - $type")
            }
        }
        else -> throw IllegalStateException("Not found implementation command - $type")
    }
}
