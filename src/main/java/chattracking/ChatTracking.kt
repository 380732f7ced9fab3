package chattracking

/** The chat screen's analytics. */
interface ChatTracking {
    /** The chat screen was opened. */
    fun trackChatScreen()
}
