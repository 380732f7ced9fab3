/*
 * Sends an address validation request through the inherited API service, awaiting it inside
 * safeCall. runRequest is the generic command entry point: it casts its input and delegates.
 */
package app.validation3

import app.api2.await
import app.api2.safeCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.validation.AdditionalValidationAddressRequest

class AddressValidationService : BaseRequestManager(), CommandHandler {

    suspend fun validateAddress(
        request: AdditionalValidationAddressRequest,
        commandType: CommandHandler.CommandType
    ) = safeCall {
        apiService.validateAddress(request).await()
    }

    override suspend fun runRequest(value: MapConvertible, commandType: CommandHandler.CommandType): Any {
        // Any MapConvertible that isn't an AdditionalValidationAddressRequest makes this cast
        // throw.
        val validationRequest = value as AdditionalValidationAddressRequest
        return validateAddress(validationRequest, commandType)
    }
}
