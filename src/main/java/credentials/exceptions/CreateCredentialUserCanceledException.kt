/*
 * Credential-creation exception carrying the user-canceled type string and a message.
 */
package credentials.exceptions

class CreateCredentialUserCanceledException(
    message: CharSequence?
) : CreateCredentialException("android.credentials.CreateCredentialException.TYPE_USER_CANCELED", message) {
    companion object {
    }
}
