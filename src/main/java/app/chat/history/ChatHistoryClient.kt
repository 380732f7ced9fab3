/*
 * Loads chat message history over HTTP in two steps. It first asks a helper service for a session
 * id, then posts the Base64-encoded open parameters and the saved service state to that session's
 * history endpoint. Both the open parameters and the state are read from the session repository.
 * After each successful call, the state returned by the server is written back so the next request
 * can continue from it. Errors come back as Result.failure, except when the open parameters were
 * never set, which throws.
 */
package app.chat.history

import app.chat4.HistoryServiceStateKey
import app.chat4.OpenParametersKey
import app.services.ServiceRegistry
import app.session2.SessionRepository2
import chat.mapping.ChatHistoryMapper
import de.lanvivex.chat.api.models.ChatHistoryEntry
import de.lanvivex.chat.engine.daldario.models.ChatOpenParameters
import de.lanvivex.chat.engine.daldario.services.history.models.ChatHistoryRequest
import de.lanvivex.chat.engine.daldario.services.history.models.ChatHistoryResponse
import de.lanvivex.chat.engine.daldario.services.history.models.SessionIdResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import io.ktor.http.HttpStatusCode
import io.ktor.util.encodeBase64

class ChatHistoryClient(
        private val httpClient: HttpClient,
        private val json: Json
    ) : PagedDataSource {
        /**
         * The registry lookup is lazy, so it runs on the first fetch rather than when the client
         * is built.
         */
        private val sessionRepository: SessionRepository2 by lazy {
            ServiceRegistry.getService(SessionRepository2::class)
        }

        /**
         * Four outcomes in order: unset open parameters throw, an unauthorized user gets a
         * 401-coded failure with no network call, a failed session lookup gets a 503-coded
         * failure, and anything else goes on to the history request.
         */
        override suspend fun fetchPage(page: Int): Result<List<ChatHistoryEntry.MessageEntry>> {
            val chatOpenParameters =
                sessionRepository.get(OpenParametersKey).takeUnless {
                    it == ChatOpenParameters.EMPTY
                } ?: throw IllegalArgumentException(
                    "Please set openParams value before calling load()"
                )

            // без авторизации история недоступна
            if (!chatOpenParameters.userData.isAuthorized.toBoolean()) {
                // The status code here is only a label on the exception. No request has been sent.
                return Result.failure(
                    ChatHistoryException(HttpStatusCode.Unauthorized.value)
                )
            }

            // user is authorized, go to history
            val sessionId = fetchSessionId().getOrNull()
                ?: return Result.failure(ChatHistoryException(HttpStatusCode.ServiceUnavailable.value))
            return fetchMessages(sessionId, chatOpenParameters)
        }

        /**
         * Any exception from the request or from reading the body becomes a failure. On success
         * the result is reduced to the response's id field.
         */
        private suspend fun fetchSessionId(): Result<String> {
            return try {
                val request = HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    // the gateway's service API, relative to the chat client's base address (lanvivex.chat.url, .../daldario/2): .../daldario/1/service/...
                    url("1/service/GMSServiceChatHistoryHelper")
                    // The helper endpoint is sent an empty JSON object as its body.
                    setBody("{}")
                    contentType(ContentType.Application.Json)
                    method = HttpMethod.Post
                }
                val response = HttpStatement(
                    request,
                    httpClient
                ).execute()

                Result.success(
                    response.body<SessionIdResponse>()
                )
            } catch (e: Exception) {
                Result.failure(e)
            }.map { it.id }
        }

        private suspend fun fetchMessages(
            sessionId: String,
            openParameters: ChatOpenParameters
        ): Result<List<ChatHistoryEntry.MessageEntry>> {
            val openParams = json.encodeToString(openParameters)
            // The request carries the Base64 encoding of the JSON-encoded parameters, not the
            // parameters themselves.
            val openParamsHash = openParams.encodeBase64()

            // An empty stored state is sent as null rather than as an empty string.
            val historyState = sessionRepository.get(HistoryServiceStateKey)
                .takeIf { it.isNotEmpty() }

            val requestBody = ChatHistoryRequest(
                openParamsHash,
                historyState
            )

            // Transport and deserialization errors are caught here, so failures from the server's
            // errorCode are handled separately below.
            val result = try {
                val url = "1/service/{id}/GetHistoryMessages"
                    .replace("{id}", sessionId)

                val request = HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    url(url)
                    setBody(requestBody)
                    contentType(ContentType.Application.Json)
                    method = HttpMethod.Post
                }
                val response = HttpStatement(request, httpClient).execute()
                val messages = response.body<ChatHistoryResponse>()
                Result.success(messages)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // If the errorCode is in successCodes, the state is saved, with null stored as an
            // empty string so the next call sends null. The messages are then mapped and sorted by
            // ascending id, and a missing list becomes empty. Any other code throws, and
            // mapCatching turns that into a failure, with extendedErrorCode defaulting to 0. Every
            // failure, from the network or from the server, has its stack trace printed.
            return result.mapCatching { messages ->
                if (messages.errorCode in successCodes) {
                    // сохраняем состояние сервиса для следующего запроса истории
                    sessionRepository.set(
                        HistoryServiceStateKey, messages.serviceState ?: ""
                    )
                    messages.messages
                        ?.map { ChatHistoryEntry.MessageEntry(ChatHistoryMapper.toMessage(it)) }
                        ?.sortedWith { o1, o2 -> compareValues(o1.id, o2.id) }
                        .orEmpty()
                } else {
                    throw ChatHistoryException(
                        messages.errorCode,
                        messages.extendedErrorCode ?: 0,
                        messages.errorMessage
                    )
                }
            }.onFailure { it.printStackTrace() }
        }

        companion object {
            /**
             * Only these errorCode values count as success; any other value produces a
             * ChatHistoryException.
             */
            val successCodes = listOf(0, 2, 3)
        }
    }
