/*
 * Credential-creation exception carrying the interrupted type string and a message.
 */
package credentials.exceptions

class CreateCredentialInterruptedException(
    message: CharSequence?
) : CreateCredentialException("android.credentials.CreateCredentialException.TYPE_INTERRUPTED", message) {
    companion object {
    }
}
