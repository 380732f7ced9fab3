/*
 * Converts the chat2 connection state into ChatRepository's ConnectionState, with one branch for
 * each state and disconnect reason.
 */
package app.chat2

import app.chat.ChatRepository.ConnectionState

fun ChatConnectionState.toUiState(): ConnectionState {
    // Both when blocks are exhaustive over sealed types, so adding a state or reason stops
    // compilation until it is mapped here.
    return when (this) {
        ChatConnectionState.Idle -> ConnectionState.Idle
        ChatConnectionState.Connected -> ConnectionState.Connected
        ChatConnectionState.Connecting -> ConnectionState.Connecting
        is ChatConnectionState.Disconnected -> ConnectionState.Disconnected(
            reason = when (val reason = this.reason) {
                ChatConnectionState.Disconnected.DisconnectReason.ChatEnded -> ConnectionState.DisconnectReason.ClosedByUser
                // Reasons do not map by name: NetworkLost becomes ServerShutdown and
                // SessionExpired becomes UnknownReason.
                ChatConnectionState.Disconnected.DisconnectReason.NetworkLost -> ConnectionState.DisconnectReason.ServerShutdown
                ChatConnectionState.Disconnected.DisconnectReason.SessionExpired -> ConnectionState.DisconnectReason.UnknownReason
                is ChatConnectionState.Disconnected.DisconnectReason.FailedToConnect -> {
                    // The cause, null or not, is passed on unchanged.
                    val cause = reason.cause
                    ConnectionState.DisconnectReason.FailedToConnect(cause)
                }
            },
        )
    }
}
