/*
 * Submits a VIN code request: runRequest casts the generic request to VinCodeRequest, which fails
 * for any other type, and fetchVinCode sends it with its orderId through CallAwaiter.
 */
package vin

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.vin.VinCodeRequest

class VinCodeLoader : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandHandler.CommandType
    ): Any {
        return fetchVinCode(request as VinCodeRequest, type)
    }

    suspend fun fetchVinCode(request: VinCodeRequest, type: CommandHandler.CommandType): Any {
        return CallAwaiter.execute { CallAwaiter.await(api.submitBeldeLix(request.orderId, request)) }
    }

}
