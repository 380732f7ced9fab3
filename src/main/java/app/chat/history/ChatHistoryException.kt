/*
 * Signals a failed chat history load; without a message, both codes form it.
 */
package app.chat.history

class ChatHistoryException(
    val code: Int,
    val extendedCode: Int = 0,
    message: String? = null,
) : Exception(
    message
        ?: "Failed to load chat history. Error code: $code, extended code: $extendedCode",
)
