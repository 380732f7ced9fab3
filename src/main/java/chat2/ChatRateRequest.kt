package chat2

/**
 * Value holder for rating a chat, with value equality and copy().
 */
data class ChatRateRequest(
    val chatId: String,
    val email: String,
    val rating: Rating,
    val comment: String,
    val transcript: Boolean,
    val isBot: Boolean
)
