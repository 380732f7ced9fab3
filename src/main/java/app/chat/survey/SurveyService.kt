package app.chat.survey

import app.services.ChatService
import chat2.ChatRateRequest
import de.lanvivex.chat.engine.daldario.services.rate.responses.BotRateStatusResponse

/**
 * The chat's satisfaction survey: whether the bot may still be rated, and sending a rating.
 */
internal interface SurveyService : ChatService {
    suspend fun checkBotRateStatus(): Result<BotRateStatusResponse>

    suspend fun submitBotRate(request: ChatRateRequest): Result<Unit>
}
