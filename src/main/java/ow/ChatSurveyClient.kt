/*
 * Implements the chat survey service over HTTP. It checks whether a bot rating applies and records
 * a customer's rating. Rating submission branches on request.isBot. A customer-support chat first
 * flags the survey offer through a form update. A bot chat opens a survey session, submits the
 * rating under that session and continues with the chat id it returns. Both paths end in the same
 * form update that stores the mark and comment. Each step of that chain returns a Result, and the
 * first failure stops it.
 */
package ow

import de.lanvivex.chat.engine.daldario.services.history.models.SessionIdResponse
import de.lanvivex.chat.engine.daldario.services.rate.requests.BotRateRequest
import de.lanvivex.chat.engine.daldario.services.rate.requests.BotRateStatusRequest
import de.lanvivex.chat.engine.daldario.services.rate.responses.BotRateResponse
import de.lanvivex.chat.engine.daldario.services.rate.responses.BotRateSessionIdResponse
import de.lanvivex.chat.engine.daldario.services.rate.responses.BotRateStatusResponse
import app.services.ServiceRegistry
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import app.chat4.ChatIdKey
import app.session2.SessionRepository2
import chat2.ChatRateRequest
import app.chat.survey.SurveyService

internal class ChatSurveyClient(
    private val httpClient: HttpClient,
    private val baseUrl: String
) : SurveyService {

    /**
     * Resolved from the registry on first access, so the repository must be registered only before
     * checkBotRateStatus first runs, not when this client is built.
     */
    private val api by lazy { ServiceRegistry.getService(SessionRepository2::class) }

    /**
     * Two ids are in play here. The id fetched from the checker service only fills the URL path.
     * The value returned by get becomes the request body.
     */
    override suspend fun checkBotRateStatus(): Result<BotRateStatusResponse> {
        // A failed checker call is reduced to null here, so its original exception is replaced by
        // this IllegalArgumentException.
        val chatId = fetchSessionId().getOrNull()
            ?: return Result.failure(IllegalArgumentException("Failed to obtain a session id"))

        val sessionId = api.get(ChatIdKey) as String

        return sessionId
            .let { id -> BotRateStatusRequest(id) }
            .let { body ->
                try {
                    // "{id}" is a literal placeholder swapped in by replace(), not string
                    // interpolation.
                    // the gateway's service API, relative to the chat client's base address (lanvivex.chat.url, .../daldario/2): .../daldario/1/service/...
                    val responseText = httpClient.post(
                        "1/service/{id}/Check".replace("{id}", chatId)
                    ) {
                        setBody(body)
                        contentType(ContentType.Application.Json)
                    }.body<BotRateStatusResponse>()

                    // There is no status check in this call, so a non-success reply still goes to
                    // the deserializer, and an exception it throws is caught below.
                    Result.success(responseText)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
    }

    /**
     * Example: with isBot false and chatId c1, the offer flag is set on c1 and the mark is stored
     * on c1. With isBot true, the bot survey call yields session s, the rating goes to
     * 1/service/s/SubmitNew, and the mark is stored on the newChatId from that reply instead of
     * c1.
     */
    override suspend fun submitBotRate(request: ChatRateRequest) : Result<Unit> {
        if (request.isBot.not()) {
            // For non-bot chats the success value is an empty string and is discarded.
            postSurveyUpdate(isBot = request.isBot, chatId = request.chatId)
                .getOrElse { return Result.failure(it) }
            return updateChatSurvey(request)
        }
        val surveySessionId = postSurveyUpdate(isBot = request.isBot, chatId = request.chatId)
            .getOrElse { return Result.failure(it) }

        val response = submitRate(sessionId = surveySessionId, request = request)
            .getOrElse { return Result.failure(it) }

        return updateChatSurvey(request = request.copy(chatId = response.newChatId))
    }

    private suspend fun fetchSessionId(): Result<String> {
        val result = try {
            val response = httpClient.post(
                "1/service/GMSServiceChatSurveyChecker"
            ) {
                // The checker takes an empty JSON object, and only the id field of its reply is
                // used.
                setBody("{}")
                contentType(ContentType.Application.Json)
            }
            Result.success(response.body<SessionIdResponse>())
        } catch (e: Exception) {
            Result.failure(e)
        }

        return result.map { it.id }
    }

    private suspend fun postSurveyUpdate(
        isBot: Boolean,
        chatId: String
    ): Result<String> {
        val response = runCatching {
            if (isBot) {
                httpClient.post(
                    "1/service/GMSServiceChatBotSurvey"
                ) {
                    setBody("{}")
                    contentType(ContentType.Application.Json)
                }
            } else {
                httpClient.submitForm(
                    url = "$baseUrl/openmedia/customer-support/$chatId/update",
                ) {
                    parameter("change[chatsurveyoffer]", "true")
                }
            }
        }.getOrElse { return Result.failure(it) }

        // Applies to both branches, so the form update and the bot survey call fail the same way,
        // with the HTTP status description as the message.
        if (response.status.isSuccess().not()) {
            return Result.failure(ChatSurveyException(response.status.description))
        }

        // Only the bot endpoint returns a session id, so the reply body of the form update is
        // never read.
        if (isBot.not()) return Result.success("")

        val text = response.body<BotRateSessionIdResponse>().sessionId
        return Result.success(text)
    }

    private suspend fun submitRate(
        sessionId: String,
        request: ChatRateRequest
    ): Result<BotRateResponse> = runCatching {
        val responseText = httpClient.post(
            "1/service/$sessionId/SubmitNew"
        ) {
            setBody(
                BotRateRequest(
                    chatId = request.chatId,
                    email = request.email,
                    sendTranscript = request.transcript
                )
            )
            contentType(ContentType.Application.Json)
        }

        // Thrown inside runCatching, so it reaches submitBotRate as a failed Result and stops the
        // chain before the form update.
        if (responseText.status.isSuccess().not()) {
            throw ChatSurveyException(responseText.status.description)
        }

        responseText.body<BotRateResponse>()
    }

    private suspend fun updateChatSurvey(
        request: ChatRateRequest
    ): Result<Unit> = runCatching {
        // submitForm sends a POST form, but parameter() puts these fields in the URL query string,
        // leaving the form body empty.
        val response = httpClient.submitForm(
            url = "$baseUrl/openmedia/customer-support/${request.chatId}/update",
        ) {
            parameter("change[chatsurveymark]", request.rating.mark())
            parameter("change[chatsurveycomments]", request.comment)

            // The email and transcript flag are sent only when a transcript is requested.
            // Otherwise only the mark and comment change.
            if (request.transcript) {
                parameter("change[CustomerEmailAddress]", request.email)
                parameter("change[Send_Chat_Transcript]", "true")
            }
        }

        if (response.status.isSuccess().not()) {
            throw ChatSurveyException(response.status.description)
        }
    }

    companion object
}
