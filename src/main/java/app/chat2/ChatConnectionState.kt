/*
 * Models the chat connection lifecycle as closed states, where only Disconnected carries a reason.
 */
package app.chat2

sealed interface ChatConnectionState {
    data object Idle : ChatConnectionState

    data object Connecting : ChatConnectionState

    data object Connected : ChatConnectionState

    data class Disconnected(
        val reason: DisconnectReason,
    ) : ChatConnectionState {
        sealed interface DisconnectReason {
            data object ChatEnded : DisconnectReason

            data object NetworkLost : DisconnectReason

            data object SessionExpired : DisconnectReason

            /**
             * The cause is nullable, so a failure can be reported without a throwable.
             */
            data class FailedToConnect(val cause: Throwable?) : DisconnectReason
        }
    }
}
