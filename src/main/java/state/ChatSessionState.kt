package state

/**
 * Where the chat session stands: live, ended by support, expired, refused for an invalid e-mail, or
 * left by the user (disconnected).
 */
enum class ChatSessionState {
    ACTIVE,
    SESSION_ENDED,
    SESSION_EXPIRED,
    INVALID_EMAIL,
    DISCONNECTED
}
