package app.checkout.auth

/** A social sign-in as the checkout uses it: whether it is set up, and the id token of a sign-in. */
interface ClientIdSource {
    suspend fun isClientRegistered(): Boolean

    /** The id token the shop's social authorization takes; a failure when the user cancels or it fails. */
    suspend fun fetchClientCredentials(): Result<String>
}
