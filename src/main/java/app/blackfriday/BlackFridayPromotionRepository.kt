/*
 * Handles the promotion command: runRequest casts the generic command to a
 * BlackFridayPromotionRequest and passes it to fetchPromotion, which awaits the promotion API call
 * inside awaitBlock.
 */
package app.blackfriday

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.blackfriday.BlackFridayPromotionRequest

public class BlackFridayPromotionRepository : BaseRequestManager(), CommandHandler {

    /**
     * A command of any other class makes the cast throw ClassCastException.
     */
    override suspend fun runRequest(
        command: MapConvertible,
        type: CommandHandler.CommandType,
    ): Any =
        fetchPromotion(command as BlackFridayPromotionRequest, type)

    public suspend fun fetchPromotion(
        command: BlackFridayPromotionRequest,
        type: CommandHandler.CommandType
    ): Any = awaitBlock {
        api.getBlackFridayPromotion().await()
    }
}
