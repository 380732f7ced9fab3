package app.chat.daldario

import app.chat4.ChatIdKey
import app.services.ServiceRegistry
import app.session2.SessionRepository2
import de.lanvivex.chat.engine.daldario.services.history.models.SessionIdResponse
import de.lanvivex.chat.engine.daldario.services.transcription.requests.TranscriptionRequest
import de.lanvivex.chat.engine.daldario.services.transcription.responses.TranscriptionResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class DaldarioChatClient(
    private val httpClient: HttpClient
) : DaldarioChatService {

    /**
     * The registry is looked up on the first requestTranscription call, not at construction, so a
     * missing registration only surfaces then.
     */
    private val service: SessionRepository2 by lazy {
        ServiceRegistry.getService(SessionRepository2::class)
    }

    /**
     * Obtains a session id from the Daldario transcription helper endpoint.
     *
     * @return [Result] with the session id on success.
     */
    private suspend fun fetchSessionId(): Result<String?> = runCatching {
        httpClient.post {
            method = HttpMethod.Post
            url(SESSION_HELPER_URL)
            // The helper endpoint is sent an empty JSON object as its body.
            setBody("{}")
            contentType(ContentType.Application.Json)
        }.body<SessionIdResponse>()
    }.map { it.id }

    /**
     * Fetches a chat transcript using a two-step flow:
     * retrieves session id first, then requests transcription data.
     *
     * @param requestId Transcription request id.
     */
    override suspend fun getTranscript(requestId: String): Result<TranscriptionResponse> {
        // A failed helper call and a null id both end here as the same IllegalArgumentException,
        // and the original cause is not kept.
        val sessionId = fetchSessionId().getOrNull()
            ?: return Result.failure(IllegalArgumentException("Failed to obtain a session id"))
        return requestTranscription(requestId, sessionId)
    }

    /**
     * Executes transcription request by POSTing to Daldario service endpoint.
     *
     * @param requestId Transcription request id.
     * @param sessionId Session id returned by the helper endpoint.
     */
    suspend fun requestTranscription(requestId: String, sessionId: String): Result<TranscriptionResponse> {
        // Failures while reading the stored value are not wrapped into the result
        val settingsSessionId = service.get(ChatIdKey)
        // The body carries the value returned by get, while the helper's session id goes
        // only into the URL path.
        val transcriptionRequest = TranscriptionRequest(
            chatId = settingsSessionId as String,
            email = requestId
        )
        return runCatching {
            // Every "{id}" is replaced verbatim, e.g. sessionId "abc" gives
            // ".../service/abc/Request".
            val endpoint = TRANSCRIPTION_REQUEST_URL.replace("{id}", sessionId)
            httpClient.post {
                method = HttpMethod.Post
                url(endpoint)
                setBody(transcriptionRequest)
                contentType(ContentType.Application.Json)
            }.body<TranscriptionResponse>()
        }
    }

    private companion object {
        // the gateway's service API, relative to the chat client's base address (lanvivex.chat.url, .../daldario/2): .../daldario/1/service/...
        const val SESSION_HELPER_URL =
            "1/service/GMSServiceChatTranscriptHelper"
        const val TRANSCRIPTION_REQUEST_URL =
            "1/service/{id}/Request"
    }
}
