/*
 * Base for credential-creation errors; a null message leaves the Exception message null.
 */
package credentials.exceptions

abstract class CreateCredentialException(
    open val type: String,
    val errorMessage: CharSequence?
) : Exception(
    errorMessage?.toString()
) {
    companion object {
    }
}
