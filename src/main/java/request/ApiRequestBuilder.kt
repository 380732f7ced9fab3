package request

/**
 * The texts of the core's own errors: the default one, and the one for a lost connection.
 */
object ApiRequestBuilder {
    const val DEFAULT_MESSAGE: String = "Something went wrong. Please try again."

    const val connectionError: String = "No internet connection. Please check your connection and try again."
}
