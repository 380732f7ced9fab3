package app.error

/**
 * The chat server answered a request with "successful": false; the cause is the exception the
 * reply's failure carries, if any.
 */
class ResponseFailedException(cause: Throwable? = null) : Exception("Chat server response failed", cause)
