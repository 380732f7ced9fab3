package app.comet

/**
 * Bundles everything parsed from one response, including error strings and end flag.
 */
data class CometdParsedResponse(
    val messages: List<CometdMessage>,
    val events: List<ChatMessage>,
    val properties: Properties,
    val errors: List<String>,
    val isChatEnded: Boolean
)
