/*
 * Credential-retrieval exception carrying the interrupted type string and a message.
 */
package credentials.exceptions

class GetCredentialInterruptedException(
    message: CharSequence?
) : GetCredentialException("android.credentials.GetCredentialException.TYPE_INTERRUPTED", message) {
    companion object {
    }
}
