package app.invoice

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.orderhistory.invoice.InvoiceRequest

class InvoiceHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        val data: InvoiceRequest = request as InvoiceRequest
        return awaitBlock {
            await(apiService.getInvoice(data.id))
        }
    }
}
