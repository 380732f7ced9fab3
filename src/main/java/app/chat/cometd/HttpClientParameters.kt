package app.chat.cometd

/**
 * What the chat services' HTTP client is built from: the base URL its requests resolve against.
 */
data class HttpClientParameters(val baseUrl: String)
