/*
 * Immutable data class grouping a chat's id, rating, comment, email and two flags.
 */
package chat2

import chatmodels.ChatRating

data class ChatRateRequest(
    val chatId: String,
    val email: String,
    val rating: ChatRating,
    val comment: String,
    val transcript: Boolean,
    val isBot: Boolean
)
