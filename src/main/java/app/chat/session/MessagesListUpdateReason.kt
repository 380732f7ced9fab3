package app.chat.session

/**
 * Why the chat's message list last changed; the list's update effect is keyed on it. Default is a
 * plain class, so every update made with a new instance runs the effect again.
 */
sealed class MessagesListUpdateReason {
    class Default : MessagesListUpdateReason()
}
