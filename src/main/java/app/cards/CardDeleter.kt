/*
 * Handles card deletion commands: runRequest casts the generic request to CardRequest, and only
 * the DELETE type calls the API with the card id inside executeRequest.
 */
package app.cards

import app.api2.await
import app.api2.executeRequest
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.card.CardRequest
import app.requests.BaseRequestManager

class CardDeleter:
    BaseRequestManager(),
    CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandHandler.CommandType
    ): Any? =
        deleteCard(request as CardRequest, type)

    suspend fun deleteCard(
        request: CardRequest,
        type: CommandHandler.CommandType?
    ): Any? =
        when (type) {
            CommandHandler.CommandType.DELETE ->
                executeRequest { apiService.deleteCreditCard(request.id).await() }
            else -> error("Not implemented yet")
        }

}
