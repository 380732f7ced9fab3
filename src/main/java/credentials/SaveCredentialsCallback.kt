package credentials

/**
 * Outcome of [CredentialsManager.save]: exactly one member is called per save.
 */
interface SaveCredentialsCallback {

    fun onSuccess()

    /** The user dismissed the save prompt. */
    fun onCanceled(message: String?)

    /** No credential provider on the device takes the password. */
    fun onDenied(reason: String)

    /** The provider answered with an error. */
    fun onError(error: String)

    /** Any other failure. */
    fun onFailure(error: Throwable?)
}
