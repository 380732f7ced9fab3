/*
 * Handles credit card fetch commands: runRequest casts the generic request to CardsRequest, and
 * only the GET type calls the API with the payment id inside executeRequest.
 */
package app.cards

import app.api2.await
import app.api2.executeRequest
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.card.CardsRequest
import app.requests.BaseRequestManager

class CreditCardsFetcher:
    BaseRequestManager(),
    CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandHandler.CommandType
    ): Any? =
        fetchCards(request as CardsRequest, type)

    suspend fun fetchCards(
        request: CardsRequest,
        type: CommandHandler.CommandType?
    ): Any? =
        when  (type) {
            CommandHandler.CommandType.GET ->
                executeRequest { apiService.getCreditCard(request.paymentId).await() }
            else -> error("Not implemented yet")
        }

}
