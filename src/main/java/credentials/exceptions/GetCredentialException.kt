package credentials.exceptions

/**
 * The base of the GetCredential*Exception types: the type string and the message, as CreateCredentialException.
 */
abstract class GetCredentialException(
    open val type: String,
    val errorMessage: CharSequence?
) : Exception(
    errorMessage?.toString()
)
