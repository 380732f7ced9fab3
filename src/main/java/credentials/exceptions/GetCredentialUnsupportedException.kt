/*
 * Credential-retrieval exception tagged with the unsupported type string and a message.
 */
package credentials.exceptions

class GetCredentialUnsupportedException(
    message: CharSequence?
) : GetCredentialException("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", message) {
    companion object {
    }
}
