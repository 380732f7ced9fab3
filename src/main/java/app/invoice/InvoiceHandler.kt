/*
 * runRequest casts the generic request to InvoiceRequest and forwards it to invoice. invoice
 * requests the invoice by the request's id alone and awaits the call within CallAwaiter.safeCall.
 */
package app.invoice

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.orderhistory.invoice.InvoiceRequest
import de.lanvivex.core.models.api.response.orderhistory.invoice.InvoiceResponse

/**
 * Loads an order's invoice.
 */
class InvoiceHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<InvoiceResponse> {
        // A request of any other type throws ClassCastException here.
        return invoice(request as InvoiceRequest, command)
    }

    suspend fun invoice(request: InvoiceRequest, command: CommandHandler.CommandType): ApiResult<InvoiceResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getInvoice(request.id))
        }
    }
}
