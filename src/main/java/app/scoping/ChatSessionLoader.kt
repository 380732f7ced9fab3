/*
 * Obtains an authorized chat session in two HTTP steps: provide() first posts an empty JSON object
 * to get a session id, then authorizeSession() posts the chat id and the encoded open parameters
 * to that id's Authorize endpoint. The open parameters and chat id come from a SessionRepository2
 * looked up through ServiceRegistry, which must hold non-empty open parameters before provide()
 * runs. Network and parsing errors come back as failed Results, but missing open parameters throw.
 */
package app.scoping

import app.chat4.ChatIdKey
import app.chat4.OpenParametersKey
import app.services.ServiceRegistry
import app.session2.SessionRepository2
import de.lanvivex.chat.engine.daldario.models.ChatOpenParameters
import de.lanvivex.chat.engine.daldario.services.history.models.SessionIdResponse
import de.lanvivex.chat.engine.daldario.services.session.models.SessionAuthorizeRequest
import de.lanvivex.chat.engine.daldario.services.session.models.SessionAuthorizeResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import io.ktor.util.encodeBase64

internal class ChatSessionLoader(
    private val httpClient: HttpClient,
    private val json: Json,
) : ScopedProvider {

    /**
     * The registry lookup runs on first use, which is inside authorizeSession, not at
     * construction.
     */
    private val service: SessionRepository2 by lazy(ServiceProvider)

    private suspend fun fetchSessionId(): Result<String?> {
        return runCatching {
            httpClient.post {
                method = HttpMethod.Post
                // the gateway's service API, relative to the chat client's base address (lanvivex.chat.url, .../daldario/2): .../daldario/1/service/...
                url("1/service/GMSServiceAuthorizationHelper")
                setBody("{}")
                contentType(ContentType.Application.Json)
            }.body<SessionIdResponse>()
        }.map { it.id }
    }

    /**
     * A failed fetch and a null id both become this same failure; once an id exists,
     * authorizeSession's Result is returned unchanged, failures included.
     */
    override suspend fun provide(): Result<SessionAuthorizeResponse?> =
        fetchSessionId().getOrNull()?.let { sessionId -> authorizeSession(sessionId) }
            ?: Result.failure(IllegalArgumentException("Failed to obtain a session id"))

    suspend fun authorizeSession(sessionId: String): Result<SessionAuthorizeResponse> {
        // The empty parameters object counts as not set
        val chatOpenParameters: ChatOpenParameters = service.get(OpenParametersKey)
            ?.takeUnless { it == ChatOpenParameters.EMPTY }
            ?: throw IllegalArgumentException("Please set openParams value before calling load()")
        // toBoolean() is true only for the text "true" in any letter case, so a value such as
        // "yes" is refused.
        if (!chatOpenParameters.userData.isAuthorized.toBoolean()) {
            return Result.failure(IllegalStateException("User is not authorized"))
        }
        val chatId: String = service.get(ChatIdKey)
        // Base64 turns the JSON into one plain string that fits a single request field.
        val params: String = json.encodeToString(chatOpenParameters)
            .encodeBase64()
        val request = SessionAuthorizeRequest(chatId, params)
        return runCatching {
            // For session id "abc" this yields "1/service/abc/Authorize"; the id is inserted
            // without escaping.
            val authorizeUrl = "1/service/".plus(
                "{id}/Authorize".replace("{id}", sessionId)
            )
            httpClient.post {
                method = HttpMethod.Post
                url(authorizeUrl)
                setBody(request)
                contentType(ContentType.Application.Json)
            }.body<SessionAuthorizeResponse>()
        }
    }

    private object ServiceProvider : () -> SessionRepository2 {
        override fun invoke(): SessionRepository2 =
            ServiceRegistry.getService(SessionRepository2::class)
    }

    companion object
}
