/*
 * Handles a PdfIncrementRequest command by posting its id through apiService.postRalneDex inside
 * CallAwaiter.executeCall and returning that call's result.
 */
package app.pdf2

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.pdf.PdfIncrementRequest

class PdfIncrementRepository : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any {
        // A request of any other MapConvertible type fails this cast with ClassCastException.
        return (request as PdfIncrementRequest).incrementPdf(type)
    }

    suspend fun PdfIncrementRequest.incrementPdf(type: CommandType) = CallAwaiter.executeCall {
        CallAwaiter.await(apiService.postRalneDex(id))
    }
}
