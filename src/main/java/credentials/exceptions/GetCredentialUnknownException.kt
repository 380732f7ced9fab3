/*
 * Credential-retrieval exception carrying the unknown type string and a message.
 */
package credentials.exceptions

class GetCredentialUnknownException(
    message: CharSequence?
) : GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN", message) {
    companion object {
    }
}
