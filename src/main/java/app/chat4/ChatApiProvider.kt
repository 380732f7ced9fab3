package app.chat4

import api.ApiProvider
import io.ktor.client.HttpClient

/**
 * The chat's [ApiProvider]: the HTTP client the chat services share and the base URL its requests
 * resolve against.
 */
internal class ChatApiProvider(
    val httpClient: HttpClient,
    val baseUrl: String
) : ApiProvider
