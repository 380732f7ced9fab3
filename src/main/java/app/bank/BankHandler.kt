/*
 * Command handler for bank details. runRequest casts the request and delegates to bankDetails,
 * which picks the endpoint by command and awaits it inside safeCall. Errors therefore come back as
 * a Failure.
 */
package app.bank

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.bank.BankRequest
import de.lanvivex.core.models.api.response.BankResponse

/**
 * Reads, saves or deletes the customer's bank details, by command.
 */
class BankHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): ApiResult<BankResponse> {
        // The request must be a BankRequest. The cast happens outside safeCall, so a wrong type
        // throws instead of becoming a Failure.
        return bankDetails(request as BankRequest, command)
    }

    suspend fun bankDetails(request: BankRequest, command: CommandType): ApiResult<BankResponse> {
        return CallAwaiter.safeCall {
            // The when has no else branch and is used as a value, so these cases cover every
            // CommandType.
            when (command) {
                CommandType.GET -> CallAwaiter.await(apiService.getBankDetails())
                // SAVE and UPDATE both send the request's map through the same PUT. GET and DELETE
                // never read the request.
                CommandType.SAVE, CommandType.UPDATE -> CallAwaiter.await(apiService.saveBankDetails(request.toMap()))
                CommandType.DELETE -> CallAwaiter.await(apiService.deleteBankDetails())
            }
        }
    }
}
