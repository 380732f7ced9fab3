package app.chat.exception

/**
 * A send was asked for while the chat client has no connection to the chat server.
 */
class NotConnectedException : IllegalStateException("Chat client is not connected")
