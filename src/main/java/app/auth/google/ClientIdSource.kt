package app.auth.google

/** The server's OAuth client id for the Google sign-in; a failure when the shop offers no Google sign-in. */
interface ClientIdSource {
    suspend fun fetchClientId(): Result<String>
}
