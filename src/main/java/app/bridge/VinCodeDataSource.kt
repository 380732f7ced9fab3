/*
 * Sends a VIN code request through the tyre search source, with the vin as its order id and params
 * as its vins, and reports only success or failure.
 */
package app.bridge

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.vin.VinCodeRequestBuilder
import de.lanvivex.domain.api.error.toFailureResult

class VinCodeDataSource(private val repository: TyreSearchSource) : RequestHandler {

    override suspend fun handle(vin: String, params: Map<String, String>): Result<Boolean> {
        // Success maps to true whatever the body holds.
        return repository.execute(
            VinCodeRequestBuilder()
                .orderId(vin)
                .vins(params)
                .build()
        )
            .toResult()
            .map { true }
            .toFailureResult()
    }
}
