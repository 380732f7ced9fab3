/*
 * Handles a PdfRequest command by converting the request with toMap and sending that map through
 * apiService.getPdfManuals, returning the awaited call result.
 */
package app.pdf2

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.pdf.PdfRequest

class PdfListRepository : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any {
        // A request of any other MapConvertible type fails this cast with ClassCastException.
        return (request as PdfRequest).listPdfs(type)
    }

    suspend fun PdfRequest.listPdfs(type: CommandType) = CallAwaiter.executeCall {
        val map = toMap()
        CallAwaiter.await(apiService.getPdfManuals(map))
    }
}
