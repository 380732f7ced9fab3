package app.chat.message

/**
 * The event attributes sent with a text that answers a support message's suggestion: the index of
 * the message it answers.
 */
object SuggestedAnswerAttributes {
    fun create(answerForIndex: Long?): Map<String, Any?> = mapOf("answerForIndex" to answerForIndex)
}
