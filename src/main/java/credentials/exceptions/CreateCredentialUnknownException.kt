/*
 * Credential-creation exception carrying the unknown type string and an optional message.
 */
package credentials.exceptions

class CreateCredentialUnknownException(
    message: CharSequence?
) : CreateCredentialException("android.credentials.CreateCredentialException.TYPE_UNKNOWN", message) {
    companion object {
    }
}
