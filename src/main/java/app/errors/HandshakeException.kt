package app.errors

/**
 * The chat server refused the Bayeux handshake; [cause] is the exception its answer carried, if any.
 */
class HandshakeException(cause: Throwable?) : Exception("Bayeux handshake failed", cause)
