/*
 * Credential-retrieval exception tagged with the no-credential type string and a message.
 */
package credentials.exceptions

class GetCredentialNoCredentialException(
    message: CharSequence?
) : GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message) {
    companion object {
    }
}
