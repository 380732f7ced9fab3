package app.comet

/**
 * The "reconnect" value of a Bayeux /meta/connect advice, read by its upper-cased name.
 */
enum class ReconnectAdvice {
    RETRY,
    HANDSHAKE,
    NONE
}
