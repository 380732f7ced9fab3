package chat.engine

/**
 * What a change of chat config means for the stored session: go on with it, drop it and start anew,
 * or hand the guest's session over to the user who signed in.
 */
enum class ChatEvent {
    ContinueSessionIfExists,
    StartNewSession,
    TransferGuestToUser
}
